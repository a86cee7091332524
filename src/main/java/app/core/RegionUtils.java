package app.core;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** The user's country: the login region saved, else the SIM's country, else the system's. */
public final class RegionUtils {

    private RegionUtils() {
    }

    public static String getCountryCode(Context context) {
        String region = RegionPreferences.getRegion(context);
        if (!TextUtils.isEmpty(region)) {
            return region;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String sim = telephony != null ? telephony.getSimCountryIso() : null;
        if (!TextUtils.isEmpty(sim)) {
            return sim.toUpperCase(Locale.US);
        }
        return Locale.getDefault().getCountry();
    }
}
