package com.wz.platform.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's sign-in state: the seven-day reward list, how many days of the current cycle are
 * signed and whether today is signed already.
 */
public class WeldaNoSignInBean implements Serializable {
    public List<RewardList> reward_list;
    private int signInDataNumber;
    private boolean todaySigned;

    public List<RewardList> getRewardList() {
        return reward_list;
    }

    public int getSignInDataNumber() {
        return signInDataNumber;
    }

    public boolean isTodaySigned() {
        return todaySigned;
    }
}
