/*
 * A settings row with a title, an optional icon, a bottom divider and a switch, configured from
 * XML attributes. The row can name conflicting rows by id resource names. Once setupRootParentView
 * supplies a root view, those rows are looked up and linked, and whenever this switch changes
 * through a user touch or setSwitchChecked, each linked row is set to the opposite state. Only
 * touch-caused changes reach OnCheckChangeListener.onSwitchChanged, because the switch forwards a
 * change only while its user-touched flag is set. Links run one way: a row updates only the rows
 * it listed itself.
 */
package com.velviria.ziwei.professionalpanlib.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviria.ziwei.professionalpanlib.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class PanCommonSettingView extends ConstraintLayout {

    /**
     * Filled by bindConflictViews and never cleared, so each extra call to setupRootParentView
     * appends the same views again.
     */
    private final ArrayList<PanCommonSettingView> linkedSettingViews;
    /**
     * Raw comma-separated attribute text. It is kept until setupRootParentView resolves it against
     * a root view.
     */
    private String conflictItemsId;
    private final TextView titleView;
    private final ImageView iconView;
    private final View bottomLine;
    private final PanCommonSwitchCompat switchView;

    public final PanCommonSettingView.OnCheckChangeListener
                        getOnCheckChangeListener() {
        return onCheckChangeListener;
    }

    public final void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.onCheckChangeListener = listener;
    }

    private PanCommonSettingView.OnCheckChangeListener onCheckChangeListener;

    public PanCommonSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linkedSettingViews = new ArrayList<PanCommonSettingView>();
        String defaultValue = "";
        conflictItemsId = defaultValue;

        LayoutInflater.from(context).inflate(R.layout.view_setting_common_item, this, true);
        View foundView = this.findViewById(R.id.CommonSettingItemTvTitle);
        titleView = (TextView)foundView;
        foundView = this.findViewById(R.id.CommonSettingItemIvIcon);
        iconView = (ImageView)foundView;
        foundView = this.findViewById(R.id.CommonSettingItemLine);
        bottomLine = foundView;
        foundView = this.findViewById(R.id.CommonSettingItemSwitch);
        switchView = (PanCommonSwitchCompat)foundView;
        // Attribute defaults: a missing title keeps the layout's text, and icon 0 leaves the icon
        // as the layout defines it. The divider and the switch default to shown and checked.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PanCommonSettingView);
        CharSequence title = typedArray.getString(R.styleable.PanCommonSettingView_setting_title);
        int iconId = typedArray.getResourceId(R.styleable.PanCommonSettingView_setting_icon, 0);
        boolean showLine = typedArray.getBoolean(R.styleable.PanCommonSettingView_setting_show_line, true);
        boolean switchState =
                typedArray.getBoolean(R.styleable.PanCommonSettingView_setting_switch_checked, true);
        String conflictStr = typedArray.getString(R.styleable.PanCommonSettingView_setting_conflict_items_id);
        if (conflictStr == null) {
            conflictStr = "";
        }

        conflictItemsId = conflictStr;
        if (title != null &&
                title.length() != 0) {
            titleView.setText(title);
        }

        // The icon is only ever made visible here. Without an icon attribute, its visibility stays
        // as the layout sets it.
        if (iconId != 0) {
            iconView.setImageResource(iconId);
            iconView.setVisibility(View.VISIBLE);
        }

        if (showLine) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }

        // Set before the listener is attached, so the initial state triggers neither the callback
        // nor any linked update.
        switchView.setChecked(switchState);
        switchView.setOnCheckedChangeListener(new PanCommonSwitchCompat.OnUserCheckedChangeListener() {
            @Override
            public void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PanCommonSwitchCompat.OnUserCheckedChangeListener.UserCheckedDefaults.ignoreCheckedChanged(
                        this, buttonView, isChecked);

                // Conflicting items always take the opposite state
                Iterator<PanCommonSettingView> itr = linkedSettingViews.iterator();
                while (itr.hasNext()) {
                    PanCommonSettingView view = itr.next();
                    view.setSwitchCheckedWithoutReference(!isChecked);
                }

                OnCheckChangeListener callback = getOnCheckChangeListener();
                if (callback != null) {
                    callback.onSwitchChanged(PanCommonSettingView.this, isChecked);
                }
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The platform calls onCheckedChanged for every change. This routes it to
                // onUserCheckedChanged only when a touch caused it.
                PanCommonSwitchCompat.OnUserCheckedChangeListener.UserCheckedDefaults.dispatchUserCheckedChanged(
                        this, buttonView, isChecked);
            }
        });

        typedArray.recycle();
    }

    /**
     * Call this after the conflicting rows exist under the given root. A null root is stored but
     * links nothing.
     */
    public final void setupRootParentView(ViewGroup view) {
        rootParentView = view;
        if (view != null) {
            bindConflictViews(conflictItemsId);
        }

    }

    private ViewGroup rootParentView;

    private final void bindConflictViews(String conflictItems) {
        if (conflictItems == null || conflictItems.length() == 0) return;
        // Comma-separated resource id names of conflicting items
        List<String> tmp = StringsKt.split(conflictItems, new String[]{","}, false, 0);
        if (!tmp.isEmpty()) {

            View view;
            int resId;
            for (String obj : tmp) {
                resId = getContext().getResources().getIdentifier(obj, "id",
                        getContext().getPackageName());
                view = rootParentView != null ? rootParentView.findViewById(resId) : null;
                if (view instanceof PanCommonSettingView) {
                    linkedSettingViews.add((PanCommonSettingView) view);
                }
            }

            // Whenever conflict names are given, even if none resolved, this switch cannot be
            // turned off by touch. It goes off only when a linked row is turned on or when
            // setSwitchChecked(false) is called, which makes a linked group act like radio
            // buttons.
            switchView.setCanClose(false);
        }
    }

    /**
     * Changes only this row's switch. Calling setSwitchChecked here would push the change back to
     * rows that list this one.
     */
    private final void setSwitchCheckedWithoutReference(boolean check) {
        this.switchView.setChecked(check);
    }

    public final void setBottomLineShow(boolean isShow) {
        int state = isShow ? View.VISIBLE : View.GONE;
        this.bottomLine.setVisibility(state);
    }

    /**
     * Programmatic change that still updates the linked rows. It normally does not reach
     * onSwitchChanged, because no touch flag is set.
     */
    public final void setSwitchChecked(boolean isChecked) {
        this.switchView.setChecked(isChecked);
        Iterator itr = linkedSettingViews.iterator();
        while (itr.hasNext()) {
            PanCommonSettingView view = (PanCommonSettingView) itr.next();
            view.setSwitchCheckedWithoutReference(!isChecked);
        }
    }

    /**
     * Implementers receive onSwitchChanged for touch-caused changes of a row's switch.
     */
    public interface OnCheckChangeListener extends PanCommonSwitchCompat.OnUserCheckedChangeListener {
        /**
         * 开关
         */
        void onSwitchChanged(PanCommonSettingView view , boolean isChecked);

        /**
         * Static helpers that implementers can delegate to for the inherited switch callbacks.
         */
        final class OnCheckChangeListenerDefaults {

            public static void onCheckedDefault(OnCheckChangeListener listener, CompoundButton buttonView, boolean isChecked) {
                PanCommonSwitchCompat.OnUserCheckedChangeListener.UserCheckedDefaults.ignoreCheckedChanged(listener, buttonView, isChecked);
            }

            public static void onSwitchChangedDefault(OnCheckChangeListener listener, PanCommonSettingView view, boolean isChecked) {

            }

            public static void onCheckedChangedDefault(OnCheckChangeListener listener, CompoundButton buttonView, boolean isChecked) {
                PanCommonSwitchCompat.OnUserCheckedChangeListener.UserCheckedDefaults.dispatchUserCheckedChanged(listener, buttonView, isChecked);
            }
        }
    }
}
