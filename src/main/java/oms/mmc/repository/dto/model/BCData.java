package oms.mmc.repository.dto.model;

import app.core.ExtendData;
import app.core.ResourceUtils;

import java.io.Serializable;

/**
 * 广告位（开屏、浮窗、导航图标、弹窗）中的一条：标题、图片、点击时按 contentType 跳转到 content、
 * 埋点，以及展示方式。宽高为服务端给的数值（设计稿尺寸，换算 dp 时减半）。
 */
public class BCData implements Serializable {

    private String title;
    private String img;
    private String contentType;
    private String content;
    private String trackPoint;
    private String width;
    private String height;
    private String extendStr;
    private boolean closeButtonShow;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    /** Dialogs: "0" a single picture dialog, "1" a list of ads (of the page pageId). */
    private String type;
    private String pageId;
    /** extendStr parsed, once it has been read. */
    private transient ExtendData json;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public String getTrackPoint() {
        return trackPoint;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getExtendStr() {
        return extendStr;
    }

    public String getType() {
        return type;
    }

    public String getPageId() {
        return pageId;
    }

    public ExtendData getJson() {
        return json;
    }

    public void setJson(ExtendData json) {
        this.json = json;
    }

    public boolean isCloseButtonShow() {
        return closeButtonShow;
    }

    public boolean isDismissOnBackPressed() {
        return dismissOnBackPressed;
    }

    public boolean isDismissOnTouchOutside() {
        return dismissOnTouchOutside;
    }

    /**
     * The width in pixels (the server value halved, as dp), or defaultPx when none or not a number.
     */
    public int getWidthDp(int defaultPx) {
        return toPx(width, defaultPx);
    }

    public int getHeightDp(int defaultPx) {
        return toPx(height, defaultPx);
    }

    private static int toPx(String size, int defaultPx) {
        try {
            return size == null || size.isEmpty() ? defaultPx : ResourceUtils.dp(Integer.parseInt(size.trim()) / 2);
        } catch (NumberFormatException e) {
            return defaultPx;
        }
    }
}
