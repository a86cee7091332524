/*
 * Displays the explanation screen for this module. createViewBinding inflates the fragment's view
 * binding, and loadData then reads that binding and sets the top bar title from a string resource.
 */
package com.wz.platform.compass.modules.lijichi.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.FragmentLiJiChiExplanationBinding;

import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;

import oms.mmc.fast.base.BaseFastFragment;

@StabilityInferred(parameters = 1)
public final class LiJiChiExplanationFragment extends BaseFastFragment<FragmentLiJiChiExplanationBinding> {
  @Override
  protected void loadData() {
    FragmentLiJiChiExplanationBinding binding = getViewBinding();
    binding.topBar.setTitle(ResourceUtils.getString(R.string.lijichi_introduction_title));
  }

  @Override
  protected FragmentLiJiChiExplanationBinding createViewBinding() {
    FragmentLiJiChiExplanationBinding inflate =
        FragmentLiJiChiExplanationBinding.inflate(getLayoutInflater());
    // Throws a NullPointerException at once if inflation yielded null.
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return inflate;
  }
}
