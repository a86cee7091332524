/*
 * Implements LunarDataProvider by reading straight from the static tables of the Lunar class. The
 * index-based getters return one entry, and the two month getters return whole arrays.
 */
package app.core;

import oms.mmc.numerology.Lunar;

public class LunarDataSource implements LunarDataProvider {
    @Override
    public String getShi(int index) {
        // There is no bounds check: a negative index or one past the table's end throws
        // ArrayIndexOutOfBoundsException, and the same holds for every indexed getter.
        return Lunar.DATA_SHI[index];
    }

    @Override
    public String getNayin(int index) {
        return Lunar.DATA_NAYIIN[index];
    }

    @Override
    public String getRiganWuxing(int index) {
        return Lunar.DATA_RIGANWUXING[index];
    }

    @Override
    public String getJieqi(int index) {
        return Lunar.DATA_JIEQI[index];
    }

    @Override
    public String getGan(int index) {
        return Lunar.DATA_GAN[index];
    }

    @Override
    public String getRizhiWuxing(int index) {
        return Lunar.DATA_RIZHIWUXING[index];
    }

    @Override
    public String getAnimal(int index) {
        return Lunar.DATA_ANIMALS[index];
    }

    @Override
    public String[] getLeapMonths() {
        // Returns the shared static array itself, so writing into the result changes it for every
        // caller.
        return Lunar.DATA_MOTH_LEAP;
    }

    @Override
    public String getZhi(int index) {
        return Lunar.DATA_ZHI[index];
    }

    @Override
    public String[] getLunarMonths() {
        return Lunar.DATA_MOTH_LUNAR;
    }

    @Override
    public String getDay(int index) {
        return Lunar.DATA_DAYS[index];
    }
}
