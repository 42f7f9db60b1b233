/*
 * Robolectric tests for shared framework code: a generic RecyclerView adapter, the time text
 * helpers and the permission prompt. The adapter is refilled from its own list, then shown in a
 * real RecyclerView where a row is clicked. A time string is parsed with a pattern and formatted
 * back. Two permission requests follow: one already granted, and one that passes a confirm dialog
 * and the system request before being denied.
 */
package com.viterbi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.translate03.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.XXPermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void adapterRefillsFromItsOwnListAndClickHandsTheRowsEntity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> list = new ArrayList<>(Arrays.asList("old"));
        BaseRecylerAdapter<String> adapter = new BaseRecylerAdapter<String>(activity, list, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                holder.setText(android.R.id.text1, mDatas.get(position));
            }
        };
        // The list cleared and refilled here is the same instance the adapter was built with, so
        // addAllAndClear receives its own backing list; the assert requires both items to remain
        // afterwards rather than an empty list.
        list.clear();
        list.addAll(Arrays.asList("cat", "dog"));
        adapter.addAllAndClear(list);
        assertEquals(Arrays.asList("cat", "dog"), list);

        Object[] clicked = new Object[2];
        adapter.setOnItemClickLitener((view, position, o) -> {
            clicked[0] = position;
            clicked[1] = o;
        });
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        // A fixed 400x800 size lets the LinearLayoutManager lay out both rows; with no size the
        // RecyclerView would create no children to click.
        root.addView(recycler, 400, 800);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, recycler.getChildCount());
        recycler.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
        // assertSame requires the listener to get the list's own element object at position 1, not
        // an equal copy.
        assertSame(list.get(1), clicked[1]);
    }

    @Test
    public void reminderTimeTextParsesBackAndBadTextThrows() throws Exception {
        String pattern = "yyyy年MM月dd HH:mm:ss";
        long time = VTBTimeUtils.stringParserLong("2026年12月17 08:05:00", pattern);
        // The expected text keeps hours and minutes and drops the seconds of the parsed value.
        assertEquals("2026-12-17 08:05", VTBTimeUtils.formatDateTime(time));
        try {
            // Text that does not match the pattern must throw ParseException; returning normally
            // fails the test through the AssertionError.
            VTBTimeUtils.stringParserLong("17/12/2026", pattern);
            throw new AssertionError("no ParseException");
        } catch (ParseException expected) {
        }
    }

    @Test
    public void permissionsAnswerGrantedAtOnceAndDeniedAfterTheConfirmedRequest() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // With the permission pre-granted, true must be answered before the call returns, with no
        // dialog.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "need", true, "tip",
                answers::add, Manifest.permission.RECORD_AUDIO);
        assertEquals(Arrays.asList(true), answers);

        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "need", true, "tip",
                answers::add, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The storage permission is not granted, so nothing is answered yet; pressing the dialog's
        // positive button leads on to the system request.
        assertEquals(1, answers.size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric does not answer a permission request by itself, so the test replays the
        // recorded request with a denial, which must append false.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList(true, false), answers);
    }
}
