/*
 * Returns a fresh TrustedBiddingData builder from Android's ad services API on each call.
 */
package app.core;

import android.adservices.customaudience.TrustedBiddingData;

public final class BiddingDataBuilders {
    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
