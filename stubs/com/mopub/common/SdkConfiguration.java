/*
 * Each Builder setting is ignored, unlike MoPub, which keeps them in the built configuration.
 */
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

import java.util.Map;

/** Stand-in: the MoPub SDK settings, made by its Builder. */
public class SdkConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public Builder withMediatedNetworkConfiguration(String name, Map<String, String> configuration) {
            return this;
        }

        public Builder withLogLevel(MoPubLog.LogLevel level) {
            return this;
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
