/*
 * Configures its parent field for three-character input and names it with the string _input_cvn2.
 */
package app.core;

import android.content.Context;
import android.text.InputFilter;

import com.unionpay.mobile.android.widgets.ap;

import org.json.JSONObject;

public final class CvnInputField extends ap {

    public CvnInputField(Context context, int position, JSONObject data, String inputDataVisibility) {
        super(context, position, data, inputDataVisibility);
        u.f(new InputFilter.LengthFilter(3));
        u.e(18);
    }

    @Override
    protected final String n() {
        return "_input_cvn2";
    }

    @Override
    public final boolean b() {
        // Valid only when a() holds exactly three characters; shorter input returns false.
        return 3 == a().length();
    }
}
