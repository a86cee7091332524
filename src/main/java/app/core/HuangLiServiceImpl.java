/*
 * ARouter-registered HuangLiService that builds a mahjong compass view and lets callers rotate,
 * resize, restyle and release it through plain View references. Every method that takes a View
 * first narrows it with asMahJongView and does nothing for any other view type, including null.
 * createSensorFragment hands back a HuangliZeriProvider.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.common.view.HuangLiCompassView;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.view.MahJongCompassView;
import com.wz.platform.service.modules.HuangLiService;

/**
 * 黄历罗盘服务实现，创建并操作麻将罗盘视图。
 */
@StabilityInferred(parameters = 1)
@Route(path = "/huangli/service")
public final class HuangLiServiceImpl implements HuangLiService {

    /**
     * No setup is done here; the method is left empty.
     */
    @Override
    public void init(Context context) {
    }

    /** 类型检测：View 是 MahJongCompassView 时返回它，否则返回 null */
    private MahJongCompassView asMahJongView(View view) {
        return (view instanceof MahJongCompassView) ? (MahJongCompassView) view : null;
    }

    @Override
    public void updateRotation(View view, float angle, double[] translationYXZ) {
        CompassView compassView = asMahJongView(view);
        if (compassView != null) {
            // Assigning to CompassView shows that MahJongCompassView extends it, so the angle and
            // tilt translation go straight to the view.
            compassView.setRotationWithTilt(angle, translationYXZ);
        }
    }

    @Override
    public View createLuopanView(Activity activity) {
        Context context = activity;
        MahJongCompassView view = new MahJongCompassView(context);
        // Setup order is position data with null, a 345 dp expected size with 0 as the second
        // value, the table and caishen images, the value 4 for setShowJiShen, and then the compass
        // face.
        view.initFangWei(null);
        view.setExpectSize(ResourceUtils.dpToPxFloat(345f), ResourceUtils.dpToPxFloat(0f));
        view.setTableBitmap(R.drawable.mobile_mahjong_table);
        view.setCaiShenBitmap(R.drawable.mobile_luopan_caiwei);
        view.setShowJiShen(4);
        view.setCompassBitmap(R.drawable.fslp_high_luopan_two);
        return view;
    }

    @Override
    public void setTableSize(View view, int size) {
        HuangLiCompassView compassView = asMahJongView(view);
        if (compassView != null) {
            // The size argument goes unchanged to setShowJiShen, the same setter that
            // createLuopanView seeds with 4.
            compassView.setShowJiShen(size);
        }
    }

    @Override
    public void releaseView(View view) {
        CompassView compassView = asMahJongView(view);
        if (compassView != null) {
            // Calls recycleBitmaps on the view that createLuopanView filled with images.
            compassView.recycleBitmaps();
        }
    }

    @Override
    public PayController createSensorFragment() {
        return new HuangliZeriProvider();
    }

    @Override
    public void setTableBackground(View view, int resId) {
        MahJongCompassView mahJongCompassView = asMahJongView(view);
        if (mahJongCompassView != null) {
            mahJongCompassView.setTableBitmap(resId);
        }
    }


}
