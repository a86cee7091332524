/*
 * Callback that SmartCompassTipDialog.setDegree passes to TaskDispatcher.loadTip. invoke casts its
 * argument to SmartCompassTip and runs onTipLoaded. onTipLoaded first stores the tip in the
 * manager, so later setDegree calls take the direct path. It then repeats the dialog's own update
 * for the degree captured at construction: it refreshes or creates the bean for the rule, fills
 * the title, shows or hides the digest and body, and clears the loading flag.
 */
package com.wz.platform.compass.modules.smart.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wz.platform.compass.modules.smart.entity.SmartCompassTip;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipBean;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipData;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipDetail;
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipRule;

import kotlin.jvm.functions.Function1;

import app.core.CompassTipManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Stores the loaded tip and fills the dialog for the given degree.
 */
public final class TipLoadCallback implements Function1 {
    /**
     * There are two manager references. tipManager only receives the loaded tip; manager serves
     * the bean map, tip data and loading flag. setDegree passes the same instance for both.
     */
    final CompassTipManager manager;
    /**
     * The degree at the moment loading started, not the dialog's latest one.
     */
    final float degree;
    final SmartCompassTipDialog dialog;
    final CompassTipManager tipManager;

    public TipLoadCallback(CompassTipManager tipManager, CompassTipManager manager, float degree, SmartCompassTipDialog dialog) {
        this.tipManager = tipManager;
        this.manager = manager;
        this.degree = degree;
        this.dialog = dialog;
    }

    /**
     * A null argument throws from the check before the tip is stored.
     */
    public final void onTipLoaded(SmartCompassTip it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Stored first so that any later setDegree finds the tip and skips loading.
        this.tipManager.setTip(it);
        SmartCompassTipRule rule = it.getRule();
        // Uses the same keying as the dialog: one bean per rule identifier, created on first use
        // and later overwritten field by field.
        SmartCompassTipBean tipBean = this.manager.getBeanMap().get(rule.getIdentifier());
        SmartCompassTipData tipData = this.manager.getTipData(this.degree, rule);
        if (tipData != null) {
            SmartCompassTipDetail detail = tipData.getDetail();
            if (detail != null) {
                String title = it.getTitle();
                String tip = tipData.getTip();
                String detailTitle = detail.getTitle();
                String abs = detail.getAbstract();
                String content = detail.getContent();
                if (tipBean == null) {
                    tipBean = new SmartCompassTipBean(title, tip, detailTitle, abs, content);
                    this.manager.getBeanMap().put(rule.getIdentifier(), tipBean);
                } else {
                    tipBean.setTitle(title);
                    tipBean.setTip(tip);
                    tipBean.setDetailTitle(detailTitle);
                    tipBean.setAbstract(abs);
                    tipBean.setContent(content);
                }
                // Views come through the dialog's static getters and are null if the popup has not
                // been created yet. In that case only the bean is updated.
                TextView titleView = SmartCompassTipDialog.getTitleView(this.dialog);
                if (titleView != null) {
                    titleView.setText(tipBean.getDetailTitle());
                }
                // A null or empty abstract hides the digest; otherwise the digest is made visible
                // and filled. The content block applies the same rule to the scroll container.
                if (TextUtils.isEmpty(tipBean.getAbstract())) {
                    View digestView = SmartCompassTipDialog.getDigestView(this.dialog);
                    if (digestView != null) {
                        digestView.setVisibility(View.GONE);
                    }
                } else {
                    View digestView2 = SmartCompassTipDialog.getDigestView(this.dialog);
                    if (digestView2 != null) {
                        digestView2.setVisibility(View.VISIBLE);
                    }
                    TextView digestView3 = SmartCompassTipDialog.getDigestView(this.dialog);
                    if (digestView3 != null) {
                        digestView3.setText(tipBean.getAbstract());
                    }
                }
                if (TextUtils.isEmpty(tipBean.getContent())) {
                    View contentScroll = SmartCompassTipDialog.getContentScroll(this.dialog);
                    if (contentScroll != null) {
                        contentScroll.setVisibility(View.GONE);
                    }
                } else {
                    View contentScroll2 = SmartCompassTipDialog.getContentScroll(this.dialog);
                    if (contentScroll2 != null) {
                        contentScroll2.setVisibility(View.VISIBLE);
                    }
                    TextView contentView = SmartCompassTipDialog.getContentView(this.dialog);
                    if (contentView != null) {
                        contentView.setText(tipBean.getContent());
                    }
                }
                this.manager.setLoading(false);
                return;
            }
        }
        // Reached when no data matches the degree or the data has no detail. Only the flag is
        // cleared, so the dialog keeps its previous text.
        this.manager.setLoading(false);
    }

    /**
     * Entry point as a Kotlin Function1. The argument must be a SmartCompassTip, or the cast
     * throws.
     */
    @Override
    public Object invoke(Object p1) {
        onTipLoaded((SmartCompassTip) p1);
        return Unit.INSTANCE;
    }
}
