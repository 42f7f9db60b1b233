package app.ads;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the thumbnail row of a media Uri; the cursor's first column is the thumbnail file's path.
 */
public interface ThumbQuery {
    Cursor query(Uri uri);
}
