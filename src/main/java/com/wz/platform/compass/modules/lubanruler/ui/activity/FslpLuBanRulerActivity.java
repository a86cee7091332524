/*
 * Full-screen activity, reached through the ARouter path "/compass/lubanchi", that hosts the ruler
 * fragment. Through CancelAdapt it opts out of AndroidAutoSize's screen adaptation. When it is
 * created in split-screen mode, it shows a message and finishes instead.
 */
package com.wz.platform.compass.modules.lubanruler.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.lubanruler.ui.fragment.FslpLuBanChiFragment;

import me.jessyan.autosize.internal.CancelAdapt;

import app.core.AutoSizeHelper;
import app.core.ResourceUtils;
import app.core.ToastUtils;

@StabilityInferred(parameters = 1)
@Route(path = "/compass/lubanchi")
public final class FslpLuBanRulerActivity extends BaseWzCommonActivity implements CancelAdapt {

  @Override
  public Class<?> getFragmentClass() {
    return FslpLuBanChiFragment.class;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 判断是否分屏。分屏不能使用。
    if (AutoSizeHelper.isInMultiWindow(this)) {
      ToastUtils.show(
          this,
          ResourceUtils.getString(
              R.string.fslp_split_screen_enable
          )
      );
      // finish() does not end onCreate, so the fullscreen flag below is still set on the closing
      // window.
      finish();
    }

    //隐藏状态栏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);


  }
}
