package oms.mmc.repository.dto.model;

import java.io.Serializable;

/**
 * 可点击的广告位内容：点击时按 contentType 跳转到 content（链接、模块 JSON 等）。
 */
public class AdClickModel implements Serializable {

    private String contentType;
    private String content;
    private boolean enableClick = true;
    private String trackPoint;

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public boolean isEnableClick() {
        return enableClick;
    }

    public String getTrackPoint() {
        return trackPoint;
    }
}
