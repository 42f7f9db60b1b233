package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds a connectivity monitor that reports changes to the given listener.
 */
public interface AdSdkFactory {
    @NonNull
    ConnectivityMonitor create(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener);
}
