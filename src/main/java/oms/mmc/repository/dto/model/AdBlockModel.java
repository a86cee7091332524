package oms.mmc.repository.dto.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.List;

/**
 * 广告区块：标题栏（文字或图片）、边距（dp）、布局类型和区块内的广告列表。
 */
public class AdBlockModel extends AdClickModel {

    private String title;
    private String img;
    private String flag;
    private int width;
    private int height;
    private int top;
    private int left;
    private int right;
    private int bottom;
    private int blockPaddingLeft;
    private int blockPaddingTop;
    private int blockPaddingRight;
    private int blockPaddingBottom;
    private int blockVerticalMargin;
    private int blockHorizontalMargin;
    private int titleMargin;
    private int layoutType;
    private boolean enableType = true;
    private String extend;
    private List<AdContentModel> adList;
    /**
     * Loaded from the block's background image on the client; never part of the response.
     */
    private transient Drawable blockBgDrawable;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getFlag() {
        return flag;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getBlockPaddingLeft() {
        return blockPaddingLeft;
    }

    public int getBlockPaddingTop() {
        return blockPaddingTop;
    }

    public int getBlockPaddingRight() {
        return blockPaddingRight;
    }

    public int getBlockPaddingBottom() {
        return blockPaddingBottom;
    }

    public int getBlockVerticalMargin() {
        return blockVerticalMargin;
    }

    public int getBlockHorizontalMargin() {
        return blockHorizontalMargin;
    }

    public int getTitleMargin() {
        return titleMargin;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public boolean isEnableType() {
        return enableType;
    }

    public String getExtend() {
        return extend;
    }

    public List<AdContentModel> getAdList() {
        return adList;
    }

    public void setAdList(List<AdContentModel> adList) {
        this.adList = adList;
    }

    public Drawable getBlockBgDrawable() {
        return blockBgDrawable;
    }

    public void setBlockBgDrawable(Drawable blockBgDrawable) {
        this.blockBgDrawable = blockBgDrawable;
    }

    /**
     * 有标题文字或标题图片时显示标题栏。
     */
    public boolean showTitle() {
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(img);
    }

    /**
     * The "more" button opens the block's own content, so it shows only when there is one.
     */
    public boolean showTitleMoreMenu() {
        return isEnableClick() && !TextUtils.isEmpty(getContent());
    }
}
