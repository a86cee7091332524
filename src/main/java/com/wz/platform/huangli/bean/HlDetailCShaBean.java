package com.wz.platform.huangli.bean;

/**
 * A text card of the almanac day (clash, foetus god, lucky zodiacs): a title with its text, and
 * an optional second pair.
 */
public class HlDetailCShaBean extends HlDetailBaseBean {
    private String title;
    private String content;
    private String twoTitle;
    private String twoContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTwoTitle() {
        return twoTitle;
    }

    public void setTwoTitle(String twoTitle) {
        this.twoTitle = twoTitle;
    }

    public String getTwoContent() {
        return twoContent;
    }

    public void setTwoContent(String twoContent) {
        this.twoContent = twoContent;
    }
}
