/*
 * Reads a text value from a content provider and hands it to a callback. ILil first looks up a
 * package through the package manager, then queries a provider URI with one selection argument;
 * IL1Iii reads named columns from the first row of the result. The URI, column names and argument
 * all come from pgla.a. When the query or reading throws, the error is swallowed and the callback
 * is not called; any cursor that was returned is closed in the finally block.
 */
package ms.bz.bd.c.Pgl;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class a1 {

    public final Context IL1Iii;

    public a1(Context context) {
        this.IL1Iii = context;
    }

    /**
     * Returns the string in the package column of the cursor's first row, or null when the cursor
     * is null, closed or lacks that column.
     */
    public static String IL1Iii(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        if (cursor.isClosed()) {
            return null;
        }
        String pkg = null;
        int status = 0;
        long time = 0L;
        cursor.moveToFirst();

        String packageColumn = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        int columnIndex = cursor.getColumnIndex(packageColumn);
        // getColumnIndex returns -1 for a missing column, so in that case each value keeps its
        // default of null or 0.
        if (columnIndex >= 0) {
            pkg = cursor.getString(columnIndex);
        }
        String statusColumn = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        columnIndex = cursor.getColumnIndex(statusColumn);
        if (columnIndex >= 0) {
            status = cursor.getInt(columnIndex);
        }
        String timeColumn = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        columnIndex = cursor.getColumnIndex(timeColumn);
        if (columnIndex >= 0) {
            time = cursor.getLong(columnIndex);
        }
        return pkg;
    }

    public final void ILil(pblk.pblb callback) {
        try {
            // Any exception from this lookup, such as a missing package, is ignored, and the query
            // still goes ahead.
            IL1Iii.getPackageManager().getPackageInfo((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}), 0);
        } catch (Exception e) {
            // ignore
        }
        Uri uri = Uri.parse((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        ContentResolver resolver = IL1Iii.getContentResolver();
        Cursor cursor = null;
        try {
            String name = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            // No projection, selection or sort order is passed; the one string goes in only as a
            // selection argument.
            cursor = resolver.query(uri, null, null, new String[]{name}, null);
            String info = IL1Iii(cursor);
            // The callback receives null when the cursor was null or closed, or had no package
            // column.
            if (callback != null) {
                callback.ta(info);
            }
        } catch (Throwable ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
