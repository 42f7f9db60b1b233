package app.ads;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the thumbnail file that a ThumbQuery names for a media Uri, and reads that file's EXIF
 * orientation through the registry's image header parsers.
 */
public class ThumbnailFetcher {
    private final Registry registry;
    private final ThumbQuery query;
    private final ArrayPool arrayPool;
    private final ContentResolver resolver;

    public ThumbnailFetcher(Registry registry, ThumbQuery query, ArrayPool arrayPool, ContentResolver resolver) {
        this.registry = registry;
        this.query = query;
        this.arrayPool = arrayPool;
        this.resolver = resolver;
    }

    /**
     * The thumbnail file's stream, or null when the query names no file. A named file that cannot
     * be opened throws.
     */
    public InputStream openStream(Uri uri) throws FileNotFoundException {
        String path = null;
        Cursor cursor = query.query(uri);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) path = cursor.getString(0);
            } finally {
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(path)) return null;
        return resolver.openInputStream(Uri.fromFile(new File(path)));
    }

    /**
     * The thumbnail's EXIF orientation, UNKNOWN_ORIENTATION when it is unknown or the thumbnail
     * cannot be read.
     */
    public int getOrientation(Uri uri) {
        InputStream stream = null;
        try {
            stream = openStream(uri);
            if (stream == null) return ImageHeaderParser.UNKNOWN_ORIENTATION;
            return ImageHeaderParserUtils.getOrientation(registry.getImageHeaderParsers(), stream, arrayPool);
        } catch (IOException e) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        } finally {
            if (stream != null)
                try {
                    stream.close();
                } catch (IOException ignored) {}
        }
    }
}
