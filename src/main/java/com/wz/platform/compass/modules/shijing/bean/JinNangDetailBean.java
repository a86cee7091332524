/*
 * Holds a nested response: a root that wraps one data object, which carries an info part and a
 * teacher part, where info has a title and a dec object split into chuiWang and jinNang. No field
 * carries @SerializedName, so under Gson's default naming the JSON keys must equal the field names
 * (data, info, teacher, dec, chuiWang, jinNang, list, content and so on). Every class is final and
 * Serializable, each getter returns the stored reference, and each setter replaces it without
 * copying or checking for null.
 */
package com.wz.platform.compass.modules.shijing.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class JinNangDetailBean implements Serializable {
    /**
     * Static, so both Java serialization and Gson's default exclusion skip it when the object is
     * written or read.
     */
    public static final int $stable = 8;
    /**
     * Null until a parse or setData fills it, so callers check it before reaching into info or
     * teacher.
     */
    private DataBean data;


    public final DataBean getData() {
        return this.data;
    }

    public final void setData(DataBean dataBean) {
        this.data = dataBean;
    }

    @StabilityInferred(parameters = 0)
    public static final class DataBean implements Serializable {
        public static final int $stable = 8;
        private InfoBean info;
        private TeacherBean teacher;


        public final InfoBean getInfo() {
            return this.info;
        }

        public final TeacherBean getTeacher() {
            return this.teacher;
        }

        public final void setInfo(InfoBean infoBean) {
            this.info = infoBean;
        }

        public final void setTeacher(TeacherBean teacherBean) {
            this.teacher = teacherBean;
        }

        /**
         * Three plain strings, each null when its key is absent.
         */
        @StabilityInferred(parameters = 0)
        public static final class TeacherBean implements Serializable {
            public static final int $stable = 8;
            private String img;
            private String teacher;
            private String wx;


            public final String getImg() {
                return this.img;
            }

            public final String getTeacher() {
                return this.teacher;
            }

            public final String getWx() {
                return this.wx;
            }

            public final void setImg(String img) {
                this.img = img;
            }

            public final void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public final void setWx(String wx) {
                this.wx = wx;
            }
        }

        /**
         * Groups the title with the dec object; either may be null on its own.
         */
        @StabilityInferred(parameters = 0)
        public static final class InfoBean implements Serializable {
            public static final int $stable = 8;
            private DecBean dec;
            private String title;


            public final DecBean getDec() {
                return this.dec;
            }

            public final String getTitle() {
                return this.title;
            }

            public final void setDec(DecBean decBean) {
                this.dec = decBean;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            /**
             * Holds two independent parts, so a response may carry chuiWang, jinNang, both or
             * neither.
             */
            @StabilityInferred(parameters = 0)
            public static final class DecBean implements Serializable {
                public static final int $stable = 8;
                private ChuiWangBean chuiWang;
                private JinNangBean jinNang;


                public final ChuiWangBean getChuiWang() {
                    return this.chuiWang;
                }

                public final JinNangBean getJinNang() {
                    return this.jinNang;
                }

                public final void setChuiWang(ChuiWangBean chuiWangBean) {
                    this.chuiWang = chuiWangBean;
                }

                public final void setJinNang(JinNangBean jinNangBean) {
                    this.jinNang = jinNangBean;
                }

                /**
                 * A tag string plus a list of desc lines.
                 */
                @StabilityInferred(parameters = 0)
                public static final class ChuiWangBean implements Serializable {
                    public static final int $stable = 8;
                    /**
                     * Null when the key is missing and empty when the array is []; callers that
                     * iterate need to handle both cases.
                     */
                    private List<String> desc;
                    private String tag;


                    public final List<String> getDesc() {
                        return this.desc;
                    }

                    public final String getTag() {
                        return this.tag;
                    }

                    public final void setDesc(List<String> desc) {
                        this.desc = desc;
                    }

                    public final void setTag(String tag) {
                        this.tag = tag;
                    }
                }

                /**
                 * An extra string plus a list of titled sections.
                 */
                @StabilityInferred(parameters = 0)
                public static final class JinNangBean implements Serializable {
                    public static final int $stable = 8;
                    private String extra;
                    private List<ListBean> list;


                    public final String getExtra() {
                        return this.extra;
                    }

                    public final List<ListBean> getList() {
                        return this.list;
                    }

                    public final void setExtra(String extra) {
                        this.extra = extra;
                    }

                    public final void setList(List<ListBean> list) {
                        this.list = list;
                    }

                    /**
                     * One titled section whose content lines keep the order of the JSON array.
                     */
                    @StabilityInferred(parameters = 0)
                    public static final class ListBean implements Serializable {
                        public static final int $stable = 8;
                        private List<String> content;
                        private String title;


                        public final List<String> getContent() {
                            return this.content;
                        }

                        public final String getTitle() {
                            return this.title;
                        }

                        public final void setContent(List<String> content) {
                            this.content = content;
                        }

                        public final void setTitle(String title) {
                            this.title = title;
                        }
                    }
                }
            }
        }
    }
}
