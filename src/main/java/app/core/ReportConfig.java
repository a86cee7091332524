/*
 * Mutable holder of public fields for an analytics report: JSON fragments, identifiers, counters
 * and status flags, plus static flags shared by every instance. Creating any instance resets
 * several of those static flags, which changes what all other instances see. getReportType derives
 * the report type from the session mode.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportConfig {
    public String sdkVersion = "1.9";
    public String appKey = null;

    public boolean optOut = false;
    public String deviceId = null;
    public JSONArray histArray = null;
    public JSONObject deviceJson = null;
    public JSONObject userJson = null;
    public String channelName = null;
    public String appVersionName = null;
    /**
     * These tags start as empty strings, unlike most other reference fields, so concatenating them
     * never yields "null".
     */
    public String sessionTag = "";

    public HashMap<String, String> paramMap = null;
    /**
     * The constructor replaces this with a list of capacity 1, while pendingList stays null.
     */
    public List<EventItem> eventList = null;
    public String rawId = null;
    public String rawName = null;
    public JSONArray dataArray = null;
    public String pageName = null;
    public JSONObject profileJson = null;
    public JSONObject configJson = null;
    public JSONObject statsJson = null;
    public String eventType = null;
    public JSONArray urlArray = null;

    public String versionTag = "";
    public String sourceTag = "";
    public JSONObject extraJson = null;
    public JSONArray extraArray = null;
    public String extraTag = "";
    public boolean debugOn = false;
    public JSONObject metaJson = null;
    public JSONArray metaArray = null;

    /**
     * The constructor sets this, but it stays public and assignable, which is why getReportType
     * still checks for null.
     */
    public SessionStats sessionStats = null;
    public boolean isRunning = false;
    public boolean isPaused = false;
    public boolean isClosed = false;
    public String statusCode = "0";

    public int retryCount = 0;
    public String errorMessage = "";
    public String lastUrl = null;
    public String lastTag = null;
    public String lastName = "";
    public String lastSource = "";
    public JSONArray queueArray = null;
    public boolean isQueued = false;

    public String cacheKey = null;
    public String cacheValue = null;
    public JSONArray cacheArray = null;
    public JSONObject cacheJson = null;
    public JSONObject auxJson = null;
    public JSONObject aux2Json = null;

    public List<EventItem> pendingList = null;
    public JSONArray pendingArray = null;
    public JSONArray batchArray = null;
    public String batchTag = null;

    public String versionStr = "";
    public String identifier = "";
    public int eventsCount = 0;
    public String localeKey = "";
    public String countryKey = "";
    public String timezoneKey = "";

    public JSONObject bodyJson = null;
    public JSONObject headerJson = null;
    public String bodyTag = null;
    public int attemptCount = 0;
    public String sendTag = "";

    public String storeKey = null;
    public String storeValue = null;
    public String storeName = null;
    public String storeSource = null;

    public JSONObject payloadJson = null;
    public JSONObject payloadJson2 = null;
    public boolean isVerbose = false;
    public boolean isLogged = false;
    public boolean isTraced = false;
    public boolean isMuted = false;
    public boolean isLocked = false;
    public boolean isHidden = false;
    public boolean isReady = false;
    public JSONObject extraObj = null;

    public String trackId = null;
    public String trackName = null;
    public String trackSource = null;
    public String trackTag = null;
    public String trackKey = null;
    public String trackValue = null;

    public boolean isTracking = false;
    public int trackCount = 0;
    public int trackIndex = 0;

    public int startFlag = AlmanacFlags.FLAG_NONE;
    public int endFlag = AlmanacFlags.FLAG_1;

    public String sessionName = null;
    public String sessionKey = null;
    public String sessionValue = null;
    public JSONObject sessionJson = null;

    public boolean isSessionActive = false;
    public String sessionCode = null;
    public String sessionTag2 = null;

    public String sessionLabel = null;
    public boolean isSessionEnded = false;
    public int sessionCount = 0;
    public int sessionIndex = 0;

    public String nameA = null;
    public String nameB = null;
    public String nameC = null;
    public String nameD = null;
    public String nameE = null;
    public String tagA = "";

    public String keyA = null;
    public String valueA = null;

    public boolean isFlagA = false;
    public EventItem eventItem = null;

    /**
     * Resets the class-wide flags sessionStarted, networkReady, debugMode, crashReported and
     * enabledA, and replaces the shared pendingEvents list. enabledFlag and initDone keep their
     * current values.
     */
    public ReportConfig() {
        this.sessionStats = new SessionStats();
        this.eventList = new ArrayList<EventItem>(1);
        // pendingEvents is static, so building any instance replaces the list every instance sees,
        // and entries added through earlier instances are no longer in it.
        pendingEvents = new ArrayList<>(1);
        sessionStarted = false;
        networkReady = false;
        debugMode = false;
        crashReported = false;
        enabledA = false;
        tagA = "";
    }

    public static boolean crashReported = false;
    public static boolean enabledA = false;
    public static boolean enabledFlag = false;
    public static boolean initDone = false;
    public static boolean sessionStarted = false;
    public static boolean networkReady = false;
    public static boolean debugMode = false;
    public static List<ModuleEntry> pendingEvents;
    /**
     * An instance field despite its place among the static flags, so each object has its own copy.
     */
    public String tagB = "";

    /**
     * Returns "2" only when sessionStats exists and its mode is 2 or 3; a null sessionStats or any
     * other mode gives "1". For example, mode 3 gives "2" and mode 0 gives "1".
     */
    public final String getReportType() {
        if (sessionStats == null) {
            return "1";
        }
        if (sessionStats.mode == 2 || sessionStats.mode == 3) {
            return "2";
        }
        return "1";
    }
}
