// Stand-in for the security SDK's device model read.
package ms.bz.bd.c.Pgl;

import android.os.Build;

public final class pblg {

    public static Object ILil() {
        return Build.MODEL;
    }
}
