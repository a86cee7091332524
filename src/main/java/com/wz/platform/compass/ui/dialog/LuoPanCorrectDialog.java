/*
 * Shows a centered popup whose content comes entirely from the alc_luopan_correct_layout resource,
 * with no views, listeners or state of its own.
 */
package com.wz.platform.compass.ui.dialog;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.compass.R;

@StabilityInferred(parameters = 1)
public final class LuoPanCorrectDialog extends CenterPopupView {
   public LuoPanCorrectDialog(Context context) {
      super(context);
   }

   @Override
   protected int getImplLayoutId() {
      return R.layout.alc_luopan_correct_layout;
   }
}
