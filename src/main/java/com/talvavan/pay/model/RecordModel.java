/*
 * Holds one record that Gson reads from and writes to JSON: single-person fields, a male/female
 * pair, an A/B pair, and owner, group, extension and timestamp data. Several flags are stored as
 * strings, and boolean helpers read and write them as "yes"/"no", "solar"/"lunar" and
 * "male"/"female". Custom writeObject and readObject let Java serialization carry the Gson
 * JsonObject attributes, which is not Serializable, by storing it as JSON text after the default
 * fields.
 */
package com.talvavan.pay.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

public class RecordModel implements Serializable {
    /**
     * Fixed so that a stream written by one build stays readable after the class is recompiled;
     * changing it makes existing streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1130358139434359652L;

    private String id;
    private String name;
    /**
     * Plain string: isMale is true only for "male", so null or any other value reads as not male.
     */
    private String gender;
    @SerializedName("family_name")
    private String familyName;
    /**
     * 单人档案
     */
    private String birthday;
    /**
     * setSolar writes "solar" or "lunar" here; isSolar is true only for the exact string "solar".
     */
    @SerializedName("calendar_type")
    private String calendarType;
    /**
     * Boxed so that a missing JSON key stays null, unlike timezoneA and timezoneB, which are
     * primitives and fall back to 0.
     */
    private Integer timezone;
    /**
     * setDefaultHour(boolean) writes "yes" or "no" here; defaultHour() is true only for "yes".
     */
    @SerializedName("default_hour")
    private String defaultHour;
    private String relation;
    /**
     * 合盘档案-男
     */
    @SerializedName("given_name")
    private String givenName;
    @SerializedName("male_birthday")
    private String maleBirthday;
    @SerializedName("male_calendar_type")
    private String maleCalendarType;
    @SerializedName("male_default_hour")
    private String maleDefaultHour;
    @SerializedName("male_timezone")
    private Integer maleTimezone;
    /**
     * 合盘档案-女
     */
    @SerializedName("female_name")
    private String femaleName;
    @SerializedName("female_birthday")
    private String femaleBirthday;
    @SerializedName("female_calendar_type")
    private String femaleCalendarType;
    @SerializedName("female_default_hour")
    private String femaleDefaultHour;
    @SerializedName("female_timezone")
    private Integer femaleTimezone;
    /**
     * 合盘档案-A
     */
    @SerializedName("name_a")
    private String nameA;
    @SerializedName("gender_a")
    private String genderA;
    @SerializedName("birthday_a")
    private String birthdayA;
    @SerializedName("calendar_type_a")
    private String calendar_typeA;
    /**
     * Primitive int: Gson skips a null or missing "timezone_a" for a primitive field, so the value
     * stays 0, and 0 cannot be told apart from absent; the same holds for timezoneB.
     */
    @SerializedName("timezone_a")
    private int timezoneA;
    @SerializedName("default_hour_a")
    private String default_hourA;
    @SerializedName("app_region_id_a")
    private String appRegionIdA;
    /**
     * 合盘档案-B
     */
    @SerializedName("name_b")
    private String nameB;
    @SerializedName("gender_b")
    private String genderB;
    @SerializedName("birthday_b")
    private String birthdayB;
    @SerializedName("calendar_type_b")
    private String calendar_typeB;
    @SerializedName("timezone_b")
    private int timezoneB;
    @SerializedName("default_hour_b")
    private String default_hourB;
    @SerializedName("app_region_id_b")
    private String appRegionIdB;

    @SerializedName("app_id")
    private String appId;
    @SerializedName("device_sn")
    private String deviceSn;
    @SerializedName("entity_name")
    private String entityName;
    @SerializedName("user_id")
    private String userId;
    /**
     * Free-form JSON object; writeObject keeps it out of default Java serialization and readObject
     * rebuilds it from text.
     */
    @SerializedName("attributes")
    private JsonObject attributes;
    /**
     * Read from the JSON key "group", not "group_info".
     */
    @SerializedName("group")
    private RecordGroupInfo groupInfo;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;


    /**
     * The literal is compared first, so a null field returns false instead of throwing; any value
     * other than "yes" also gives false.
     */
    public boolean defaultHour() {
        return "yes".equals(getDefaultHour());
    }

    public boolean femaleDefaultHour() {
        return "yes".equals(getFemaleDefaultHour());
    }

    public String getAppId() {
        return appId;
    }

    public String getAppRegionIdA() {
        return appRegionIdA;
    }

    public String getAppRegionIdB() {
        return appRegionIdB;
    }

