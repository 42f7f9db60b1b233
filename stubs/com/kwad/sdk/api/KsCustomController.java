// Stand-in for the Kuaishou (KS) ad SDK, com.kwad.sdk.api: only what KuaishouAdManager calls.
// The app's privacy answers to the SDK (the stand-in collects no device data, so it asks none).
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public abstract boolean canUseOaid();
}
