/*
 * Shows a chart built from a FeiXingPanDataBean. setupData stores the data and clears the per-gong
 * painters. It binds right away if gong view beans already exist; otherwise binding happens later,
 * when onPanReady runs. bindData creates a FeiXingPanCenterDrawer once and feeds it the basic
 * info. It then either builds one FeiXingPanGongView per gong view bean or rebinds the existing
 * painters. onDraw paints the center drawer first and then each painter's background.
 */
package com.velviria.ziwei.professionalpanlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean;

import java.util.Iterator;

import app.core.FeiXingPanCenterDrawer;
import app.core.FeiXingPanGongView;
import app.core.PanCenterDrawer;
import app.core.PanGongPainter;

public final class FeiXingPanView extends BasePanView {
    private FeiXingPanDataBean panData;
    private boolean dataBound;

    public FeiXingPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 is the ARGB value 0xFFFFFFFF, an opaque white background.
        this.setBackgroundColor(-1);
    }

    @Override
    public void onPanReady() {
        super.onPanReady();
        this.bindData();
    }

    private final void bindData() {
        FeiXingPanDataBean data = this.panData;
        if (data != null) {
            // The center drawer is created only once and kept across later data changes; only its
            // data is replaced.
            if (this.getZhongGongAdapter() == null) {
                this.setZhongGongAdapter(new FeiXingPanCenterDrawer());
                this.updateZhongGongBounds();
            }

            PanCenterDrawer centerAdapter = this.getZhongGongAdapter();
            if (centerAdapter != null) {
                // The second argument is left to its default value.
                PanCenterDrawer.setupGongData$default(centerAdapter, data.getBasicInfo(), 0, 2, null);
            }

            // setupData empties this list before calling bindData, so that path always builds
            // fresh painters. The rebind branch runs when the list is already filled, for example
            // when onPanReady fires after an earlier bind.
            if (this.getGongAdapterList().isEmpty()) {
                Iterator iterator = this.getGongViewList().iterator();

                while(iterator.hasNext()) {
                    PanInfoSingleGongViewBean bean = (PanInfoSingleGongViewBean)iterator.next();
                    FeiXingPanGongView gongView = new FeiXingPanGongView(bean);
                    gongView.bindPanData(data);
                    this.getGongAdapterList().add(gongView);
                }
            } else {
				for (PanGongPainter iBaseGongPanView : this.getGongAdapterList()) {
					// Only painters of this chart's own type receive the new data; any others in
					// the list are left unchanged.
					if (iBaseGongPanView instanceof FeiXingPanGongView) {
						((FeiXingPanGongView) iBaseGongPanView).bindPanData(data);
					}
				}

                this.selectGong(-1);
            }

            this.invalidate();
            this.dataBound = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            PanCenterDrawer centerAdapter = this.getZhongGongAdapter();
            if (centerAdapter != null) {
                centerAdapter.draw(canvas);
            }

			// Painters draw after the center drawer, so where they overlap, their backgrounds
			// appear on top.
			for (PanGongPainter iGongView : this.getGongAdapterList()) {
				iGongView.drawBackground(canvas);
			}

        }
    }

    public final void setupData(FeiXingPanDataBean panDataBean) {
        this.panData = panDataBean;
        this.getGongAdapterList().clear();
        // With no gong view beans yet, binding is deferred until onPanReady.
        if (!this.getGongViewList().isEmpty()) {
            this.bindData();
        }

    }
}
