package com.wz.platform.compass.modules.jiajvfengshui.model;

import java.io.Serializable;
import java.util.List;

/**
 * The pictures of an ad group (Gson-mapped): entries, each with its materials and their image
 * addresses.
 */
public class ImageListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private List<MaterialBean> material;

        public List<MaterialBean> getMaterial() {
            return material;
        }
    }

    public static class MaterialBean implements Serializable {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
