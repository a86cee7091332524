/*
 * Handles clicks on views whose tag is a JSONObject. Without an errMsg, the object's action and
 * value strings are passed to ActionSheet.access$13300 with the host sheet; otherwise the host
 * shows errMsg.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

final class TagClickListener implements View.OnClickListener {
    final ActionSheet host;

    TagClickListener(ActionSheet sheet) {
        this.host = sheet;
    }

    @Override
    public final void onClick(View view) {
        // A tag of any other type makes this cast throw ClassCastException.
        JSONObject actionJo = (JSONObject) view.getTag();
        String errMsg = JsonUtil.getString(actionJo, "errMsg");
        if (errMsg == null || TextUtils.isEmpty(errMsg)) {
            String type = JsonUtil.getString(actionJo, "action");
            String value = JsonUtil.getString(actionJo, "value");
            ActionSheet.access$13300(this.host, type, value);
            return;
        }
        host.showError(errMsg);
    }
}
