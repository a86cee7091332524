package core;

import java.util.Calendar;

/**
 * The 24 solar terms (节气) of a Gregorian year, computed from the sun's apparent ecliptic
 * longitude.
 * <p>
 * Index 0 is 小寒 (285°) and the indices follow the calendar year: 1 大寒, 2 立春, ... 5 春分 (0°),
 * ... 23 冬至 (270°). Even indices are the 节 that open a month of the Chinese solar calendar.
 * <p>
 * The sun's position uses the main terms of the VSOP87 theory for the Earth (J. Meeus,
 * Astronomical Algorithms, ch. 25 and 32) with nutation and aberration, good to a few seconds of
 * arc, i.e. well under a minute of time.
 */
public final class SolarTermCalculator {

    private SolarTermCalculator() {
    }

    /**
     * The moment of solar term {@code jieqi} in {@code solarYear}, as a Calendar in the default
     * time zone.
     */
    public static Calendar calendarOf(int solarYear, int jieqi) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillisOf(solarYear, jieqi));
        return calendar;
    }

    /**
     * The moment of solar term {@code jieqi} in {@code solarYear}, in epoch milliseconds.
     */
    public static long timeInMillisOf(int solarYear, int jieqi) {
        double target = (285.0 + 15.0 * jieqi) % 360.0;
        // First guess: terms are about 15.2 days apart, starting around January 5.
        double jde = julianDay(solarYear, 1, 5.5) + jieqi * 365.2422 / 24.0;
        for (int i = 0; i < 20; i++) {
            double diff = target - apparentLongitude(jde);
            diff -= 360.0 * Math.floor((diff + 180.0) / 360.0);
            jde += diff * 365.2422 / 360.0;
            if (Math.abs(diff) < 1e-7) {
                break;
            }
        }
        double jdUt = jde - deltaT(solarYear) / 86400.0;
        return Math.round((jdUt - 2440587.5) * 86400000.0);
    }

    private static double julianDay(int year, int month, double day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        int a = year / 100;
        int b = 2 - a + a / 4;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /**
     * TT - UT in seconds (polynomials of Espenak and Meeus).
     */
    static double deltaT(double year) {
        double y = year + 0.5;
        double t;
        if (y < 1900) {
            t = y - 1860;
            return 7.62 + 0.5737 * t - 0.251754 * t * t + 0.01680668 * t * t * t
                    - 0.0004473624 * t * t * t * t + t * t * t * t * t / 233174;
        } else if (y < 1920) {
            t = y - 1900;
            return -2.79 + 1.494119 * t - 0.0598939 * t * t + 0.0061966 * t * t * t - 0.000197 * t * t * t * t;
        } else if (y < 1941) {
            t = y - 1920;
            return 21.20 + 0.84493 * t - 0.076100 * t * t + 0.0020936 * t * t * t;
        } else if (y < 1961) {
            t = y - 1950;
            return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547;
        } else if (y < 1986) {
            t = y - 1975;
            return 45.45 + 1.067 * t - t * t / 260 - t * t * t / 718;
        } else if (y < 2005) {
            t = y - 2000;
            return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t
                    + 0.000651814 * t * t * t * t + 0.00002373599 * t * t * t * t * t;
        } else if (y < 2050) {
            t = y - 2000;
            return 62.92 + 0.32217 * t + 0.005589 * t * t;
        } else if (y < 2150) {
            return -20 + 32 * Math.pow((y - 1820) / 100, 2) - 0.5628 * (2150 - y);
        }
        double u = (y - 1820) / 100;
        return -20 + 32 * u * u;
    }

    /**
     * Apparent geocentric longitude of the sun in degrees at the given Julian Ephemeris Day.
     */
    static double apparentLongitude(double jde) {
        double tau = (jde - 2451545.0) / 365250.0;
        double l = series(L0, tau) + series(L1, tau) * tau + series(L2, tau) * tau * tau
                + series(L3, tau) * tau * tau * tau + series(L4, tau) * Math.pow(tau, 4)
                + series(L5, tau) * Math.pow(tau, 5);
        l = l / 1e8;
        double sun = Math.toDegrees(l) + 180.0;
        double t = tau * 10.0;
        // FK5 correction, nutation in longitude and aberration (arc seconds).
        double omega = Math.toRadians(125.04452 - 1934.136261 * t);
        double ls = Math.toRadians(280.4665 + 36000.7698 * t);
        double lm = Math.toRadians(218.3165 + 481267.8813 * t);
        double nutation = -17.20 * Math.sin(omega) - 1.32 * Math.sin(2 * ls) - 0.23 * Math.sin(2 * lm)
                + 0.21 * Math.sin(2 * omega);
        sun += (-0.09033 + nutation - 20.4898) / 3600.0;
        sun %= 360.0;
        return sun < 0 ? sun + 360.0 : sun;
    }

    private static double series(double[][] terms, double tau) {
        double sum = 0;
        for (double[] term : terms) {
            sum += term[0] * Math.cos(term[1] + term[2] * tau);
        }
        return sum;
    }

    // Earth heliocentric longitude, VSOP87 main terms (A, B, C): A * cos(B + C * tau), units 1e-8 rad.
    private static final double[][] L0 = {
            {175347046, 0, 0}, {3341656, 4.6692568, 6283.0758500}, {34894, 4.62610, 12566.15170},
            {3497, 2.7441, 5753.3849}, {3418, 2.8289, 3.5231}, {3136, 3.6277, 77713.7715},
            {2676, 4.4181, 7860.4194}, {2343, 6.1352, 3930.2097}, {1324, 0.7425, 11506.7698},
            {1273, 2.0371, 529.6910}, {1199, 1.1096, 1577.3435}, {990, 5.233, 5884.927},
            {902, 2.045, 26.298}, {857, 3.508, 398.149}, {780, 1.179, 5223.694},
            {753, 2.533, 5507.553}, {505, 4.583, 18849.228}, {492, 4.205, 775.523},
            {357, 2.920, 0.067}, {317, 5.849, 11790.629}, {284, 1.899, 796.298},
            {271, 0.315, 10977.079}, {243, 0.345, 5486.778}, {206, 4.806, 2544.314},
            {205, 1.869, 5573.143}, {202, 2.458, 6069.777}, {156, 0.833, 213.299},
            {132, 3.411, 2942.463}, {126, 1.083, 20.775}, {115, 0.645, 0.980},
            {103, 0.636, 4694.003}, {102, 0.976, 15720.839}, {102, 4.267, 7.114},
            {99, 6.21, 2146.17}, {98, 0.68, 155.42}, {86, 5.98, 161000.69},
            {85, 1.30, 6275.96}, {85, 3.67, 71430.70}, {80, 1.81, 17260.15},
            {79, 3.04, 12036.46}, {75, 1.76, 5088.63}, {74, 3.50, 3154.69},
            {74, 4.68, 801.82}, {70, 0.83, 9437.76}, {62, 3.98, 8827.39},
            {61, 1.82, 7084.90}, {57, 2.78, 6286.60}, {56, 4.39, 14143.50},
            {56, 3.47, 6279.55}, {52, 0.19, 12139.55}, {52, 1.33, 1748.02},
            {51, 0.28, 5856.48}, {49, 0.49, 1194.45}, {41, 5.37, 8429.24},
            {41, 2.40, 19651.05}, {39, 6.17, 10447.39}, {37, 6.04, 10213.29},
            {37, 2.57, 1059.38}, {36, 1.71, 2352.87}, {36, 1.78, 6812.77},
            {33, 0.59, 17789.85}, {30, 0.44, 83996.85}, {30, 2.74, 1349.87},
            {25, 3.16, 4690.48}};
    private static final double[][] L1 = {
            {628331966747.0, 0, 0}, {206059, 2.678235, 6283.075850}, {4303, 2.6351, 12566.1517},
            {425, 1.590, 3.523}, {119, 5.796, 26.298}, {109, 2.966, 1577.344},
            {93, 2.59, 18849.23}, {72, 1.14, 529.69}, {68, 1.87, 398.15},
            {67, 4.41, 5507.55}, {59, 2.89, 5223.69}, {56, 2.17, 155.42},
            {45, 0.40, 796.30}, {36, 0.47, 775.52}, {29, 2.65, 7.11},
            {21, 5.34, 0.98}, {19, 1.85, 5486.78}, {19, 4.97, 213.30},
            {17, 2.99, 6275.96}, {16, 0.03, 2544.31}, {16, 1.43, 2146.17},
            {15, 1.21, 10977.08}, {12, 2.83, 1748.02}, {12, 3.26, 5088.63},
            {12, 5.27, 1194.45}, {12, 2.08, 4694.00}, {11, 0.77, 553.57},
            {10, 1.30, 6286.60}, {10, 4.24, 1349.87}, {9, 2.70, 242.73},
            {9, 5.64, 951.72}, {8, 5.30, 2352.87}, {6, 2.65, 9437.76},
            {6, 4.67, 4690.48}};
    private static final double[][] L2 = {
            {52919, 0, 0}, {8720, 1.0721, 6283.0758}, {309, 0.867, 12566.152},
            {27, 0.05, 3.52}, {16, 5.19, 26.30}, {16, 3.68, 155.42},
            {10, 0.76, 18849.23}, {9, 2.06, 77713.77}, {7, 0.83, 775.52},
            {5, 4.66, 1577.34}, {4, 1.03, 7.11}, {4, 3.44, 5573.14},
            {3, 5.14, 796.30}, {3, 6.05, 5507.55}, {3, 1.19, 242.73},
            {3, 6.12, 529.69}, {3, 0.31, 398.15}, {3, 2.28, 553.57},
            {2, 4.38, 5223.69}, {2, 3.75, 0.98}};
    private static final double[][] L3 = {
            {289, 5.844, 6283.076}, {35, 0, 0}, {17, 5.49, 12566.15},
            {3, 5.20, 155.42}, {1, 4.72, 3.52}, {1, 5.30, 18849.23},
            {1, 5.97, 242.73}};
    private static final double[][] L4 = {{114, 3.142, 0}, {8, 4.13, 6283.08}, {1, 3.84, 12566.15}};
    private static final double[][] L5 = {{1, 3.14, 0}};
}
