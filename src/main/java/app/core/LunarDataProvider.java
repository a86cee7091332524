package app.core;

/**
 * Names from the lunar calendar tables, looked up by index: hours, na yin, five-element
 * readings, solar terms, stems, branches, zodiac animals, months and days.
 */
public interface LunarDataProvider {
    String getShi(int index);

    String getNayin(int index);

    String getRiganWuxing(int index);

    String getJieqi(int index);

    String getGan(int index);

    String getRizhiWuxing(int index);

    String getAnimal(int index);

    String[] getLeapMonths();

    String getZhi(int index);

    String[] getLunarMonths();

    String getDay(int index);
}
