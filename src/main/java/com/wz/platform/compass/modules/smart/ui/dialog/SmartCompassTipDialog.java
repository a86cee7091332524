/*
 * Popup that shows a tip chosen for a compass degree: a title, an optional digest and an optional
 * scrollable body. setDegree reads the shared CompassTipManager. If no tip is loaded yet, it
 * starts TaskDispatcher.loadTip with a TipLoadCallback that fills the views later; otherwise it
 * picks the data for the degree at once. Both paths keep one SmartCompassTipBean per rule
 * identifier in the manager's bean map, refresh it from the tip data and copy it into the views.
 * The manager's loading flag stops overlapping updates and is cleared at the end of each path.
 */
package com.wz.platform.compass.modules.smart.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.widget.NestedScrollView;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.base.util.MiniProgramLauncher;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTip;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipBean;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipData;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipDetail;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipRule;

import app.core.CompassTipManager;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.XPopup;
import app.core.ScreenUtils;
import app.core.StatusBarUtils;
import app.core.TaskDispatcher;
import kotlin.Unit;
import app.core.ViewClickUtils;

/**
 * Centered popup that shows a tip for the current compass degree. View references may be null
 * until onCreate() has run, so every use checks them first.
 */
@StabilityInferred(
    parameters = 0
)
public final class SmartCompassTipDialog extends CenterPopupView {
    private ImageView closeView;
    private TextView titleView;
    private TextView digestView;
    private NestedScrollView contentScroll;
    private TextView contentView;
    private TextView buttonView;
    /**
     * Degree last requested; kept so onCreate() can fill the tip once the views exist, even if setDegree
     * was called before inflation.
     */
    private float lastDegree;

    /**
     * Static accessors let TipLoadCallback, which sits outside this class, reach the private
     * views. Each returns null before onCreate.
     */
    public static final TextView getContentView(SmartCompassTipDialog dialog) {
        return dialog.contentView;
    }

    public static final NestedScrollView getContentScroll(SmartCompassTipDialog dialog) {
        return dialog.contentScroll;
    }

    public static final TextView getDigestView(SmartCompassTipDialog dialog) {
        return dialog.digestView;
    }

    public static final TextView getTitleView(SmartCompassTipDialog dialog) {
        return dialog.titleView;
    }

    /**
     * Close only dismisses the popup. The detail button below also dismisses and then calls
     * MiniProgramLauncher.openSmartCompassTipDialog with the popup's context.
     */
    private static final Unit onCloseClicked(SmartCompassTipDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onDetailButtonClicked(SmartCompassTipDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dismisses before launching, so the popup is gone when the next page opens.
        this$0.dismiss();
        MiniProgramLauncher instance = MiniProgramLauncher.instance;
        Context context = this$0.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        instance.openSmartCompassTipDialog(context);
        return Unit.INSTANCE;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_smart_compass_tip;
    }

    /**
     * setDegree runs last because it writes into the views found just above. Called earlier, it
     * would find them null and only update the bean.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        this.closeView = (ImageView)this.findViewById(R.id.vCompassBlurClose);
        this.titleView = (TextView)this.findViewById(R.id.vCompassBlurTitle);
        this.digestView = (TextView)this.findViewById(R.id.vCompassBlurDigest);
        this.contentScroll = (NestedScrollView)this.findViewById(R.id.vCompassBlurContentSV);
        this.contentView = (TextView)this.findViewById(R.id.vCompassBlurContent);
        this.buttonView = (TextView)this.findViewById(R.id.vCompassBlurBtn);
        ImageView closeView = this.closeView;
        if (closeView != null) {
            ViewClickUtils.setClickHandler(closeView, (it) -> {
                return onCloseClicked(this, it);});
        }
        TextView buttonView = this.buttonView;
        if (buttonView != null) {
            ViewClickUtils.setClickHandler(buttonView, (it) -> {
                return onDetailButtonClicked(this, it);});
        }
        this.setDegree(this.lastDegree);
    }

    /**
     * Shows the popup through an XPopup builder capped at the screen height minus the status bar.
     * Example: a 2400 px screen with an 80 px status bar caps the popup at 2320 px.
     */
    @Override
    public void toggle() {
        (new XPopup.Builder(this.getContext())).maxHeight(ScreenUtils.getScreenHeight(this.getContext()) - StatusBarUtils.getStatusBarHeight(this.getContext())).asCustom(this).show();
    }

    /**
     * The degree is only stored here; the views are filled once onCreate calls setDegree.
     */
    public SmartCompassTipDialog(Context context, float degree) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.lastDegree = degree;
    }

