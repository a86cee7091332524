/*
 * Opens the bounty home screen. It keeps the intent flags and status-bar setup of
 * BountyQuestionActivity and only swaps the hosted fragment for BountyHomeFragment.
 */
package com.velviria.bountycommunity.question.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.question.fragment.BountyHomeFragment;

@StabilityInferred(parameters = 1)
public final class BountyHomeActivity extends BountyQuestionActivity {

    @Override // com.velviria.bountycommunity.question.activity.BountyQuestionActivity
    public Class<?> getFragmentClass() {
        return BountyHomeFragment.class;
    }
}
