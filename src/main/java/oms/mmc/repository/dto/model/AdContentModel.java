package oms.mmc.repository.dto.model;

import android.text.TextUtils;

/**
 * 广告区块中的一项：标题、图片（宽高单位 dp）和扩展 JSON。
 */
public class AdContentModel extends AdClickModel {

    private String title;
    private String img;
    private int width;
    private int height;
    private boolean needLogin;
    private String extend;
    private int sort;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public String getExtend() {
        return extend;
    }

    public int getSort() {
        return sort;
    }

    public boolean showTitle() {
        return !TextUtils.isEmpty(title);
    }
}
