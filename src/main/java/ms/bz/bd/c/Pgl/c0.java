/*
 * Handler that reports whether the active network uses a VPN transport, returning one of three
 * strings from pgla.a. One string means a VPN is present and another means it is not. The third is
 * returned when the API level is below 23 or any step throws.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class c0 extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) {
        // getActiveNetwork needs API 23, so older devices go straight to the fallback string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Context context = pblw.ILil().IL1Iii();
                String connectivityService = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(connectivityService);
                Network activeNetwork = manager.getActiveNetwork();
                // With no active network or no connectivity manager, a null value makes a later
                // call throw; the catch then gives the fallback answer.
                NetworkCapabilities caps = manager.getNetworkCapabilities(activeNetwork);
                return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        ? (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})
                        : (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            } catch (Throwable ignored) {
            }
        }
        return (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
    }
}
