/*
 * A centered XPopup dialog that shows the fortune score and the tips text, each inserted into a
 * string resource when the dialog is created. Tapping the icon dismisses the dialog and then runs
 * the callback given by the caller. Its width is capped at 80 percent of the screen width.
 */
package com.wz.platform.tools.caishen.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.tools.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;
import app.core.ScreenUtils;
import kotlin.Unit;

/**
 * 再次接运弹窗
 */
@StabilityInferred(parameters = 1)
public final class YingCaiShenAgainDialog extends CenterPopupView {
    /**
     * Text inserted into the title resource. Together with the next field and the callback, it is
     * fixed at construction, and the constructor rejects null for all three.
     */
    private final String caiYunScore;
    private final String caiYunMiJi;
    private final Function0<Unit> clickAgainCallback;


    public YingCaiShenAgainDialog(
            Context context,
            String caiYunScore,
            String caiYunMiJi,
            Function0<Unit> clickAgainCallback
    ) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(caiYunScore, "caiYunScore");
        Intrinsics.checkNotNullParameter(caiYunMiJi, "caiYunMiJi");
        Intrinsics.checkNotNullParameter(clickAgainCallback, "clickAgainCallback");
        this.caiYunScore = caiYunScore;
        this.caiYunMiJi = caiYunMiJi;
        this.clickAgainCallback = clickAgainCallback;
    }

    private static void onAgainClick(YingCaiShenAgainDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // dismiss() is called before the replay callback runs.
        dialog.dismiss();
        dialog.clickAgainCallback.invoke();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        YingCaiShenAgainDialog dialog = this;
        // Only the icon view starts the replay action; the rest of the dialog has no click handler
        // here.
        this.findViewById(R.id.ivIcon).setOnClickListener((view) -> onAgainClick(dialog, view));
        TextView titleView = (TextView) this.findViewById(R.id.tvTitle);
        TextView tipsView = (TextView) this.findViewById(R.id.tvTips);
        // Both strings are format resources: the score fills the title and the tips text fills the
        // tips line.
        titleView.setText((CharSequence)ResourceUtils.getString(R.string.slg_add_today_caiyun, new Object[]{this.caiYunScore}));
        tipsView.setText((CharSequence)ResourceUtils.getString(R.string.slg_caiyun_tips, new Object[]{this.caiYunMiJi}));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_yingcaishen_again;
    }

    @Override
    protected int getMaxWidth() {
        // For example, a screen 1080 pixels wide gives 1080 × 0.8 = 864; the cast to int truncates
        // any fraction.
        return (int)(ScreenUtils.getScreenWidth(this.getContext()) * 0.8F);
    }
}
