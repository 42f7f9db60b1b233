/*
 * Exercises the app's popups in a bare AppCompatActivity: SelectPopup's list dialog,
 * DatePickerPopup and DateTimePickerPopup shown through XPopup, and DatePickerAdapter's single
 * selection. Dialogs are found through ShadowDialog.getLatestDialog. Pickers are driven by pick,
 * because NumberPicker.setValue alone does not call the change listener.
 */
package com.mivalio.translate03.widget.pop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;
import com.lxj.xpopup.XPopup;
import com.mivalio.translate03.entitys.DateItem;
import com.mivalio.translate03.ui.adapter.DatePickerAdapter;
import com.viterbi.common.entitys.SingleSelectedEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.SelectPopup;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Sets a picker as a user's scroll does: the value, then its change listener. */
    static void pick(Dialog dialog, int id, int value) {
        NumberPicker picker = dialog.findViewById(id);
        // The old value is read before setValue, so the listener receives the real
        // before-and-after pair.
        int old = picker.getValue();
        picker.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(picker).getOnValueChangeListener();
        // A picker with no listener is only set.
        if (listener != null) {
            listener.onValueChange(picker, old, value);
        }
    }

    @Test
    public void selectPopupShowsTheRowsAndHandsBackTheTappedEntity() {
        List<SingleSelectedEntity> list = Arrays.asList(new SingleSelectedEntity("1", "公"), new SingleSelectedEntity("2", "母"));
        List<Object> picked = new ArrayList<>();
        // The first argument is null; the listener records each tapped entity.
        new SelectPopup(activity).show(null, "选择性别", list, (v, position, o) -> picked.add(o));
        // Idle so the popup's queued show work finishes before the dialog is read.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("选择性别", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        assertEquals(2, recycler.getChildCount());
        assertEquals("母", ((TextView) recycler.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // Tapping row 1 hands back that entity and dismisses the dialog.
        recycler.getChildAt(1).performClick();
        assertEquals(Arrays.asList(list.get(1)), picked);
        assertFalse(dialog.isShowing());

        new SelectPopup(activity).show(null, "t", list, (v, position, o) -> picked.add(o));
        // iv_back closes a second popup without a choice, so picked still holds one entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_back).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, picked.size());
    }

    @Test
    public void datePickerConfirmsPaddedMonthAndDayAndFollowsFebruaryInLeapYears() {
        List<DateItem> picked = new ArrayList<>();
        new XPopup.Builder(activity).asCustom(new DatePickerPopup(activity, picked::add)).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker day = dialog.findViewById(R.id.np_day);
        // February 2024 has 29 days. With day 29 picked, switching to 2023 shrinks the maximum to
        // 28 and clamps the value to 28. Back in 2024 the day is set to 9.
        pick(dialog, R.id.np_year, 2024);
        pick(dialog, R.id.np_month, 2);
        assertEquals(29, day.getMaxValue());
        pick(dialog, R.id.np_day, 29);
        pick(dialog, R.id.np_year, 2023);
        assertEquals(28, day.getMaxValue());
        assertEquals(28, day.getValue());
        pick(dialog, R.id.np_year, 2024);
        pick(dialog, R.id.np_day, 9);
        dialog.findViewById(R.id.btn_confirm).performClick();
        DateItem item = picked.get(0);
        // Confirm pads month and day to two digits with 月 and 日 suffixes, while the year stays
        // bare: 2024, 02月, 09日.
        assertEquals(Arrays.asList("2024", "02月", "09日"), Arrays.asList(item.getYear(), item.getMonth(), item.getDay()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dateTimePickerTextParsesWithTheReminderSavePattern() throws Exception {
        List<String> texts = new ArrayList<>();
        new XPopup.Builder(activity).asCustom(new DateTimePickerPopup(activity,
                (calendar, date, clock) -> texts.add(date + " " + clock))).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog, R.id.np_year, 2024);
        pick(dialog, R.id.np_month, 3);
        pick(dialog, R.id.np_day, 7);
        // tv_time_tab switches to the hour and minute pickers. Hour 8 and minute 5 come back
        // padded as 08:05.
        dialog.findViewById(R.id.tv_time_tab).performClick();
        pick(dialog, R.id.np_hour, 8);
        pick(dialog, R.id.np_minute, 5);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("2024年03月07日 08:05", texts.get(0));
        // Dropping 日 and appending :00 makes the text parse under yyyy年MM月dd HH:mm:ss, and the
        // result must format back to 2024-03-07 08:05:00.
        long time = new SimpleDateFormat("yyyy年MM月dd HH:mm:ss").parse(texts.get(0).replace("日", "") + ":00").getTime();
        assertEquals("2024-03-07 08:05:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time));
    }

    @Test
    public void datePickerAdapterKeepsOneRowSelected() {
        List<DateItem> days = new ArrayList<>();
        for (int d = 1; d <= 3; d++) {
            // Three May days labelled 01日 to 03日, with only the first selected.
            days.add(new DateItem("2024", "05月", "0" + d + "日", d == 1));
        }
        List<DateItem> picked = new ArrayList<>();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new DatePickerAdapter(activity, days, picked::add));
        FrameLayout root = new FrameLayout(activity);
        // A 600x300 RecyclerView inside the activity's content lets it lay out children, so
        // getChildAt works after idling.
        root.addView(recycler, 600, 300);
        activity.setContentView(root);
        shadowOf(getMainLooper()).idle();
        // Tapping the third row must leave it as the only selected item and report it to the
        // listener. The rows are rebound so the selected day is white and the others brown.
        recycler.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(days.get(0).isSelected(), days.get(1).isSelected(), days.get(2).isSelected()));
        assertEquals(days.get(2), picked.get(0));
        assertEquals(activity.getColor(R.color.colorWhiteFFF), ((TextView) recycler.getChildAt(2).findViewById(R.id.tv_day)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorBrown572), ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_day)).getCurrentTextColor());
    }
}
