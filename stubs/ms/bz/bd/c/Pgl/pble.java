// Stand-in for the security SDK's device reads: a settings-provider read and a telephony-service read.
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class pble {

    public static Object ILil(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static Object IL1Iii(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getSimOperator();
    }
}
