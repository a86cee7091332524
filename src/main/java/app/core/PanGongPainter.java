/*
 * Holds the drawing state for one gong cell of a chart and draws parts of it onto a Canvas, such
 * as the selection border and small rounded si hua badges. The cell's position and width come from
 * its view bean. setupXingLevelContentSize must run before the badges are drawn, because it
 * measures charWidth and contentHeight, which the badge layout uses. setIndexes chooses which da
 * yun entry getLiuNianInfo reads, and the order of siHuaTypes, built through appendSiHuaTypes,
 * fixes the column of each badge. Subclasses may override drawBackground and onLayoutChanged,
 * which do nothing here.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean;
import com.velviria.ziwei.professionalpanlib.bean.PanInfoSingleGongViewBean;
import com.velviria.ziwei.professionalpanlib.bean.PanLiuNianInfoBean;
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean;
import com.velviria.ziwei.professionalpanlib.bean.ZiWeiDaYunBean;
import com.velviria.ziwei.professionalpanlib.config.ColorManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 命盘绘制类
 * 负责绘制命盘中每个单独的宫，获取数据
 */
public class PanGongPainter {
    private final PanInfoSingleGongViewBean gongViewBean;
    private int daYunIndex;
    private int liuNianIndex;
    private int padding;
    private float charWidth;
    private float contentHeight;
    // 飞星紫微四化信息
    private ArrayList<String> siHuaTypes;
    //内容尺寸
    private Integer contentSize;
    //缩放比例，若文字超长则需要缩放
    private float scale;

    private boolean highlighted;
    private boolean selected;
    // Index of the palace named ming gong, set by the painters when data is bound.
    private int mingGongIndex = -1;

    public PanGongPainter(PanInfoSingleGongViewBean gongViewBean) {
        this.siHuaTypes = new ArrayList<>();
        // The padding is 2dp converted to whole pixels, and it is used both as a margin and as the
        // gap between badge columns.
        this.padding = ResUtils.dpToPxInt(2);
        this.scale = 1.0f;
        // -1 marks that no da yun or liu nian is chosen yet, and getLiuNianInfo reads a da yun
        // index of -1 as entry 0.
        this.daYunIndex = -1;
        this.liuNianIndex = -1;
        this.gongViewBean = gongViewBean;
    }


    protected final int getDaYunIndex() {
        return daYunIndex;
    }

    protected final int getLiuNianIndex() {
        return liuNianIndex;
    }

    protected final PanInfoSingleGongViewBean getGongViewBean() {
        return gongViewBean;
    }

    protected final PanLiuNianInfoBean getLiuNianInfo(FeiXingPanDataBean feiXingPanData) {
        if (feiXingPanData != null) {
            // With no da yun chosen the first entry is used. The gong index then picks the liu
            // nian entry, and any index outside the list gives null, e.g. gong index 12 with 12
            // entries returns null, as does null chart data.
            int daYunIndex = getDaYunIndex() == -1 ? 0 : getDaYunIndex();
            ZiWeiDaYunBean ziWeiDaYunBean = feiXingPanData.getZiWeiDaYun().get(daYunIndex);
            int liuNianListSize = ziWeiDaYunBean.getLiuNianInfo().size();
            if (this.gongViewBean.getGongIndex() >= 0 && this.gongViewBean.getGongIndex() < liuNianListSize) {
                return ziWeiDaYunBean.getLiuNianInfo().get(this.gongViewBean.getGongIndex());
            }
        }
        return null;
    }

    protected final int getPadding() {
        return padding;
    }

    protected final float getCharWidth() {
        return charWidth;
    }

    protected final float getContentHeight() {
        return contentHeight;
    }


    protected final ArrayList<String> getSiHuaTypes() {
        return siHuaTypes;
    }

    /**
     * 把needAppendList追加到currentList中，首尾重复时去掉重复的一项
     *
     * @param currentList           当前宫四化数据
     * @param needAppendList        需要追加的四化数据
     * @param maxLengthFromFirstGon 首尾重复时减一
     * @return 处理后的maxLengthFromFirstGon
     */
    protected final int appendSiHuaTypes(ArrayList<String> currentList, List<String> needAppendList, int maxLengthFromFirstGon) {
        // If either list is empty, the new items are appended as they are and the count does not
        // change. Otherwise, when the last current item equals the first new one, it is kept only
        // once, e.g. [A,B] plus [B,C] gives [A,B,C] and the count is lowered by one.
        if (currentList.isEmpty() || needAppendList.isEmpty()) {
            currentList.addAll(needAppendList);
        } else {
            int firstSize = currentList.size();
            if (Intrinsics.areEqual(currentList.get(firstSize - 1), needAppendList.get(0))) {
                maxLengthFromFirstGon--;
                currentList.addAll(needAppendList.subList(1, needAppendList.size()));
            } else {
                currentList.addAll(needAppendList);
            }
        }
        return maxLengthFromFirstGon;
    }

    /**
     * 绘制背景
     */
    public void drawBackground(Canvas canvas) {
    }

    /**
     * 设置大运流年索引
     */
    public final void setIndexes(int daYunIndex, int liuNianIndex) {
        this.daYunIndex = daYunIndex;
        this.liuNianIndex = liuNianIndex;
    }


