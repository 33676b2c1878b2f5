// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {
    public static class Builder {
        /** Every position gets the same placeholder, so the id is not kept. */
        public Builder(String posId) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams();
        }
    }
}
