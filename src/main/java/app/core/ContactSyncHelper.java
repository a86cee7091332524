/*
 * Converts between yyyyMMddHHmmss strings and epoch millis in the default locale and time zone,
 * and uploads locally stored persons through ZhaiZhuApi. The upload reads persons from
 * PersonManager, filters them, and builds a JSON body holding a contacts array. When the server
 * returns true, or when there is nothing to send, it enables the ZhaiZhu upload preference, then
 * reports to the optional callback.
 */
package app.core;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import oms.mmc.user.PersonMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactSyncHelper {

    /**
     * Parse a yyyyMMddHHmmss time string to epoch millis, falling back to the current time
     */
    public static long parseTimeMillis(String timeStr) {
        // A new SimpleDateFormat on each call means calls never share that non-thread-safe class;
        // a string that does not match the pattern yields the current time rather than an error.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        try {
            return format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * Format epoch millis as a yyyyMMddHHmmss string
     */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Upload the local luopan persons to the server
     */
    public static void syncPersonsToServer(Context context, ResultCallback4<Boolean> pCallback) {
        Context appContext = context.getApplicationContext();
        List<PersonMap> persons = PersonManager.getPersons(appContext);

        // 过滤掉 new_person_is_luopan != true 的人和 person_example == true 的人
        if (persons != null && persons.size() > 0) {
            // Removes entries from the list PersonManager returned, through the iterator so
            // deletion is allowed mid-loop; a person stays only with new_person_is_luopan true and
            // person_example not true.
            ListIterator<PersonMap> iterator = persons.listIterator();

            while (iterator.hasNext()) {
                PersonMap person = iterator.next();
                if (!person.getBoolean("new_person_is_luopan", false)) {
                    iterator.remove();
                    continue;
                }

                if (person.getBoolean("person_example", false)) {
                    iterator.remove();
                }
            }
        }

        // A null, empty or fully filtered list counts as a successful sync, with nothing sent.
        if (persons == null || persons.size() <= 0) {
            // 没有罗盘联系人，不需要上传，直接返回成功
            AppPreferences.setZhaiZhuUploadEnabled(appContext, true);
            if (pCallback != null) {
                pCallback.onResult(true);
            }
            return;
        }

        try {
            JSONArray contactsArray = new JSONArray();
            for (int i = 0; i < persons.size(); i++) {
                PersonMap person = persons.get(i);
                JSONObject contactObj = new JSONObject();

                contactObj.put("name", person.getName());

                boolean isNewPerson = person.getBoolean("new_person", false);
                int genderVal = person.getGender();
                // Persons without the new_person flag have their gender flipped before upload: a
                // stored 0 is sent as 1, and any other value is sent as 0.
                if (!isNewPerson) {
                    genderVal = person.getGender() == 0 ? 1 : 0;
                }
                contactObj.put("gender", genderVal);

                contactObj.put("birthday", formatTimestamp(person.getDateTime()));
                contactObj.put("calendar_type", person.getType() == 0 ? "solar" : "lunar"); // 0-solar, otherwise lunar
                contactObj.put("default_hour", "no");
                contactObj.put("time_zone_diff", UserProfileUtils.getTimeZoneDiff());
                contactObj.put("services", new JSONArray());

                contactsArray.put(contactObj);
            }

            JSONObject pData = new JSONObject();
            pData.put("contacts", contactsArray);

            // Call API
            ZhaiZhuApi.uploadContacts(appContext, pData, new ResultCallback4<Boolean>() {
                @Override
                public void onResult(Boolean pObject) {
                    // Only a true result enables the upload preference; false still reaches
                    // pCallback.
                    if (pObject) {
                        AppPreferences.setZhaiZhuUploadEnabled(appContext, true);
                    }
                    if (pCallback != null) {
                        pCallback.onResult(pObject);
                    }
                }
            });

        } catch (JSONException e) {
            // On a JSON error nothing is uploaded and pCallback is not called.
            e.printStackTrace();
        }
    }
}
