// Stand-in for the consent SDK's (User Messaging Platform) ConsentRequestParameters. No consent
// request leaves the device, so they are not kept.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public Builder setAdMobAppId(String adMobAppId) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
