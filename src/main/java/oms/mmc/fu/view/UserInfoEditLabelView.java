/*
 * A horizontal row with a title and a value. The value is shown either as an editable text field
 * or as a read-only date text, chosen once from the info_is_date_type XML attribute. The
 * constructor inflates the row's layout into the view itself and applies the title and maximum
 * line attributes. getValueStr reads and setValue writes whichever value view that choice made
 * visible. setByExtraInfoParams fills the row from a UserAmuletWishExtraParamsBean.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fu.R;
import oms.mmc.fu.bean.UserAmuletWishExtraParamsBean;

@StabilityInferred(parameters = 0)
public final class UserInfoEditLabelView extends LinearLayout {
    private final TextView dateValueView;
    /**
     * Set only in the constructor, so the row never switches between date and text mode later.
     */
    private boolean isDateType;
    private final TextView titleView;
    private final EditText valueEditText;

    public UserInfoEditLabelView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        // The Intrinsics checks throw at once when the context or a looked-up view is null.
        Intrinsics.checkNotNullParameter(mContext, "context");
        
        LayoutInflater.from(mContext).inflate(R.layout.view_user_info_edit_single_label, this, true);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        
        View titleView = findViewById(R.id.UserInfoEditLabelTvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.titleView = (TextView) titleView;
        
        View valueEditText = findViewById(R.id.UserInfoEditLabelEtValue);
        Intrinsics.checkNotNullExpressionValue(valueEditText, "findViewById(...)");
        this.valueEditText = (EditText) valueEditText;
        
        View dateValueView = findViewById(R.id.UserInfoEditLabelTvValue);
        Intrinsics.checkNotNullExpressionValue(dateValueView, "findViewById(...)");
        this.dateValueView = (TextView) dateValueView;
        
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.UserInfoEditLabelView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        
        this.isDateType = typedArray.getBoolean(R.styleable.UserInfoEditLabelView_info_is_date_type, false);
        // Defaults to one line when the attribute is absent.
        int maxLine = typedArray.getInt(R.styleable.UserInfoEditLabelView_info_max_line, 1);
        CharSequence libTitle = typedArray.getText(R.styleable.UserInfoEditLabelView_info_title);
        
        this.valueEditText.setMaxLines(maxLine);
        
        // A missing or empty title keeps whatever text the inflated layout gives the title view.
        if (libTitle != null && libTitle.length() != 0) {
            this.titleView.setText(libTitle);
        }
        
        if (isDateType) {
            this.dateValueView.setVisibility(VISIBLE);
            this.valueEditText.setVisibility(GONE);
        } else {
            this.dateValueView.setVisibility(GONE);
            this.valueEditText.setVisibility(VISIBLE);
        }
        typedArray.recycle();
        // Layout is redone only for multi-line values, after the line limit and visibility have
        // been set.
        if (maxLine > 1) {
            requestLayout();
            invalidate();
        }
    }

    public final String getValueStr() {
        return isDateType ? dateValueView.getText().toString() : valueEditText.getText().toString();
    }

    public final void setByExtraInfoParams(UserAmuletWishExtraParamsBean userExtrainfo) {
        if (userExtrainfo != null) {
            setTitle(userExtrainfo.getTitle());
            // For type "date" only the title is copied and the date text is left as it was; a null
            // type counts as not "date" and its value is applied.
            if (!Intrinsics.areEqual(userExtrainfo.getType(), "date")) {
                setValue(userExtrainfo.getValue());
            }
        }
    }

    public final void setImeAction(int action) {
        valueEditText.setImeOptions(action);
    }

    public final void setMaxLength(int maxLength) {
        // Replaces every existing filter on the field with one length filter; for example,
        // setMaxLength(20) stops input after 20 characters.
        valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public final void setTitle(String titleStr) {
        // A null title throws before anything is shown.
        Intrinsics.checkNotNullParameter(titleStr, "title");
        titleView.setText(titleStr);
    }

    public final void setValue(String valueStr) {
        // Null or empty input is ignored, so this method cannot clear a value that was shown
        // before.
        if (valueStr == null || valueStr.length() == 0) {
            return;
        }
        
        if (isDateType) {
            dateValueView.setText(valueStr);
        } else {
            valueEditText.setText(valueStr);
        }
    }
}
