/*
 * Shows a chart from a FeiXingPanDataBean using a SiHuaPanCenterDrawer for the center and
 * PanSingleGongView painters for the gongs, with dark gray base lines. setupData stores the data,
 * clears the painter list and binds at once only if gong view beans exist; otherwise onPanReady
 * triggers the binding. bindData creates the center drawer once and passes it the basic info. It
 * then either builds one painter per gong view bean or hands the new data to the existing ones.
 * onDraw paints the center first, then every painter's background.
 */
package com.velviria.ziwei.professionalpanlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean;
import com.velviria.ziwei.professionalpanlib.config.ColorManager;

import java.util.Iterator;

import app.core.PanCenterDrawer;
import app.core.PanGongPainter;
import app.core.PanSingleGongView;
import app.core.SiHuaPanCenterDrawer;

public final class SiHuaPanView extends BasePanView  {
    private FeiXingPanDataBean panData;
    private boolean dataBound;

    public SiHuaPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The shared color manager sets the base element lines to dark gray before anything is
        // drawn.
        this.getBaseElementLinePaint().setColor(ColorManager.Companion.getInstance().getDarkGrayColor());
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
            // The center drawer survives data changes; later calls only replace its data.
            if (this.getZhongGongAdapter() == null) {
                this.setZhongGongAdapter(new SiHuaPanCenterDrawer());
                this.updateZhongGongBounds();
            }

            PanCenterDrawer centerAdapter = this.getZhongGongAdapter();
            if (centerAdapter != null) {
                // The second argument is left to its default value.
                PanCenterDrawer.setupGongData$default(centerAdapter, data.getBasicInfo(), 0, 2, null);
            }

            // Because setupData clears this list first, binding from setupData always builds new
            // painters; the else branch rebinds a list that is already filled, as when onPanReady
            // runs again.
            if (this.getGongAdapterList().isEmpty()) {
                Iterator iterator = this.getGongViewList().iterator();

                while(iterator.hasNext()) {
                    PanInfoSingleGongViewBean bean = (PanInfoSingleGongViewBean)iterator.next();
					PanSingleGongView gongView = new PanSingleGongView(bean);
                    gongView.bindPanData(data);
                    this.getGongAdapterList().add(gongView);
                }
            } else {
				for (PanGongPainter iBaseGongPanView : this.getGongAdapterList()) {
					// Painters that are not PanSingleGongView are skipped and keep their previous
					// data.
					if (iBaseGongPanView instanceof PanSingleGongView) {
						((PanSingleGongView) iBaseGongPanView).bindPanData(data);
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

			// Gong backgrounds are drawn after the center, so they paint over it where the two
			// overlap.
			for (PanGongPainter iGongView : this.getGongAdapterList()) {
				iGongView.drawBackground(canvas);
			}

        }
    }

    public final void setupData(FeiXingPanDataBean panDataBean) {
        this.panData = panDataBean;
        this.getGongAdapterList().clear();
        // If no gong view beans exist yet, onPanReady performs the binding later.
        if (!this.getGongViewList().isEmpty()) {
            this.bindData();
        }

    }
}
