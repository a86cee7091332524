// Stand-in for Google Mobile Ads (com.google.android.gms.ads.OnUserEarnedRewardListener), part of a plain stand-in
// that loads no ad: told when the user earns a reward (never).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
