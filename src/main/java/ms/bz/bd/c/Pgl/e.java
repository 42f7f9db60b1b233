/*
 * Handler that returns the app's package name from the pblw context, or an empty string when no
 * context is set.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class e extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        Context context = pblw.ILil().IL1Iii();
        if (context != null) {
            return context.getPackageName();
        }
        return "";
    }
}