    public JsonObject getAttributes() {
        return attributes;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthdayA() {
        return birthdayA;
    }

    public String getBirthdayB() {
        return birthdayB;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public String getCalendar_typeA() {
        return calendar_typeA;
    }

    public String getCalendar_typeB() {
        return calendar_typeB;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDefaultHour() {
        return defaultHour;
    }

    public String getDefault_hourA() {
        return default_hourA;
    }

    public String getDefault_hourB() {
        return default_hourB;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getEntityName() {
        return entityName;
    }

    public RecordExtensionBean getExtension() {
        return extension;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFemaleBirthday() {
        return femaleBirthday;
    }

    public String getFemaleCalendarType() {
        return femaleCalendarType;
    }

    public String getFemaleDefaultHour() {
        return femaleDefaultHour;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public Integer getFemaleTimezone() {
        return femaleTimezone;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderA() {
        return genderA;
    }

    public String getGenderB() {
        return genderB;
    }

    public String getGivenName() {
        return givenName;
    }

    public RecordGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public String getId() {
        return id;
    }

    public String getMaleBirthday() {
        return maleBirthday;
    }

    public String getMaleCalendarType() {
        return maleCalendarType;
    }

    public String getMaleDefaultHour() {
        return maleDefaultHour;
    }

    public String getMaleName() {
        return maleName;
    }

    public Integer getMaleTimezone() {
        return maleTimezone;
    }

    public String getName() {
        return name;
    }

    public String getNameA() {
        return nameA;
    }

    public String getNameB() {
        return nameB;
    }

    public String getRelation() {
        return relation;
    }

    public ResultModel<ServiceModel> getServices() {
        return services;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public int getTimezoneA() {
        return timezoneA;
    }

    public int getTimezoneB() {
        return timezoneB;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Declared among the methods; Gson binds it by field, so its place in the class makes no
     * difference, and it maps to "male_name".
     */
    @SerializedName("male_name")
    private String maleName;

    /**
     * False for "lunar", for null and for any other text, so a false result does not prove the
     * calendar is lunar; isMaleSolar and isSolar work the same way.
     */
    public boolean isFemaleSolar() {
        return "solar".equals(getFemaleCalendarType());
    }

    public boolean isMale() {
        return "male".equals(getGender());
    }

    public boolean isMaleSolar() {
        return "solar".equals(getMaleCalendarType());
    }

    public boolean isSolar() {
        return "solar".equals(getCalendarType());
    }

    public boolean maleDefaultHour() {
        return "yes".equals(getMaleDefaultHour());
    }

    private ResultModel<ServiceModel> services;
    private RecordExtensionBean extension;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppRegionIdA(String appRegionIdA) {
        this.appRegionIdA = appRegionIdA;
    }

    public void setAppRegionIdB(String appRegionIdB) {
        this.appRegionIdB = appRegionIdB;
    }

    public void setAttributes(JsonObject attributes) {
        this.attributes = attributes;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthdayA(String birthdayA) {
        this.birthdayA = birthdayA;
    }

    public void setBirthdayB(String birthdayB) {
        this.birthdayB = birthdayB;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public void setCalendar_typeA(String calendar_typeA) {
        this.calendar_typeA = calendar_typeA;
    }

    public void setCalendar_typeB(String calendar_typeB) {
        this.calendar_typeB = calendar_typeB;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * This overload of the String setter writes "yes" or "no", so defaultHour() reads back the
     * same boolean. Example: setDefaultHour(true) stores "yes" and defaultHour() then returns
     * true; setDefaultHour(false) stores "no" and it returns false.
     */
    public void setDefaultHour(boolean defaultHour) {
        if (defaultHour) {
            this.defaultHour = "yes";
        } else {
            this.defaultHour = "no";
        }
    }

    public void setDefaultHour(String defaultHour) {
        this.defaultHour = defaultHour;
    }

    public void setDefault_hourA(String default_hourA) {
        this.default_hourA = default_hourA;
    }

    public void setDefault_hourB(String default_hourB) {
        this.default_hourB = default_hourB;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setExtension(RecordExtensionBean extension) {
        this.extension = extension;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFemaleBirthday(String femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    public void setFemaleCalendarType(String femaleCalendarType) {
        this.femaleCalendarType = femaleCalendarType;
    }

    public void setFemaleDefaultHour(String femaleDefaultHour) {
        this.femaleDefaultHour = femaleDefaultHour;
    }

    public void setFemaleDefaultHour(boolean femaleDefaultHour) {
        if (femaleDefaultHour) {
            this.femaleDefaultHour = "yes";
        } else {
            this.femaleDefaultHour = "no";
        }
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    /**
     * For false this writes "lunar", the only non-solar value these helpers produce; isFemaleSolar
     * then returns false.
     */
    public void setFemaleSolar(boolean femaleSolar) {
        if (femaleSolar) {
            this.femaleCalendarType = "solar";
        } else {
            this.femaleCalendarType = "lunar";
        }
    }

    public void setFemaleTimezone(Integer femaleTimezone) {
        this.femaleTimezone = femaleTimezone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderA(String genderA) {
        this.genderA = genderA;
    }

    public void setGenderB(String genderB) {
        this.genderB = genderB;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setGroupInfo(RecordGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * For false this stores "female"; no boolean setter can put null back into gender.
     */
    public void setMale(boolean male) {
        if (male) {
            this.gender = "male";
        } else {
            this.gender = "female";
        }
    }

    public void setMaleBirthday(String maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    public void setMaleCalendarType(String maleCalendarType) {
        this.maleCalendarType = maleCalendarType;
    }

    public void setMaleDefaultHour(String maleDefaultHour) {
        this.maleDefaultHour = maleDefaultHour;
    }

    public void setMaleDefaultHour(boolean maleDefaultHour) {
        if (maleDefaultHour) {
            this.maleDefaultHour = "yes";
        } else {
            this.maleDefaultHour = "no";
        }

    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public void setMaleSolar(boolean maleSolar) {
        if (maleSolar) {
            this.maleCalendarType = "solar";
        } else {
            this.maleCalendarType = "lunar";
        }
    }

    public void setMaleTimezone(Integer maleTimezone) {
        this.maleTimezone = maleTimezone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public void setNameB(String nameB) {
        this.nameB = nameB;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setServices(ResultModel<ServiceModel> services) {
        this.services = services;
    }

    public void setSolar(boolean solar) {
        if (solar) {
            this.calendarType = "solar";
        } else {
            this.calendarType = "lunar";
        }
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneA(int timezoneA) {
        this.timezoneA = timezoneA;
    }

    public void setTimezoneB(int timezoneB) {
        this.timezoneB = timezoneB;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Java serialization calls this hook because it is private with exactly this signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Gson's JsonObject does not implement Serializable, so defaultWriteObject would throw
        // NotSerializableException while the field is set; the field is cleared for the write.
        JsonObject attrs = attributes;
        attributes = null;
        try {
            // Writes every other non-transient field, including services and extension.
            out.defaultWriteObject();
        } finally {
            // Restored in finally so the object keeps its attributes even when the write throws.
            attributes = attrs;
        }
        // Written after the default fields as JSON text, or as null; readObject must read it back
        // at the same point.
        out.writeObject(attrs == null ? null : attrs.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must run first so the stream is positioned at the extra object that writeObject
        // appended.
        in.defaultReadObject();
        try {
            // Example: attributes {"k":1} was written as the text {"k":1} and is parsed here into
            // a new JsonObject; a written null gives null.
            String json = (String) in.readObject();
            attributes = json == null ? null : new Gson().fromJson(json, JsonObject.class);
        } catch (OptionalDataException e) {
            attributes = null;
        }
    }


    /**
     * Lists only the single-person fields, one per line; the pair, A/B, owner, group and attribute
     * fields are left out. A null field prints as name='null'.
     */
    @Override
    public String toString() {
        return "RecordModel{" +
                "\n" +
                "id='" + id + '\'' +
                '\n' +
                "name='" + name + '\'' +
                '\n' +
                "gender='" + gender + '\'' +
                '\n' +
                "familyName='" + familyName + '\'' +
                '\n' +
                "birthday='" + birthday + '\'' +
                '\n' +
                "calendarType='" + calendarType + '\'' +
                '\n' +
                "timezone=" + timezone +
                '\n' +
                "defaultHour='" + defaultHour + '\'' +
                '\n' +
                "relation='" + relation + '\'' +
                '\n' +
                '}';
    }

    /**
     * Extra data kept with a record. recordId, sunTime and appRegionId use snake_case keys, while
     * producesJsonStr has no annotation and, under Gson's default naming, uses its field name as
     * the key. It declares no serialVersionUID, so the JVM computes one from the class shape.
     */
    public static class RecordExtensionBean implements Serializable {

        @SerializedName("record_id")
        private String recordId;
        private String remarks;
        private String producesJsonStr;
        @SerializedName("sun_time")
        private String sunTime;
        @SerializedName("app_region_id")
        private String appRegionId;

        public String getAppRegionId() {
            return appRegionId;
        }

        public String getProducesJsonStr() {
            return producesJsonStr;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSunTime() {
            return sunTime;
        }

        public void setAppRegionId(String appRegionId) {
            this.appRegionId = appRegionId;
        }

        public void setProducesJsonStr(String producesJsonStr) {
            this.producesJsonStr = producesJsonStr;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSunTime(String sunTime) {
            this.sunTime = sunTime;
        }
    }

    /**
     * Ties a record to a group by id, read from the "group" object; both ids are strings and stay
     * null when absent.
     */
    public static class RecordGroupInfo implements Serializable {

        @SerializedName("group_id")
        private String groupId;
        @SerializedName("record_id")
        private String recordId;

        public String getGroupId() {
            return groupId;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }
    }
}
