/*
 * Readers for org.json values that tolerate nulls. Each returns a fallback (null, false or an
 * empty string) when the object or array is null, the key is missing, the index is out of range,
 * or the value cannot be read as the wanted type. Read failures are logged instead of thrown.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils4 {
   /**
    * Returns false for a null object, so the readers below never dereference one.
    */
   private static boolean hasKey(JSONObject jsonObject, String field) {
      boolean result;
      if(jsonObject != null && jsonObject.has(field)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Object optItem(JSONArray jsonArray, int index) {
      Object item = null;
      // Both ends of the range are checked. With a length of 3, index 3 and index -1 both return
      // null without touching the array.
      if(jsonArray != null && index < jsonArray.length()) {
         if(index < 0) {
            item = null;
         } else {
            try {
               item = jsonArray.get(index);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }
      }

      return item;
   }

   public static boolean optBoolean(JSONObject jsonObject, String key) {
      boolean value;
      if(hasKey(jsonObject, key)) {
         try {
            // A value that getBoolean cannot read as a boolean is logged and yields false, the
            // same result as a missing key, so callers cannot tell the two cases apart.
            value = jsonObject.getBoolean(key);
            return value;
         } catch (JSONException e) {
            StringBuilder message = new StringBuilder();
            message = message.append(JsonUtils4.class.toString()).append(" get ").append(key);
            String suffix = " failed!!";
            android.util.Log.e("uppay", message.append(suffix).toString());
         }
      }

      value = false;
      return value;
   }

   public static JSONArray optJsonArray(JSONObject jsonObject, String key) {
      JSONArray value;
      if(hasKey(jsonObject, key)) {
         try {
            // Null covers both a missing key and a value that is not an array.
            value = jsonObject.getJSONArray(key);
            return value;
         } catch (JSONException e) {
            StringBuilder message = new StringBuilder();
            message = message.append(JsonUtils4.class.toString()).append(" get ").append(key);
            String suffix = " failed!!";
            android.util.Log.e("uppay", message.append(suffix).toString());
         }
      }

      value = null;
      return value;
   }

   public static String optString(JSONObject jsonObject, String key) {
      // Returns the empty string for a missing key or a failed read. getString turns non-string
      // values such as numbers into their text.
      String value = "";
      if(hasKey(jsonObject, key)) {
         try {
            value = jsonObject.getString(key);
         } catch (JSONException e) {
            StringBuilder message = new StringBuilder();
            message = message.append(JsonUtils4.class.toString()).append(" get ").append(key);
            String suffix = " failed!!";
            android.util.Log.e("uppay", message.append(suffix).toString());
         }
      }

      return value;
   }
}
