package calravio.talvavan.com.lib.model;

import java.io.Serializable;
import java.util.List;

/**
 * One block of a served content page (Gson-mapped): its layout type, its head picture(s) (";"
 * separated) and its materials (picture, title, place (sort) and the extend_info JSON of what a
 * tap opens).
 */
public class CalraVioEntity implements Serializable {
    private int type;
    private String img_url;
    private List<MaterialBean> material;

    public int getType() {
        return type;
    }

    public String getImg_url() {
        return img_url;
    }

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public static class MaterialBean implements Serializable {
        private String img_url;
        private String title;
        private String extend_info;
        private int sort;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getExtend_info() {
            return extend_info;
        }

        public int getSort() {
            return sort;
        }
    }
}
