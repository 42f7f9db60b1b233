/*
 * Covers the wallpaper screens. WallpaperFragment shows a grid filtered by a category key, and a
 * tap opens WallpaperShowActivity with the image url. The show screen's download asks for
 * confirmation and writes the image into MediaStore. grid() hosts a fragment for one key and waits
 * until cells are laid out. The download test grants storage permissions first, then reads back
 * the saved row and its bytes through the ContentResolver.
 */
package com.mivalio.translate03.ui.mime.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ResourceServerRule.await;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;
import com.mivalio.translate03.ui.mime.main.fra.WallpaperFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import server.ResourceServerRule;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @Rule
    public ResourceServerRule server = new ResourceServerRule();

    /**
     * Each call builds a fresh activity and fragment, so the two grids in the first test do not
     * share state.
     */
    private static RecyclerView grid(String key) throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperFragment fragment = WallpaperFragment.newInstance(key);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.requireView().findViewById(R.id.recycler);
        // Items load asynchronously, so the helper waits for at least one laid-out cell before
        // returning.
        await(() -> grid.getChildCount() > 0);
        return grid;
    }

    @Test
    public void allShowsEveryWallpaperAClassOnlyItsOwnAndATapOpensTheShow() throws Exception {
        // The 全部 key lists six items and the 狗狗 key three, showing that the category filter
        // narrows the list.
        assertEquals(6, grid("全部").getAdapter().getItemCount());
        RecyclerView dogs = grid("狗狗");
        assertEquals(3, dogs.getAdapter().getItemCount());

        // Tapping the first dog cell starts WallpaperShowActivity with that item's url in the
        // "path" extra; for this key the first item is wallpaper_3.
        dogs.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://resource.example/media/wallpaper_3.png", started.getStringExtra("path"));
    }

    @Test
    public void downloadWithPermissionConfirmsAndSavesTheImageToTheGallery() throws Exception {
        // Both storage permissions are granted up front, so the download goes straight to the
        // confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperShowActivity.class)
                .putExtra("path", "http://resource.example/media/wallpaper_1.png");
        WallpaperShowActivity activity = Robolectric.buildActivity(WallpaperShowActivity.class, intent).setup().get();

        activity.findViewById(R.id.cl_download).performClick();
        // The message is checked before the positive button starts the save. The success toast
        // appears later, hence await.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("点击确定开始保存", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));

        ContentResolver resolver = activity.getContentResolver();
        // Queries all external images. The first row must be the saved file: a .jpg name, a
        // Pictures/dearxy relative path, and non-empty bytes read back through its _ID uri.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertTrue(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)).endsWith(".jpg"));
            assertTrue(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)).startsWith("Pictures/dearxy"));
            Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
            try (InputStream in = resolver.openInputStream(saved)) {
                assertTrue(in.readAllBytes().length > 0);
            }
        }
    }
}
