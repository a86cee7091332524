/*
 * A settings row that inflates a title, an optional icon, a bottom divider and a switch, and
 * configures them from XML attributes. Rows can be made mutually exclusive. The conflict id names
 * from the attribute are resolved into sibling rows only when setupRootParentView receives a
 * non-null container, so that call must come after the siblings are in the hierarchy. When the
 * user toggles a linked row, or setSwitchChecked is called, each linked row is set to the opposite
 * state by a path that does not cascade further. Only the user toggle also notifies the external
 * listener.
 */
package com.wz.platform.ziwei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviria.ziwei.professionalpanlib.view.other.PanCommonSwitchCompat;
import com.wz.platform.ziwei.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class ZiWeiPanCommonSettingView extends ConstraintLayout {
    private final View bottomLine;
    /**
     * Filled only by linkConflictViews. Links run one way: a row pushes only the rows named in its
     * own id list, so each row that should drive its peers needs its own list and its own
     * setupRootParentView call.
     */
    private final ArrayList<ZiWeiPanCommonSettingView> conflictViews = new ArrayList<>();
    /**
     * Comma-separated resource id names; empty when the attribute is absent.
     */
    private String conflictItemsId = "";
    private final ImageView iconView;
    private OnCheckChangeListener onCheckChangeListener;
    private ViewGroup rootParentView;
    private final PanCommonSwitchCompat switchView;
    private final TextView titleView;

    /**
     * Extends the switch's user-change listener so one object can also receive row-level events;
     * the row itself calls only onCheckChanged on it.
     */
    public interface OnCheckChangeListener extends PanCommonSwitchCompat.OnUserCheckedChangeListener {
        void onCheckChanged(ZiWeiPanCommonSettingView view, boolean checked);

        /**
         * Static helpers that give default bodies. Plain checked changes go to the library's
         * user-check dispatch, user changes are ignored, and onCheckChanged does nothing.
         */
        final class DefaultImpls {
            public static void onCheckedChanged(OnCheckChangeListener listener, CompoundButton button, boolean checked) {
                PanCommonSwitchCompat.OnUserCheckedChangeListener.UserCheckedDefaults.dispatchUserCheckedChanged(listener, button, checked);
            }

            public static void onUserCheckedChanged(OnCheckChangeListener listener, CompoundButton button, boolean checked) {
                PanCommonSwitchCompat.OnUserCheckedChangeListener.UserCheckedDefaults.ignoreCheckedChanged(listener, button, checked);
            }

            public static void onCheckChanged(OnCheckChangeListener listener, ZiWeiPanCommonSettingView view, boolean checked) {
            }
        }
    }

    // Sets the switch without touching the conflicting items.
    private final void setSwitchCheckedWithoutReference(boolean checked) {
        // Does not walk this row's own conflictViews, so a cascade started by another row stops
        // after one level.
        this.switchView.setChecked(checked);
    }

    public ZiWeiPanCommonSettingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot set to true the layout's views become children of this row, so the
        // findViewById calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.ziwei_view_setting_common_item, this, true);
        this.titleView = (TextView) findViewById(R.id.CommonSettingItemTvTitle);
        this.iconView = (ImageView) findViewById(R.id.CommonSettingItemIvIcon);
        this.bottomLine = findViewById(R.id.CommonSettingItemLine);
        this.switchView = (PanCommonSwitchCompat) findViewById(R.id.CommonSettingItemSwitch);
        // Both boolean attributes default to true, so a row that omits them shows its divider and
        // starts switched on. The icon keeps the layout's visibility unless a nonzero resource is
        // given.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ZiWeiPanCommonSettingView);
        String string = typedArrayObtainStyledAttributes.getString(R.styleable.ZiWeiPanCommonSettingView_setting_title);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(R.styleable.ZiWeiPanCommonSettingView_setting_icon, 0);
        boolean showLine = typedArrayObtainStyledAttributes.getBoolean(R.styleable.ZiWeiPanCommonSettingView_setting_show_line, true);
        boolean switchChecked = typedArrayObtainStyledAttributes.getBoolean(R.styleable.ZiWeiPanCommonSettingView_setting_switch_checked, true);
        String string2 = typedArrayObtainStyledAttributes.getString(R.styleable.ZiWeiPanCommonSettingView_setting_conflict_items_id);
        if (string2 == null) {
            string2 = "";
        }
        this.conflictItemsId = string2;
        // A missing or empty title keeps whatever text the layout declares.
        if (string != null && string.length() != 0) {
            this.titleView.setText(string);
        }
        if (resourceId != 0) {
            this.iconView.setImageResource(resourceId);
            this.iconView.setVisibility(View.VISIBLE);
        }
        if (showLine) {
            this.bottomLine.setVisibility(View.VISIBLE);
        } else {
            this.bottomLine.setVisibility(View.GONE);
        }
        // The initial state is applied before the listener is attached, so it triggers neither the
        // cascade nor the external listener.
        this.switchView.setChecked(switchChecked);
        this.switchView.setOnCheckedChangeListener(new PanCommonSwitchCompat.OnUserCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PanCommonSwitchCompat.OnUserCheckedChangeListener.UserCheckedDefaults.dispatchUserCheckedChanged(this, compoundButton, isChecked);
            }

            @Override
            public void onUserCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PanCommonSwitchCompat.OnUserCheckedChangeListener.UserCheckedDefaults.ignoreCheckedChanged(this, compoundButton, isChecked);
                // Linked rows flip first and the external listener is told afterwards. For
                // example, turning A on with B and C linked leaves B and C off before
                // onCheckChanged(A, true) runs.
                Iterator<ZiWeiPanCommonSettingView> it = ZiWeiPanCommonSettingView.this.conflictViews.iterator();
                while (it.hasNext()) {
                    it.next().setSwitchCheckedWithoutReference(!isChecked);
                }
                ZiWeiPanCommonSettingView.OnCheckChangeListener onCheckChangeListener = ZiWeiPanCommonSettingView.this.getOnCheckChangeListener();
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onCheckChanged(ZiWeiPanCommonSettingView.this, isChecked);
                }
            }
        });
        // Recycled only after every attribute has been read; the TypedArray must not be used past
        // this point.
        typedArrayObtainStyledAttributes.recycle();
    }

    public final OnCheckChangeListener getOnCheckChangeListener() {
        return this.onCheckChangeListener;
    }

    public final void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Call this after the sibling rows are present in the given container. A null container is
     * stored, but no links are made.
     */
    public final void setupRootParentView(ViewGroup view) {
        this.rootParentView = view;
        if (view != null) {
            linkConflictViews(this.conflictItemsId);
        }
    }

    // Resolves the comma separated id names to sibling setting views under the root parent.
    private final void linkConflictViews(String conflictItemsId) {
        if (conflictItemsId == null || conflictItemsId.length() == 0) {
            return;
        }
        // Pieces are used exactly as split, with no trimming; for example "itemA,itemB" looks up
        // the id names itemA and itemB.
        List<String> listSplit = StringsKt.split(conflictItemsId, new String[]{","}, false, 0);
        if (listSplit.isEmpty()) {
            return;
        }
        for (String str : listSplit) {
            // The id is resolved by name in the app package. A lookup that finds no view, or finds
            // a view that is not a setting row, is skipped.
            int identifier = getContext().getResources().getIdentifier(str, "id", getContext().getPackageName());
            ViewGroup parent = this.rootParentView;
            View viewFindViewById;
            if (parent != null) {
                viewFindViewById = parent.findViewById(identifier);
            } else {
                viewFindViewById = null;
            }
            if (viewFindViewById instanceof ZiWeiPanCommonSettingView) {
                this.conflictViews.add((ZiWeiPanCommonSettingView) viewFindViewById);
            }
        }
        // Runs whenever the id string is non-empty, whether or not any name resolved to a row.
        this.switchView.setCanClose(false);
    }

    public final void setBottomLineShow(boolean show) {
        this.bottomLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Programmatic counterpart of a user toggle. Linked rows get the opposite state, but the
     * external listener is not called.
     */
    public final void setSwitchChecked(boolean checked) {
        this.switchView.setChecked(checked);
        Iterator<ZiWeiPanCommonSettingView> it = this.conflictViews.iterator();
        while (it.hasNext()) {
            it.next().setSwitchCheckedWithoutReference(!checked);
        }
    }
}
