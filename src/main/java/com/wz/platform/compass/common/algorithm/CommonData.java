package com.wz.platform.compass.common.algorithm;

/**
 * The eight-house (ba zhai) constants: the house types, the eight directions and the eight
 * ratings a direction gets in a house. A direction's or rating's value is a 1-based index
 * (0 = INVALID) that the direction grids and picture tables are indexed by.
 */
public class CommonData {

    /** House type, by the trigram of the direction the house sits in. */
    public enum BaZhai {
        INVALID, KAN, KEN, ZHEN, XUN, LI, KUN, DUI, QIAN
    }

    /** The eight directions, clockwise from north. */
    public enum FangXiang {
        INVALID(0), NORTH(1), NORTH_EAST(2), EAST(3), SOUTH_EAST(4), SOUTH(5), SOUTH_WEST(6), WEST(7), NORTH_WEST(8);

        private final int value;

        FangXiang(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** A direction's rating: the four good ones, then the four bad ones. */
    public enum FangWei {
        INVALID(0), SHENGQI(1), TIANYI(2), YANNIAN(3), FUWEI(4), JUEMING(5), WUGUI(6), LIUSHA(7), HUOHAI(8);

        private final int value;

        FangWei(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
