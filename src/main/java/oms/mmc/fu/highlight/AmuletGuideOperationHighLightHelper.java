/*
 * Shows a tip image anchored to a view inside a HighLightView mask, choosing the image and an
 * introduction-dialog tag from the detail's status. attachAnchor must run before any guide is
 * shown. The private showHighLight builds and shows the overlay and sets highlighted. Tapping the
 * tip opens IntroductionDialog with the tag, removes the overlay and clears that flag. As a
 * lifecycle observer, the helper removes any overlay on destroy.
 */
package oms.mmc.fu.highlight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import oms.mmc.fu.R;
import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.lib_highlight.HighLightView;

@StabilityInferred(parameters = 0)
public final class AmuletGuideOperationHighLightHelper implements DefaultLifecycleObserver {
    private final Context context;
    private View anchorView;
    private boolean guideShown;
    private boolean highlighted;
    private HighLightView highLightView;

    public AmuletGuideOperationHighLightHelper(Context context) {
        this.context = context;
    }

    /**
     * When refreshHighlight is true, every status check is skipped, so showInitialGuide with a
     * null detail still shows its overlay, but a null anchor then fails in requireNonNull.
     * Otherwise a missing anchor or detail, or a detail in the jiachi or expired state, shows
     * nothing.
     */
    private final void showHighLight(int resId, int tag, AmuletDetailUserInfoBean detail, boolean refreshHighlight) {
        if (!refreshHighlight && (this.anchorView == null || detail == null || detail.isJiaChiStatus() || detail.isExpired())) {
            // 无锚点、无数据、已加持或已过期时不显示
        } else {
            // While a highlight is marked shown, a further call only removes the current overlay
            // and returns, leaving highlighted true.
            if (this.highlighted) {
                if (this.highLightView != null) {
                    this.highLightView.remove();
                }
                return;
            }
            ImageView contentView = new ImageView(this.context);
            contentView.setImageResource(resId);
            HighLightView temp = new HighLightView(this.context);
            this.highLightView = temp.anchor(Objects.requireNonNull(this.anchorView)).setIntercept(true).addTipView(contentView).setLocationType(HighLightView.LOCATIONTYPE.TOP).setMaskType(HighLightView.MASK_TYPE.ROUNDRECT).setOffset(0).setCornerRadius(25);
            // The tag is captured per overlay, so the dialog opened on tap matches the guide that
            // built it.
            contentView.setOnClickListener(clicked -> onGuideImageClick(this, tag, clicked));
            if (this.highLightView != null) {
                this.highLightView.show();
            }
            this.highlighted = true;
        }
    }

    private static void onGuideImageClick(AmuletGuideOperationHighLightHelper helper, int tag, View view) {
        IntroductionDialog.Companion.showDialog(helper.context, tag, null);
        if (helper.highLightView != null) {
            helper.highLightView.remove(); // 在弹窗显示后隐藏高亮视图
        }
        helper.highlighted = false; // 更新状态
    }

    /**
     * Removes the overlay but leaves highlighted set, so the next showHighLight call takes the
     * remove-and-return branch instead of building a new overlay.
     */
    public final void hideHighLight() {
        if (this.highlighted && this.highLightView != null) {
            this.highLightView.remove();
        }
    }

    public final void attachAnchor(View view) {
        this.anchorView = view;
    }

    public final void showInitialGuide() {
        showHighLight(R.drawable.fy_yindaotip33, 7, null, true);
    }

    public final void showJiaChiGuide(AmuletDetailUserInfoBean detail) {
        if (detail == null) return;
        // 控制只弹出一次弹窗
        if (this.guideShown) return;
        // The flag is set before showHighLight runs its own checks, so even a skipped display,
        // such as for an expired or jiachi detail, uses up the single attempt for this helper.
        this.guideShown = true;

        // 根据状态显示高亮
        int resId = detail.isQingFuStatus() ? R.drawable.fy_yindao_kaiguang_jiaqiang : R.drawable.fy_yindao_jiachi_jiaqiang;
        showHighLight(resId, 6, detail, false);
    }

    public final void showKaiGuangGuide(AmuletDetailUserInfoBean detail) {
        if (detail == null) return;

        boolean kaiGuang = detail.isKaiGuangStatus();
        // For example, a detail with isKaiGuangStatus true shows fy_yindaotip_why_jiachi with tag
        // 4; otherwise it shows fy_yindaotip22 with tag 5.
        int resId = kaiGuang ? R.drawable.fy_yindaotip_why_jiachi : R.drawable.fy_yindaotip22;
        showHighLight(resId, kaiGuang ? 4 : 5, detail, false);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Removes the overlay regardless of the highlighted flag, so it does not outlive the
        // owner.
        if (this.highLightView != null) {
            this.highLightView.remove();
        }
    }
}
