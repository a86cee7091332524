package app.core;

import android.content.Context;
import android.text.TextUtils;

import oms.mmc.fu.R;
import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import oms.mmc.fu.bean.UserAmuletWishExtraParamsBean;

/**
 * The signature FuView writes down an amulet: the wisher's name, birthday and address, then
 * the filled extra items of the record's extra_info, one per line (each line is a column).
 */
public class LabelTextHelper {

    public static String buildText(Context context, AmuletDetailUserInfoBean userInfo) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(userInfo.getWishName())) {
            appendLine(text, context.getString(R.string.fy_my_lingfu_gengming) + userInfo.getWishName());
        }
        appendLine(text, userInfo.getWishBirthShowStr(context));
        appendLine(text, userInfo.getWishAddress());
        for (UserAmuletWishExtraParamsBean item : AmuletWishHelper.parseExtraInfo(userInfo.getExtraInfo())) {
            if (!TextUtils.isEmpty(item.getValue())) {
                appendLine(text, item.getTitle() + " " + item.getValue().replace("|", " "));
            }
        }
        return text.toString();
    }

    private static void appendLine(StringBuilder text, String line) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }
}
