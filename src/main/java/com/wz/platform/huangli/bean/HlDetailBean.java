package com.wz.platform.huangli.bean;

import java.util.List;

/**
 * A detail card of the almanac day: a row of titles on top and titled paragraphs below.
 */
public class HlDetailBean extends HlDetailBaseBean {
    private List<String> titleList;
    private List<BottomBean> contentList;

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public List<BottomBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<BottomBean> contentList) {
        this.contentList = contentList;
    }

    public static class BottomBean implements java.io.Serializable {
        private String title;
        private String content;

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
    }
}
