/*
 * Singleton that turns a one-key login access token into an encrypted token and reports it through
 * ShanYanLogger. getOneKeyLoginStatus splits off the token's first character as an access code and
 * passes the rest to reportToken. reportToken builds a JSON payload from the token, the nonce and
 * values saved in Prefs, then encrypts it. It reports event 1000 on success, or stat 1014 on any
 * exception. On either path a finish flag closes the open ShanYanOneKeyActivity.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sdk.base.api.ToolUtils;

import java.lang.ref.Reference;

import org.json.JSONObject;

/**
 * 一键式,登录管理器
 */
public class OneKeyLoginManager {
    private static volatile OneKeyLoginManager instance;
    private Context context;
    private String key;

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            // Double-checked locking: the volatile field makes the fully built instance visible to
            // other threads. The lock here is the ShanYanLogger class object, not this class.
            synchronized (ShanYanLogger.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 报告预令牌
     */
    private void reportToken(
        String accessCode,
        String operatesHash,
        String accessToken,
        String nonce,
        boolean finish,
        long startTime,
        long startTimeAgo
    ) {
        // Taken at entry and reported as the start time on both the success and the failure path.
        long startTime2 = SystemClock.uptimeMillis();
        try {
            String appPrefix = Prefs.getString(context, "rp", "");
            String rf = Prefs.getString(context, "ro", "");
            JSONObject json = new JSONObject();
            json.put("ap", appPrefix);
            json.put("tk", accessToken);
            json.put("au", nonce);
            json.put("dd", Prefs.getString(context, "DID", ""));
            json.put("ud", Prefs.getString(context, "uuid", ""));
            json.put("vs", "2.3.6.3");
            json.put("tp", "0");
            // The nlt field is added only for access code 2.
            if ("2".equals(accessCode)) {
                json.put("nlt", "1");
            }

            // first 16 characters are the key, the rest the IV
            String key = Crypto.digest(this.key);
            String value = Base64.encodeToString(
                Crypto.encrypt(
                    json.toString().getBytes("utf-8"),
                    key.substring(0, 16),
                    key.substring(16)
                ),
                11
            );

            JSONObject js = new JSONObject();
            // The token is A, then the access code, then the app prefix only when the saved ro
            // value is 1, then a dash and the encrypted Base64 payload. For code 1 and prefix px
            // this gives A1px-<payload>, and A1-<payload> without the prefix.
            if (StringUtils4.isNotEmpty(rf) && "1".equals(rf)) {
                js.put("token", "A" + accessCode + appPrefix + "-" + value);
            } else {
                js.put("token", "A" + accessCode + "-" + value);
            }

            DebugLog.logDebug("ProcessShanYanLogger", "pre token");

            if (finish) {
                finishActivity();
            }

            String token = js.toString();
            // Resets the saved timeend value to 0 before the event is reported.
            Prefs.putLong(context, "timeend", 0L);

            ShanYanLogger.getInstance().reportEvent(
                1000,
                operatesHash,
                token,
                accessToken,
                startTime2,
                startTime,
                startTimeAgo
            );
        } catch (Exception e) {
            e.printStackTrace();
            // The activity is closed on failure as well, so a finish request is honored whatever
            // fails during encryption or reporting.
            if (finish) {
                finishActivity();
            }

            DebugLog.logWarning("ExceptionShanYanTask", "getMobileNum Exception_e=", e);
            String errorName = e.getClass().getSimpleName();
            ShanYanLogger.getInstance().reportStat(
                1014,
                operatesHash,
                StringUtils4.buildMessage(1014, errorName, "getMobileNum--Exception_e=" + e.toString()),
                3,
                "1014",
                errorName,
                startTime2,
                startTime,
                startTimeAgo
            );
        }
    }

    private void finishActivity() {
        Reference activityRef = ShanYanOneKeyActivity.bb;
        // The activity is finished only while both the reference and its referent are present.
        if (activityRef != null && activityRef.get() != null) {
            ShanYanOneKeyActivity.bb.get().finish();
        }
    }

    public void getOneKeyLoginStatus(
        String operatesHash,
        String accessToken,
        String nonce,
        boolean finish,
        long startTime,
        long startTimeAgo
    ) {
        DebugLog.logDebug("ProcessShanYanLogger", "_getOneKeyLoginStatus_isFinish=" + finish);
        if (StringUtils4.isNotEmpty(accessToken)) {
            // For example, an accessToken of 2abc gives access code 2 and token abc.
            String accessCode = accessToken.substring(0, 1);
            String accessToken1 = accessToken.substring(1);
            ToolUtils.clearCache(context);
            reportToken(accessCode, operatesHash, accessToken1, nonce, finish, startTime, startTimeAgo);
        } else {
            // An empty token skips the report and records stat 1014 with the current uptime
            // instead.
            ShanYanLogger.getInstance().reportStat(1014, operatesHash, StringUtils4.buildMessage(1014, "accessToken为空",
                    "getOneKeyLoginStatus--accessToken为空"), 3, "1014", "accessToken为空",
                    SystemClock.uptimeMillis(), startTime, startTimeAgo);
        }
    }
}
