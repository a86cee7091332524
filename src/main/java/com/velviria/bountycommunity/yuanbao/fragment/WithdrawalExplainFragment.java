/*
 * A static page that only inflates its view binding and loads no data.
 */
package com.velviria.bountycommunity.yuanbao.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.base.BaseCommunityFragment;
import com.velviria.bountycommunity.databinding.FragmentWithdrawalExplainBinding;

import kotlin.jvm.internal.Intrinsics;

// 元宝提现说明页
@StabilityInferred(parameters = 1)
public final class WithdrawalExplainFragment extends BaseCommunityFragment<FragmentWithdrawalExplainBinding> {
    public WithdrawalExplainFragment() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected FragmentWithdrawalExplainBinding createViewBinding() {
        FragmentWithdrawalExplainBinding binding = FragmentWithdrawalExplainBinding.inflate(this.getLayoutInflater());
        // Throws if inflate returned null, so createViewBinding never returns null.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
