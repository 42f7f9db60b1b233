/*
 * Handler that reports whether the running app is marked debuggable. It reads the flag from the
 * application info of the context that pblw supplies, and answers false when there is no context
 * or any step throws.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class a0 extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        boolean result = false;
        try {
            Context context = pblw.ILil().IL1Iii();
            if (context != null) {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // The bit test is nonzero only when FLAG_DEBUGGABLE is set in the application
                // flags.
                result = applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
        } catch (Throwable ex) {
            result = false;
        }
        return result;
    }
}
