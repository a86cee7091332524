/*
 * Click listener that reads a JSONObject from the clicked view's tag. It either shows that
 * object's errMsg on the ActionPanel or passes its action and value on.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

final class ErrorActionClickListener implements View.OnClickListener {
    final ActionPanel target;

    ErrorActionClickListener(ActionPanel target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be a JSONObject; any other type throws ClassCastException.
        JSONObject obj = (JSONObject) v.getTag();
        String errMsg = JsonHelper.getString(obj, "errMsg");
        if(errMsg != null && !TextUtils.isEmpty(errMsg)) {
            this.target.showError(errMsg);
        } else {
            String action = JsonHelper.getString(obj, "action");
            String value = JsonHelper.getString(obj, "value");
            this.target.handleAction(action, value);
        }

    }
}
