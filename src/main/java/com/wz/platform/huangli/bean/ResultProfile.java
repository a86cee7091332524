package com.wz.platform.huangli.bean;

import java.io.Serializable;

/**
 * The people a date is picked for, shown above the results: zodiac, life palace and bazi of the
 * man and of the woman.
 */
public class ResultProfile implements Serializable {
    public Item male;
    public Item female;

    public static class Item implements Serializable {
        public String zodiac;
        public String life;
        public Bazi bazi;
    }

    /** The four pillars (year, month, day, hour). */
    public static class Bazi implements Serializable {
        public String y;
        public String m;
        public String d;
        public String h;

        /** The pillars in order, parted by spaces. */
        public String getString() {
            return y + " " + m + " " + d + " " + h;
        }
    }
}
