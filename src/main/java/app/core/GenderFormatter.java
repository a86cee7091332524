package app.core;

/**
 * Turns a record's gender type ("male" / "female") into the label shown next to the name.
 */
public final class GenderFormatter {

    private GenderFormatter() {
    }

    /**
     * Like CommunityRecordModel.getCNGender, any other value (or null) gives the "not selected" label.
     */
    public static CharSequence format(String gender) {
        if ("female".equals(gender)) {
            return "女";
        }
        if ("male".equals(gender)) {
            return "男";
        }
        return "未选";
    }
}
