package app.core;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the ShanYan one-key login SDK's operator lookup, which the code names OperatorInfo
 * (ShanYan isn't served): names the SIM's operator (CMCC, CUCC or CTCC) from its MCC+MNC, else
 * "Unknown_Operator".
 */
public final class OperatorInfo {
    private static final OperatorInfo INSTANCE = new OperatorInfo();

    private OperatorInfo() {
    }

    public static OperatorInfo getInstance() {
        return INSTANCE;
    }

    public String getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = manager == null ? null : manager.getSimOperator();
        if (code != null) {
            switch (code) {
                case "46000": case "46002": case "46004": case "46007": case "46008":
                    return "CMCC";
                case "46001": case "46006": case "46009":
                    return "CUCC";
                case "46003": case "46005": case "46011":
                    return "CTCC";
            }
        }
        return "Unknown_Operator";
    }
}
