package com.wz.platform.home.ui.activity

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

import com.wz.platform.home.bean.WeldaNoSignInBean

internal class RewardItemsContent(
    private val bean: WeldaNoSignInBean,
    private val currentDay: Int,
    private val signedIn: Boolean,
    private val activity: SignInActivity,
) {
    @Composable
    fun FlowRowScope.renderRewards() {
        // isTaken is true for every index below currentDay, unless it is 7 while today is unsigned.
        // A value of -1 or 7 makes day 0 today, so after a full week the cycle restarts at the
        // first reward.
        bean.reward_list.forEachIndexed { index, reward ->
            with(activity) { RewardItem(
                reward = reward,
                isSigned = (signedIn || currentDay != 7) && currentDay > index,
                isHighlighted = !signedIn &&
                        if (currentDay == -1 || currentDay == 7) index == 0
                        else currentDay == index,
                isBonusDay = index == bean.reward_list.size - 1
            ) }
        }
    }
}
