// Stand-in for the security SDK's debug-bridge state: the "adb enabled" global setting.
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.provider.Settings;

public final class o1 {
    private final Context context;

    private o1(Context context) {
        this.context = context;
    }

    public static o1 l丨Li1LL(Context context) {
        return new o1(context);
    }

    public int Ilil() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
    }
}
