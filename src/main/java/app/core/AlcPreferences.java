/*
 * Reads and writes app settings in two stores: a private preferences file named alc_preference and
 * the default shared preferences. Boolean lookups in the private file fall back to a per-key
 * default. That default is true for two lunar notification keys and otherwise comes from the
 * alc_default_preference XML resource through readXmlDefault. The huangli toggles are thin
 * wrappers over getBoolean2, so their defaults come from the same XML. Long lookups use fixed
 * fallbacks instead: 0 in the private file and -1 in the default store.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.preference.PreferenceManager;

import com.wz.platform.common.R;

import org.xmlpull.v1.XmlPullParser;

public class AlcPreferences implements TimeStore {
    public static boolean getBoolean2(Context context, String key) {
        // The default is computed on every call, even when the key is stored, because it is
        // evaluated as an argument before getBoolean runs, so each call may parse the XML.
        return getPrefs(context).getBoolean(key, getDefaultBoolean(context, key));
    }

    public static long getLong3(Context context, String key) {
        return getLongWithDefault(context, key, 0);
    }

    /**
     * The int default widens to long and is returned unchanged when the key is absent.
     */
    public static long getLongWithDefault(Context context, String key, int defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("alc_preference", Context.MODE_PRIVATE);
    }

    public static boolean getDefaultBoolean(Context context, String key) {
        boolean ret = false;
        Boolean boolValue = null;
        // The two lunar keys return true without parsing XML. Any other key uses the XML value, or
        // false when readXmlDefault returns null.
        switch (key) {
            case "notify_lunar_1_15":
            case "notify_lunar_1_16":
                ret = true;
                break;

            default:
                boolValue = readXmlDefault(context, key, Boolean.class);
                if (boolValue != null) {
                    ret = boolValue;
                }
                break;
        }

        return ret;
    }

    /**
     * 从默认设置XML文件读取设置
     */
    public static <T> T readXmlDefault(Context context, String key, Class<T> cls) {
        // Walks the XML event stream from the start, calling next() at the end of each pass, and
        // returns at the first item tag whose key attribute equals key. Boolean and Integer values
        // are read from the attribute at index 1, and String values from the attribute named
        // value. It returns null when no item matches, when cls is any other type, or when parsing
        // throws. The finally block closes the parser in every case.
        Object ret = null;
        XmlResourceParser xmlParser = context.getResources().getXml(R.xml.alc_default_preference);
        try {
            int eventType;
            while ((eventType = xmlParser.getEventType()) != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String nodeName = xmlParser.getName();
                        if (nodeName.equals("item")) {
                            String attrKey = xmlParser.getAttributeValue(null, "key");

                            if (attrKey.equals(key)) {
                                if (cls == Boolean.class) {
                                    ret = xmlParser.getAttributeBooleanValue(1, false);
                                    return (T)ret;
                                } else if (cls == Integer.class) {
                                    ret = xmlParser.getAttributeIntValue(1, 0);
                                    return (T)ret;
                                } else if (cls == String.class) {
                                    // String.valueOf turns a missing value attribute into the text
                                    // null rather than a null reference.
                                    ret = String.valueOf(xmlParser.getAttributeValue(null, "value"));
                                    return (T)ret;
                                }
                            }
                        }
                        break;
                }
                xmlParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            xmlParser.close();
        }
        return (T)ret;
    }

    public static boolean isFoEnabled(Context context) {
        return getBoolean2(context, "huangli_setting_fo");
    }

    public static boolean isDaoEnabled(Context context) {
        return getBoolean2(context, "huangli_setting_dao");
    }

    public static boolean isInternationEnabled(Context context) {
        return getBoolean2(context, "huangli_setting_internation");
    }

    public static boolean isTraditionalEnabled(Context context) {
        return getBoolean2(context, "huangli_setting_traditional");
    }

    public static boolean isNativeEnabled(Context context) {
        return getBoolean2(context, "huangli_setting_native");
    }

    public static long getDefaultLong(Context context, String key) {
        // -1 marks an absent key, unlike the 0 fallback used by getLong3.
        return getDefaultPrefs(context).getLong(key, -1);
    }

    public static boolean getDefaultFlag(Context context, String key) {
        return getDefaultPrefs(context).getBoolean(key, false);
    }

    public static SharedPreferences getDefaultPrefs(Context context) {
        // A null context falls back to the context held by AppContextHolder's instance, so callers
        // without a Context can still reach the default store.
        if (context == null) {
            context = AppContextHolder.getInstance().context;
        }
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void putLong3(Context context, String key, long value) {
        // apply writes asynchronously, while the default-store setters below use commit, which
        // writes synchronously before returning.
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putDefaultLong(Context context, String key, long value) {
        getDefaultPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putDefaultBoolean(Context context, String key, boolean value) {
        getDefaultPrefs(context).edit().putBoolean(key, value).commit();
    }
}
