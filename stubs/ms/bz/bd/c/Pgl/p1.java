// Stand-in for the security SDK's device value: answers the cached value of d1, and asks pblk again.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class p1 {
    private final Context context;

    private p1(Context context) {
        this.context = context;
    }

    public static p1 Ilil(Context context) {
        return new p1(context);
    }

    public Object IL1Iii() {
        return d1.ILil(context).IL1Iii();
    }

    public void I1I() {
        d1.ILil(context).reader.l丨Li1LL(context);
    }
}
