// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    public static class Builder {
        /** Every position gets the same placeholder, so the id is not kept. */
        public Builder(String posId) {
        }

        /** The placeholder never changes, so it is not refreshed. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
