/*
 * Lazily created singleton that holds one string delivered by a pblk reader started in its
 * constructor. The reader's callback stores the value in ILil. IL1Iii returns the static IL1Iii
 * when it is set, and otherwise that stored value. Until the callback runs, or when reading is off
 * or fails, the stored value stays null.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.os.Build;

public final class d1 {
    public static volatile d1 instance;
    /**
     * When this is false before the first ILil call, the instance is built without starting the
     * reader.
     */
    public static volatile boolean readEnabled = true;
    public static String IL1Iii;

    public String ILil = null;
    public pblk reader;

    public d1(final Context context) {
        try {
            this.reader = new pblk(new pblk.pblb() {
                @Override
                public final void ta(String deviceValue) {
                    d1.I1I(d1.this, deviceValue);
                }
            });
            // The reader is started only on API 32 (S_V2) and below.
            if (readEnabled && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                reader.l丨Li1LL(context);
            }
        } catch (Throwable th) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
    }

    public static void I1I(d1 cache, String deviceValue) {
        cache.ILil = deviceValue;
    }

    public final String IL1Iii() {
        // A non-null static IL1Iii takes priority over the value the reader delivered.
        return IL1Iii != null ? IL1Iii : this.ILil;
    }

    public static d1 ILil(Context context) {
        // Double-checked locking on the volatile field makes concurrent first callers share one
        // instance; the context passed on any later call is ignored.
        if (instance == null) {
            synchronized (d1.class) {
                if (instance == null) {
                    instance = new d1(context);
                }
            }
        }
        return instance;
    }
}
