/*
 * Shows a centered daily-draw popup filled from the JieQianManager singleton, with one button that
 * closes it and opens the daily mini-program screen. If the manager already holds data, onCreate
 * fills the views at once. Otherwise it asks for a load and fills the views from the load
 * callback. Only showQianData writes the text views, and it skips null data.
 */
package com.wz.platform.home.ui.dialog;

import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.base.util.MiniProgramLauncher;
import com.wz.platform.home.R;
import com.wz.platform.home.bean.JieQianDataBean;

import java.util.Objects;

import app.core.JieQianManager;
import app.core.ResourceUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

// 弹框
@StabilityInferred(parameters = 0)
public final class HdxDailyQianDialog extends CenterPopupView {
    /**
     * This is the activity from the public constructor. It stays null when the protected
     * no-argument constructor is used, and the click handler passes it to openDailyQian.
     */
    private FragmentActivity activity;

    protected HdxDailyQianDialog() {
        super(null);
    }

    public HdxDailyQianDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hdx_daily_qian;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        if (JieQianManager.companion.getInstance().getJieQianData() != null) {
            // 有数据，直接显示
            JieQianManager.companion.getInstance().markAsViewed();
            showQianData(JieQianManager.companion.getInstance().getJieQianData());
        } else {
            // 没数据，先加载，然后显示
            final HdxDailyQianDialog thisHdx = HdxDailyQianDialog.this;
            // The callback reads getJieQianData again rather than receiving the data. If the load
            // leaves it null, showQianData fills nothing but markAsViewed still runs.
            JieQianManager.companion.getInstance().loadData(() -> {
                thisHdx.showQianData(JieQianManager.companion.getInstance().getJieQianData());
                JieQianManager.companion.getInstance().markAsViewed();
                return Unit.INSTANCE;
            });
        }

        TextView vGetNow = findViewById(R.id.HdxDailyQianTvGetNow);
        Objects.requireNonNull(vGetNow);
        ViewClickUtils.setOnClick(vGetNow, v -> {
            dismiss();
            MiniProgramLauncher.instance.openDailyQian(activity);
            return Unit.INSTANCE;
        });
        // The label is set in code, so it replaces any text the layout gives this view.
        vGetNow.setText(R.string.daily_qian_get_free);
    }

    private void showQianData(JieQianDataBean jianQianData) {
        if (jianQianData != null) {
            // For a draw with index 12, the title resource is formatted with "12" as its first
            // argument and the subtitle as its second.
            String title = ResourceUtils.getFormattedString(com.wz.platform.home.R.string.daily_qian_index_title, String.valueOf(jianQianData.getQianIndex()), jianQianData.getSubTitle());
            TextView tvIndexTitle = findViewById(R.id.HdxDailyQianTvIndexTitle);
            TextView tvQianCi = findViewById(R.id.HdxDailyQianTvQianCi);
            tvIndexTitle.setText(title);
            tvQianCi.setText(jianQianData.getQianCiStrTwoLine());
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
