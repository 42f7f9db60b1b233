/*
 * Drives MediaStoreThumbFetcher against FakeMedia, which is registered under the MediaStore
 * authority and answers the thumbnail query with one of two file paths held in static fields.
 * Result records whichever DataCallback method the fetcher calls. The test reads Result straight
 * after loadData, so it relies on the callback arriving before loadData returns. Image 1 must
 * yield a stream that reports orientation 6 and is closed by cleanup. Image 2 names a file that is
 * never written and must fail with FileNotFoundException.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreThumbFetcherTest {
    /** MediaStore stand-in: image id 1 has a thumbnail file, image id 2 names a file that is gone. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Filled by the test before any query. path1 names the thumbnail written below; path2
         * names a file that is never created.
         */
        static String path1, path2;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns follow whatever projection the fetcher requests. Any query other than
            // the expected thumbnail lookup gets this cursor back empty.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI) && selection.equals("kind = 1 AND image_id = ?"))
                cursor.addRow(new Object[] {args[0].equals("1") ? path1 : path2});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static class Result implements DataFetcher.DataCallback<InputStream> {
        InputStream data;
        Exception error;
        @Override public void onDataReady(InputStream data) { this.data = data; }
        @Override public void onLoadFailed(Exception e) { error = e; }
    }

    // SOI, an APP1 Exif segment whose one IFD entry is Orientation (0x0112) = 6 (rotate 90), EOI.
    private static final int[] JPEG = {0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9};

    @Test
    public void imageThumbnailCarriesItsOrientationMissingFileFailsCleanupCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File thumb = new File(app.getCacheDir(), "thumb1.jpg");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            for (int b : JPEG) out.write(b);
        }
        FakeMedia.path1 = thumb.getPath();
        FakeMedia.path2 = new File(app.getCacheDir(), "gone.jpg").getPath();
        // Routes content queries for the MediaStore authority to FakeMedia, so the fetcher's
        // lookups reach it.
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        MediaStoreThumbFetcher fetcher = MediaStoreThumbFetcher.createForImage(app, Uri.withAppendedPath(images, "1"));
        Result ok = new Result();
        fetcher.loadData(Priority.HIGH, ok);
        assertNull(ok.error);
        assertTrue(ok.data instanceof ExifOrientationStream);
        // Parsing the header with Glide's registered parsers confirms that the wrapper reports the
        // orientation stored in the file.
        assertEquals(6, ImageHeaderParserUtils.getOrientation(Glide.get(app).getRegistry().getImageHeaderParsers(),
                ok.data, Glide.get(app).getArrayPool()));
        fetcher.cleanup();
        // available() throwing shows that cleanup closed the stream the fetcher delivered.
        assertThrows(IOException.class, ok.data::available);

        Result missing = new Result();
        MediaStoreThumbFetcher.createForImage(app, Uri.withAppendedPath(images, "2")).loadData(Priority.HIGH, missing);
        // With the file absent, the fetcher reports through onLoadFailed and delivers no stream.
        assertNull(missing.data);
        assertTrue(missing.error instanceof java.io.FileNotFoundException);
    }
}
