/*
 * Builds one comma-separated log line made of a timestamp and seven stored string fields.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * CSV条目内容
 */
public final class CsvLogEntry {
    private String field1;
    private String field2;
    private String field3;
    private String field4;
    private String field5;
    private String field6;
    private String field7;

    /**
     * The fields are only stored here; all formatting happens in toString.
     */
    public CsvLogEntry(String field1, String field2, String field3, String field4, String field5, String field6, String field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }


    @Override
    public final String toString() {
        // The timestamp is taken each time toString runs, not when the entry was made, so two
        // calls can give different lines.
        StringBuffer data_buffer = new StringBuffer();
        //时间
        DateFormat Format_Log = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // The pattern gives 17 digits, year down to milliseconds.
        String strDate = Format_Log.format(Calendar.getInstance().getTime());
        data_buffer.append(strDate);

        // Values are appended as they are, so a null field becomes the text "null".
        data_buffer.append("," + field1);
        data_buffer.append("," + field2);
        data_buffer.append("," + field3);
        data_buffer.append("," + field4);

        // The first four fields are never shortened, while fields 5 to 7 keep at most their first
        // 20 characters: a 25-character value becomes its first 20, and a value of 20 or fewer
        // stays whole.
        if (android.text.TextUtils.isEmpty(field5) || field5.length() < 20) data_buffer.append("," + field5);
        else data_buffer.append("," + field5.substring(0, 20));

        if (android.text.TextUtils.isEmpty(field6) || field6.length() < 20) data_buffer.append("," + field6);
        else data_buffer.append("," + field6.substring(0, 20));

        if (android.text.TextUtils.isEmpty(field7) || field7.length() < 20) data_buffer.append("," + field7);
        else data_buffer.append("," + field7.substring(0, 20));

        return data_buffer.toString();
    }
}
