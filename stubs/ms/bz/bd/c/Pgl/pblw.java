// Stand-in for the security SDK's environment: holds the app context the host registers.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pblw {
    private static final pblw INSTANCE = new pblw();

    private volatile Context context;

    public static pblw ILil() {
        return INSTANCE;
    }

    /** The host registers the app context here before it calls any handler. */
    public void I1I(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context IL1Iii() {
        return context;
    }
}
