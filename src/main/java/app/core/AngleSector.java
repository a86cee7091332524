/*
 * Classifies an angle in degrees into one of 24 fixed 15-degree sectors through a single static
 * method that tests ranges in order, keeping no state, so calls need no set order.
 */
package app.core;

public class AngleSector implements AngleSource {

    /**
     * Maps an angle in degrees to one of 24 sectors of 15 degrees each (1..24),
     * sector 1 being centered on 0/360 degrees. Returns 0 for angles outside [0, 360].
     */
    public static int sectorFromAngle(float degrees) {
        // Since && binds tighter than ||, sector 1 is two ranges that wrap around zero: 352.5 to
        // 360 inclusive and 0 up to 7.5, so both 355 and 5 give 1.
        if (degrees >= 352.5 && degrees <= 360 || degrees >= 0f && degrees < 7.5 ) return 1;
        // Each later test is a half-open range [low, low + 15), so a boundary value goes to the
        // higher sector: 22.5 gives 3, and 100 falls in 97.5 to 112.5, giving 8.
        if (degrees >= 7.5   && degrees < 22.5) return 2;
        if (degrees >= 22.5  && degrees < 37.5) return 3;
        if (degrees >= 37.5  && degrees < 52.5) return 4;
        if (degrees >= 52.5  && degrees < 67.5) return 5;
        if (degrees >= 67.5  && degrees < 82.5) return 6;
        if (degrees >= 82.5  && degrees < 97.5) return 7;
        if (degrees >= 97.5  && degrees < 112.5) return 8;
        if (degrees >= 112.5 && degrees < 127.5) return 9;
        if (degrees >= 127.5 && degrees < 142.5) return 10;
        if (degrees >= 142.5 && degrees < 157.5) return 11;
        if (degrees >= 157.5 && degrees < 172.5) return 12;
        if (degrees >= 172.5 && degrees < 187.5) return 13;
        if (degrees >= 187.5 && degrees < 202.5) return 14;
        if (degrees >= 202.5 && degrees < 217.5) return 15;
        if (degrees >= 217.5 && degrees < 232.5) return 16;
        if (degrees >= 232.5 && degrees < 247.5) return 17;
        if (degrees >= 247.5 && degrees < 262.5) return 18;
        if (degrees >= 262.5 && degrees < 277.5) return 19;
        if (degrees >= 277.5 && degrees < 292.5) return 20;
        if (degrees >= 292.5 && degrees < 307.5) return 21;
        if (degrees >= 307.5 && degrees < 322.5) return 22;
        if (degrees >= 322.5 && degrees < 337.5) return 23;
        if (degrees >= 337.5 && degrees < 352.5) return 24;
        // Reached for negatives, values above 360 and NaN, because every comparison with NaN is
        // false.
        return 0;
    }
}
