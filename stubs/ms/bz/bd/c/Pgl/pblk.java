// Stand-in for the security SDK's device value reader: reads the value through a1's provider query
// and hands it to the callback.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pblk {
    private final pblb callback;

    public pblk(pblb callback) {
        this.callback = callback;
    }

    public void l丨Li1LL(Context context) {
        new a1(context).ILil(callback);
    }

    public interface pblb {
        void ta(String deviceValue);
    }
}
