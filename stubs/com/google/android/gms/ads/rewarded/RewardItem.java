// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem), part of a plain stand-in
// that loads no ad: the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
