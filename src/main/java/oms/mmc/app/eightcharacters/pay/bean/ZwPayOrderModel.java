/*
 * Payment order model that adds a person record, taken from the "record_attributes" JSON object,
 * to the fields inherited from PayOrderModel. Gson fills the nested bean from that object. All six
 * of its values are kept as strings exactly as the JSON gives them, with no parsing or validation
 * here.
 */
package oms.mmc.app.eightcharacters.pay.bean;

import com.talvavan.pay.model.PayOrderModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：8字支付-bean
 *
 */
public class ZwPayOrderModel extends PayOrderModel {
    /**
     * Null when the order JSON has no "record_attributes" object.
     */
    @SerializedName("record_attributes")
    private RecordAttributesBean recordAttributes;

    public RecordAttributesBean getRecordAttributes() {
        return recordAttributes;
    }

    public void setRecordAttributes(RecordAttributesBean recordAttributes) {
        this.recordAttributes = recordAttributes;
    }

    /**
     * Serializable on its own, so the record can be passed apart from the order, for example as an
     * Intent extra or in a Bundle. Birthday, calendar type, default hour, gender, name and time
     * zone are all plain strings, so turning them into dates or numbers is left to the code that
     * reads them.
     */
    public static class RecordAttributesBean implements Serializable {
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("calendar_type")
        private String calendarType;
        @SerializedName("default_hour")
        private String defaultHour;
        @SerializedName("gender")
        private String gender;
        @SerializedName("name")
        private String name;
        @SerializedName("timezone")
        private String timezone;

        public String getBirthday() {
            return birthday;
        }

        public String getCalendarType() {
            return calendarType;
        }

        public String getDefaultHour() {
            return defaultHour;
        }

        public String getGender() {
            return gender;
        }

        public String getName() {
            return name;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCalendarType(String calendarType) {
            this.calendarType = calendarType;
        }

        public void setDefaultHour(String defaultHour) {
            this.defaultHour = defaultHour;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }
}
