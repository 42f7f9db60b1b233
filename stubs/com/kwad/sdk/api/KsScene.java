// Stand-in for the Kuaishou (KS) ad SDK, com.kwad.sdk.api: only what KuaishouAdManager calls.
// The request for one ad unit (posId); the stand-in serves every unit alike, so the builder only chains.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {

    public static class Builder {
        public Builder(long posId) {
        }

        public Builder width(int width) { return this; }
        public Builder height(int height) { return this; }
        public Builder adNum(int count) { return this; }
        public Builder screenOrientation(int orientation) { return this; }
        public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }

        public KsScene build() {
            return new KsScene();
        }
    }
}
