/*
 * Serializable wrapper around one nested MingGongXiangJieBean that holds three strings. The fields
 * are spelled in snake_case, so a mapper that binds by field name, as Gson does without
 * annotations, expects JSON keys spelled exactly the same way.
 */
package oms.mmc.app.eightcharacters.entity.bean;

import java.io.Serializable;

public class BaZiMingGonBean implements Serializable {

    private MingGongXiangJieBean ming_gong_xiang_jie;

    public MingGongXiangJieBean getMing_gong_xiang_jie() {
        return ming_gong_xiang_jie;
    }

    public void setMing_gong_xiang_jie(MingGongXiangJieBean ming_gong_xiang_jie) {
        this.ming_gong_xiang_jie = ming_gong_xiang_jie;
    }

    /**
     * Static, so it can be created and serialized without an outer instance. It must itself be
     * Serializable, or serializing the wrapper fails with NotSerializableException whenever the
     * field is set.
     */
    public static class MingGongXiangJieBean implements Serializable{

        private String gong_heng_xing_yao;
        private String gong_wei_mi_mi;
        private String ming_gong_jie_xi;

        public String getGong_heng_xing_yao() {
            return gong_heng_xing_yao;
        }

        public String getGong_wei_mi_mi() {
            return gong_wei_mi_mi;
        }

        public String getMing_gong_jie_xi() {
            return ming_gong_jie_xi;
        }

        public void setGong_heng_xing_yao(String gong_heng_xing_yao) {
            this.gong_heng_xing_yao = gong_heng_xing_yao;
        }

        public void setGong_wei_mi_mi(String gong_wei_mi_mi) {
            this.gong_wei_mi_mi = gong_wei_mi_mi;
        }

        public void setMing_gong_jie_xi(String ming_gong_jie_xi) {
            this.ming_gong_jie_xi = ming_gong_jie_xi;
        }
    }
}
