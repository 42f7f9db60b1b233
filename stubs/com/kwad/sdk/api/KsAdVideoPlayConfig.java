// Stand-in for the Kuaishou (KS) ad SDK, com.kwad.sdk.api: only what KuaishouAdManager calls.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    private boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public static class Builder {
        public Builder videoAutoPlayType(int type) { return this; }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
