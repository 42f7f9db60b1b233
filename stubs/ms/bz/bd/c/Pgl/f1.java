// Stand-in for the security SDK's service proxy: the binder e1 gets when it binds the service.
package ms.bz.bd.c.Pgl;

import android.os.IBinder;

public final class f1 {
    public final IBinder IL1Iii;

    public f1(IBinder binder) {
        this.IL1Iii = binder;
    }
}
