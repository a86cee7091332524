/*
 * Kotlin-style extension that styles an operation button from a state code, setting both its label
 * and its background drawable from resources.
 */
package app.core;

import android.widget.TextView;

import com.wz.platform.compass.R;
import kotlin.jvm.internal.Intrinsics;

public final class OperateBackgroundKt {
    public static final void applyOperateStyle(TextView textView, int t) {
        // Throws for a null receiver, reporting it under the name <this> used for extension
        // receivers.
        Intrinsics.checkNotNullParameter(textView, "<this>");

        // State 0 maps to unlock, 1 to change, 2 to download and 3 to current. Any other value,
        // such as 4 or -1, leaves the text and background unchanged.
        if (t != 0) {
            if (t != 1) {
                if (t != 2) {
                    if (t == 3) {
                        textView.setText(ResourceUtils.getString(R.string.compass_choose_operate_current));
                        textView.setBackgroundResource(R.drawable.compass_operate_bg_current);
                    }
                } else {
                    textView.setText(ResourceUtils.getString(R.string.compass_choose_operate_download));
                    textView.setBackgroundResource(R.drawable.compass_operate_bg_download);
                }
            } else {
                textView.setText(ResourceUtils.getString(R.string.compass_choose_operate_change));
                textView.setBackgroundResource(R.drawable.compass_operate_bg_change);
            }
        } else {
            textView.setText(ResourceUtils.getString(R.string.compass_choose_operate_unlock));
            textView.setBackgroundResource(R.drawable.compass_operate_bg_unlock);
        }
    }
}