    public final float getLastDegree() {
        return this.lastDegree;
    }

    /**
     * lastDegree is updated even when the rest of the call is skipped, so the newest degree is
     * still kept for a later onCreate.
     */
    public final void setDegree(float degree) {
        this.lastDegree = degree;
        CompassTipManager tipManager = CompassTipManager.getInstance();
        // Skip while a previous update is still in progress
        if (!tipManager.isLoading()) {
            // Set before either branch. The async branch leaves it true until TipLoadCallback
            // clears it, so calls made during loading only store the degree.
            tipManager.setLoading(true);
            if (tipManager.getTip() == null) {
                // The same manager is passed as both constructor arguments. The degree captured
                // here is the one the callback will show, even if lastDegree changes in the
                // meantime.
                TaskDispatcher.loadTip(new TipLoadCallback(tipManager, tipManager, degree, this));
            } else {
                SmartCompassTip tip = tipManager.getTip();
                Intrinsics.checkNotNull(tip);
                SmartCompassTipRule rule = tip.getRule();
                // One bean per rule identifier is reused across calls. A missing entry is created
                // and stored below.
                SmartCompassTipBean tipBean = tipManager.getBeanMap().get(rule.getIdentifier());
                // When getTipData returns null, or the data has no detail, the views keep their
                // previous text and only the loading flag is cleared.
                SmartCompassTipData tipData = tipManager.getTipData(degree, rule);
                if (tipData != null) {
                    SmartCompassTipDetail detail = tipData.getDetail();
                    if (detail != null) {
                        String title = tip.getTitle();
                        String tipStr = tipData.getTip();
                        String detailTitle = detail.getTitle();
                        String abs = detail.getAbstract();
                        String content = detail.getContent();
                        if (tipBean == null) {
                            tipBean = new SmartCompassTipBean(title, tipStr, detailTitle, abs, content);
                            tipManager.getBeanMap().put(rule.getIdentifier(), tipBean);
                        } else {
                            tipBean.setTitle(title);
                            tipBean.setTip(tipStr);
                            tipBean.setDetailTitle(detailTitle);
                            tipBean.setAbstract(abs);
                            tipBean.setContent(content);
                        }

                        TextView textView = this.titleView;
                        if (textView != null) {
                            textView.setText(tipBean.getDetailTitle());
                        }

                        View view;
                        // A null or empty abstract hides the digest; otherwise the digest is shown
                        // and filled. The body below follows the same rule using the scroll
                        // container.
                        if (TextUtils.isEmpty(tipBean.getAbstract())) {
                            view = this.digestView;
                            if (view != null) {
                                view.setVisibility(View.GONE);
                            }
                        } else {
                            view = this.digestView;
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }

                            textView = this.digestView;
                            if (textView != null) {
                                textView.setText(tipBean.getAbstract());
                            }
                        }

                        if (TextUtils.isEmpty(tipBean.getContent())) {
                            view = this.contentScroll;
                            if (view != null) {
                                view.setVisibility(View.GONE);
                            }
                        } else {
                            view = this.contentScroll;
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }

                            textView = this.contentView;
                            if (textView != null) {
                                textView.setText(tipBean.getContent());
                            }
                        }

                        // Cleared and returned here so the trailing setLoading(false) is reached
                        // only on the paths that find no data.
                        tipManager.setLoading(false);
                        return;
                    }
                }

                tipManager.setLoading(false);
            }

        }
    }

    public final void setLastDegree(float degree) {
        this.lastDegree = degree;
    }

}