    public void onLayoutChanged(int selectLayer) {

    }

    public final boolean isHighlighted() {
        return highlighted;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public final void setMingGongIndex(int mingGongIndex) {
        this.mingGongIndex = mingGongIndex;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected final void setContentSize(Integer integer) {
        this.contentSize = integer;
    }

    protected final void setContentHeight(float contentHeight) {
        this.contentHeight = contentHeight;
    }

    /**
     * @param contentSize    文本里内容数目
     * @param siHuaTypesMode 四化信息固定长度模式
     * @description 设置内容尺寸，更新字符宽度
     */
    public final void setupXingLevelContentSize(int contentSize, Paint paint, boolean siHuaTypesMode) {
        float textWidthInPan = gongViewBean.getWidthInPan();
        // In si hua mode every item also needs two paddings of room, so the width needed is
        // contentSize characters plus contentSize*2*padding.
        int top = siHuaTypesMode ? contentSize * 2 * padding : 0;
        // charWidth is the measured width of one sample glyph, and every character is treated as
        // that wide.
        charWidth = paint.measureText("戌");
        // contentHeight is two text rows plus two paddings. It is set before any shrinking, so it
        // keeps the width of the unscaled characters.
        contentHeight = 2 * charWidth + padding * 2;
        float textSize = contentSize * charWidth + top;
        //当文字长度超出文字宽度时，缩短字号
        if (textSize > textWidthInPan) {
            // When the content is wider than the cell, the caller's paint text size is multiplied
            // by width/needed, e.g. a cell width of 100 and a need of 125 gives scale 0.8.
            // charWidth is then measured again at the smaller size.
            scale = textWidthInPan / textSize;
            paint.setTextSize(paint.getTextSize() * scale);
            charWidth = paint.measureText("戌");
        }
    }

    /**
     * 四化的主要用于绘制串宫星的四化信息
     */
    public void drawSiHuaBadge(PanSiHuaBean siHuaBean, Canvas canvas, Paint paint, boolean reverseColorMode) {
        int siHuaTypeIndex = -1;
        int index = 0;
        // The loop keeps the last position whose entry equals huaXing, and -1 means it is not in
        // the list, so nothing is drawn. The index<0 check guards the counter against int
        // overflow.
        for (String siHuaType : siHuaTypes) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            //查找该化星在四化列表中的位置
            if (Intrinsics.areEqual(siHuaBean.getHuaXing(), siHuaType)) {
                siHuaTypeIndex = index;
            }
            index++;
        }
        //绘制圆角边框及颜色
        if (siHuaTypeIndex != -1) {
            // Each badge is charWidth wide with two paddings between columns, e.g. padding 4 and
            // charWidth 20 put index 2 at the cell start plus 4+2*28 = 60.
            float startX = this.gongViewBean.getStartXInPan() + padding + siHuaTypeIndex * (padding * 2 + charWidth);
            float stopX = startX + charWidth;
            // In reverse colour mode the badge sits directly below the content block. Otherwise it
            // is placed a further charWidth plus one padding lower.
            float startY = reverseColorMode ? gongViewBean.getStartYInPan() + contentHeight + padding * 2 : gongViewBean.getStartYInPan() + contentHeight + charWidth + padding * 3;
            float stopY = startY + charWidth;
            RectF rect = new RectF(startX, startY, stopX, stopY);
            ColorManager.Companion companion = ColorManager.Companion;
            int color = companion.getInstance().getSiHuaColor(siHuaBean.getSiHuaType());
            paint.setColor(color);
            // Reverse mode fills the box with the si hua colour and writes the text in white,
            // while normal mode draws only the outline and writes the text in the si hua colour.
            if (reverseColorMode) {
                //文字反色
                paint.setStyle(Paint.Style.FILL);
                color = companion.getInstance().getWhiteColor();
            } else
                paint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(rect, ResUtils.dpToPx(2.0f), ResUtils.dpToPx(2.0f), paint);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(color);
            Rect rectBounds = new Rect();
            paint.getTextBounds(siHuaBean.getSiHuaType(), 0, siHuaBean.getSiHuaType().length(), rectBounds);
            // The text is centred across the box using its measured bounds.
            float newStartX = (startX + rect.width() / 2 - rectBounds.width() / 2.0f);
            TextDrawUtils.drawText(canvas, siHuaBean.getSiHuaType(), newStartX, startY, paint);
        }
    }

    /**
     * 绘制选择边框
     */
    public void drawSelectionBorder(Canvas canvas, Paint paint) {
        if (selected) {
            paint.setColor(ColorManager.Companion.getInstance().getLightGrayColor());
            // The rectangle is inset by the stroke width on every side so the border stays inside
            // the cell's edges. It is drawn in whatever style the paint already has.
            float strokeWeight = PaintFactory.INSTANCE.getStrokeWidth();
            PanInfoSingleGongViewBean gongViewBean = this.gongViewBean;
            canvas.drawRect(gongViewBean.getStartXInPan() + strokeWeight, gongViewBean.getStartYInPan() + strokeWeight
                    , gongViewBean.getEndXInPan() - strokeWeight, gongViewBean.getEndYInPan() - strokeWeight, paint);
        }
    }

}
