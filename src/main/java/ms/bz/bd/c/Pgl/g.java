package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class g extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        Context context = pblw.ILil().IL1Iii();
        p1 instance = p1.Ilil(context);
        instance.I1I();
        return null;
    }
}
