/*
 * Fills a RecordModel's fields from the key/value pairs stored in its attributes JSON. The pairs
 * sit under "list" as objects with "key" and "value" strings. Keys cover a single person, a male
 * and a female, and two parties suffixed _a and _b. Each known key goes to one setter and unknown
 * keys are ignored. The model is changed in place.
 */
package app.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.talvavan.pay.model.RecordModel;

/**
 * 解析订单记录的attributes字段，转换为订单记录的属性字段
 */
public class RecordAttributesParser {
    /**
     *解析订单记录的attributes字段，转换为订单记录的属性字段
     */
    public static void parseAttributes(RecordModel model) {
        // Any exception aborts parsing silently. This includes a missing "key" or "value", a JSON
        // null value or a non-numeric timezone. Fields set before the failure stay set, and later
        // entries are skipped.
        try {
            JsonObject data = model.getAttributes();
            if(data!=null){
                JsonArray array = data.getAsJsonArray("list");

                // Without a list, or with an empty one, the model is left unchanged.
                if(array==null || array.isEmpty())return;

                for(int i=0;i<array.size();i++){
                    JsonElement obj = array.get(i);
                    // Entries that are not JSON objects are skipped.
                    if(obj.isJsonObject()){
                        JsonObject builder = (JsonObject)obj;
                        String key = builder.get("key").getAsString();
                        String value = builder.get("value").getAsString();
                        // If a key appears twice, the later entry overwrites the earlier value.
                        if("name".equals(key)){
                            model.setName(value);
                        }else if("family_name".equals(key)){
                            model.setFamilyName(value);
                        }else if("given_name".equals(key)){
                            model.setGivenName(value);
                        }else if("gender".equals(key)){
                            model.setGender(value);
                        }else if("birthday".equals(key)){
                            model.setBirthday(value);
                        }else if("calendar_type".equals(key)){
                            model.setCalendarType(value);
                        }else if("timezone".equals(key)){
                            // Timezones must parse as int: "8" gives 8, but "8.5" throws and ends
                            // the whole parse.
                            model.setTimezone(Integer.parseInt(value));
                        }else if("default_hour".equals(key)){
                            model.setDefaultHour(value);
                        } else if("relation".equals(key)){
                            model.setRelation(value);
                        } else if("male_name".equals(key)){
                            model.setMaleName(value);
                        } else if("male_birthday".equals(key)){
                            model.setMaleBirthday(value);
                        } else if("male_calendar_type".equals(key)){
                            model.setMaleCalendarType(value);
                        } else if("male_default_hour".equals(key)){
                            model.setMaleDefaultHour(value);
                        } else if("male_timezone".equals(key)){
                            model.setMaleTimezone(Integer.parseInt(value));
                        } else if("female_name".equals(key)){
                            model.setFemaleName(value);
                        } else if("female_birthday".equals(key)){
                            model.setFemaleBirthday(value);
                        } else if("female_calendar_type".equals(key)){
                            model.setFemaleCalendarType(value);
                        } else if("female_default_hour".equals(key)){
                            model.setFemaleDefaultHour(value);
                        } else if("female_timezone".equals(key)){
                            model.setFemaleTimezone(Integer.parseInt(value));
                        } else  if("name_a".equals(key)){
                            model.setNameA(value);
                        } else  if("gender_a".equals(key)){
                            model.setGenderA(value);
                        } else  if("birthday_a".equals(key)){
                            model.setBirthdayA(value);
                        } else if("calendar_type_a".equals(key)){
                            model.setCalendar_typeA(value);
                        } else if("default_hour_a".equals(key)){
                            model.setDefault_hourA(value);
                        }else if("timezone_a".equals(key)){
                            model.setTimezoneA(Integer.parseInt(value));
                        }else if("app_region_id_a".equals(key)){
                            model.setAppRegionIdA(value);
                        } else  if("name_b".equals(key)){
                            model.setNameB(value);
                        } else  if("gender_b".equals(key)){
                            model.setGenderB(value);
                        } else  if("birthday_b".equals(key)){
                            model.setBirthdayB(value);
                        } else if("calendar_type_b".equals(key)){
                            model.setCalendar_typeB(value);
                        } else if("default_hour_b".equals(key)){
                            model.setDefault_hourB(value);
                        }else if("timezone_b".equals(key)){
                            model.setTimezoneB(Integer.parseInt(value));
                        }else if("app_region_id_b".equals(key)){
                            model.setAppRegionIdB(value);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

}
