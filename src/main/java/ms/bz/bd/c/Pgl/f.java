/*
 * Handler that returns the int from Ilil, called on the o1 object for the pblw context, as a
 * decimal string. The object's lock is held during the call, and any exception gives "-1".
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class f extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        Context ctx = pblw.ILil().IL1Iii();
        o1 source = o1.l丨Li1LL(ctx);
        int code;
        try {
            synchronized (source) {
                code = source.Ilil();
            }
        } catch (Exception e) {
            code = -1;
        }
        return "" + code;
    }
}
