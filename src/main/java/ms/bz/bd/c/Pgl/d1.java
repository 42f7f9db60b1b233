package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.os.Build;

public final class d1 {
    public static volatile d1 IL1Iii_3;
    public static volatile boolean IL1Iii_4 = true;
    public static String IL1Iii;

    public String ILil = null;
    public pblk IL1Iii_5;

    public d1(final Context context) {
        try {
            this.IL1Iii_5 = new pblk(new pblk.pblb() {
                @Override
                public final void ta(String deviceValue) {
                    d1.I1I(d1.this, deviceValue);
                }
            });
            int sdkInt = Build.VERSION.SDK_INT;
            if (IL1Iii_4 && sdkInt <= 32) {
                IL1Iii_5.l丨Li1LL(context);
            }
        } catch (Throwable th) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        }
    }

    public static void I1I(d1 cache, String deviceValue) {
        cache.ILil = deviceValue;
    }

    public final String IL1Iii() {
        return IL1Iii != null ? IL1Iii : this.ILil;
    }

    public static d1 ILil(Context context) {
        if (IL1Iii_3 == null) {
            synchronized (d1.class) {
                if (IL1Iii_3 == null) {
                    IL1Iii_3 = new d1(context);
                }
            }
        }
        return IL1Iii_3;
    }
}
