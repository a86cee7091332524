package app.core;

/**
 * Default cell lengths of the rulers in millimetres: one ruler length (LuBanRulerEnum, in cm)
 * divided by the cells the ruler's adapter shows per row, so cells-per-row times the value is the
 * ruler's length in mm.
 */
public final class DefaultDimens {
    public static final DefaultDimens INSTANCE = new DefaultDimens();

    private DefaultDimens() {
    }

    /** 鲁班尺: 46.08 cm over 8 cells. */
    public float getStartSpace() {
        return 460.8f / 8;
    }

    /** 福德尺: 46.08 cm over 8 cells. */
    public float getEndSpace() {
        return 460.8f / 8;
    }

    /** 镇宅尺: 46.08 cm over 8 cells. */
    public float getTopInset() {
        return 460.8f / 8;
    }

    /** 丁兰尺: 38.8 cm over 10 cells. */
    public float getBottomInset() {
        return 388f / 10;
    }

    /** 风水尺: 42.9 cm over 8 cells. */
    public float getSideInset() {
        return 429f / 8;
    }

    /** 现代鲁班尺: 42.9 cm over 8 cells. */
    public float getDefaultCunMm() {
        return 429f / 8;
    }
}
