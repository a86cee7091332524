package app;

import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ItemLijichiIntroductionCompassRvBinding;

import app.core.BaseItemViewBinder;
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiRvBean;

/**
 * Draws a compass row whose isAppCheck flag is set.
 */
public final class LiJiChiAppCheckBinder extends BaseItemViewBinder<LiJiChiRvBean, ItemLijichiIntroductionCompassRvBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_lijichi_introduction_compass_rv;
    }
}
