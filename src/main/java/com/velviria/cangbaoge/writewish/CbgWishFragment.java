/*
 * Collects a name, a lunar-calendar birthday and wish text, checks them, and hands submission to
 * CbgWishPresenter. Touching the birthday field suppresses the keyboard and opens a lunar date
 * picker. Its result is stored both as cyclical text and as seconds, and the presenter reads these
 * and the text fields back through the WishView getters. The submit button validates, confirms in
 * a dialog, then calls update or add depending on isUpdate. Cancel and success both leave through
 * finishWithResult.
 */
package com.velviria.cangbaoge.writewish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.writewish.base.CbgBaseFragment;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.CustomDialog;
import app.core.DebugConfig;
import app.core.WaitingDialog;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.widget.LunarDateTimePopup;
import oms.mmc.widget.LunarDateTimeView;

public class CbgWishFragment extends CbgBaseFragment<CbgWishPresenter> implements WishView, View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener {
    private EditText nameInput;
    private EditText birthdayInput;
    private EditText contentInput;
    private Button submitButton;
    private TextView contentLengthView;
    private TextView titleView;
    private TextView tipView;
    /**
     * Birthday in whole seconds since the epoch. It stays 0 until a date is picked, and the
     * presenter treats 0 as no date.
     */
    private long birthdayMillis;
    private String year ="0";
    private boolean isCancelled;

    /**
     * Cyclical birthday text shown in the field. It stays empty until a date is picked.
     */
    private String cyclicalBirthday = "";
    private CustomDialog commitDialog;
    private WaitingDialog loadingDialog;

    private ShengPin shengPin;
    private boolean isUpdate;

    private LunarDateTimePopup lunarPicker;
    boolean birthdayPicked;
    private String tipText;

    /**
     * The arguments go in a Bundle so they survive fragment recreation. initData reads them back
     * under the same keys.
     */
    public static CbgWishFragment newInstance(ShengPin shengpin, boolean isUpdate) {
        CbgWishFragment fragment = new CbgWishFragment();
        Bundle args = new Bundle();
        args.putParcelable("shengpin", shengpin);
        args.putBoolean("isupdate", isUpdate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Setting TYPE_NULL stops the field from taking keyboard input at all, not just hiding the
     * keyboard once.
     */
    private void hideKeyboard(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    protected void initView(View view) {
        nameInput = view.findViewById(R.id.cbgWishName);
        birthdayInput = view.findViewById(R.id.cbgWishBirthday);
        contentInput = view.findViewById(R.id.cbgWishContent);
        // Names pass the character filter first, then are cut to at most 8 characters.
        nameInput.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(8)});
        submitButton =  view.findViewById(R.id.cbgWishOk);
        contentLengthView = view.findViewById(R.id.cbgWishContentLength);

        nameInput.setOnFocusChangeListener(this);
        birthdayInput.setOnFocusChangeListener(this);
        contentInput.setOnFocusChangeListener(this);

        submitButton.setOnClickListener(this);
        birthdayInput.setOnTouchListener(this);
        contentInput.addTextChangedListener(lengthWatcher); //长度监听

        view.findViewById(R.id.cbg_back_btn).setOnClickListener(this);
        titleView = view.findViewById(R.id.cbg_top_title);
        titleView.setText(R.string.cbg_wish_title);
        view.findViewById(R.id.cbg_top_right).setVisibility(View.GONE);
        tipView = view.findViewById(R.id.cbgWishTip4);
        if (tipText != null && !tipText.isEmpty()){
            tipView.setText(tipText);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cbg_fix_wish_layout;
    }

    /**
     * Each inserted chunk must consist only of Latin letters, '|' or characters from U+4E00 to
     * U+9FA5. Returning an empty string drops the whole chunk, while returning null keeps it, so
     * pasting "Ann1" inserts nothing. A deletion's empty source also fails the + match, but
     * replacing it with "" still deletes.
     */
    private InputFilter nameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+");
            Matcher m = pattern.matcher(charSequence.toString());
            if (!m.matches()) {
                return "";
            }
            return null;
        }
    };

    /**
     * 当用户取消的时候返回
     */
    public void cancelWish() {
        // Marks the form as cancelled and hands the original item back to the caller unchanged.
        isCancelled = true;
        finishWithResult(shengPin);
    }

    @Override
    protected CbgWishPresenter createPresenter() {
        return new CbgWishPresenter(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onClick(View view) {
        // Checks run in order. A trimmed name of at most one character fails first, then an empty
        // birthday or empty content, and only when both pass does the confirm dialog open. For
        // example, the name "A" shows the name tip even if the other fields are empty.
        if (view == submitButton) {
            nameInput.requestFocus();
            if (getName().length() <= 1) {
                Toast.makeText(getActivity(), R.string.cbg_fix_wish_name_tip, Toast.LENGTH_SHORT).show();
            } else if (birthdayInput.getText().toString().trim().equals("") || getContent().equals("")) {
                Toast.makeText(getActivity(), R.string.cbg_order_shiwu_tip, Toast.LENGTH_SHORT).show();
            } else {
                commitDialog = new CustomDialog(getActivity());
                commitDialog.setLayout(R.layout.cbg_wish_commit_dialog);
                commitDialog.setCanceledOnTouchOutside(false);
                View ok = commitDialog.findViewById(R.id.cbg_dialog_ok);
                View cancel = commitDialog.findViewById(R.id.cbg_dialog_cancel);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the presenter runs, so it is off screen
                        // when showLoading opens the waiting dialog.
                        commitDialog.dismiss();
                        if (isUpdate) {
                            presenter.updateWishIfValid(getContext(), shengPin);
                        } else {
                            // submit
                            presenter.submitNewWishIfValid(getContext(), shengPin);
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commitDialog.dismiss();
                    }
                });
                nameInput.clearFocus();
                commitDialog.show();
            }
        } else if (view.getId() == R.id.cbg_back_btn) {
            cancelWish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger lift opens the picker, so a tap shows it once rather than on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (birthdayInput != null) {
                hideKeyboard(birthdayInput);
                nameInput.clearFocus();
                contentInput.clearFocus();
                // This only records that the picker was opened, even if no date is then chosen.
                birthdayPicked = true;
                showLunarPicker();
            }
        }
        //加上此句无法触发键盘弹出
        return true;
    }

    private void showLunarPicker() {
        // The popup and its listener are built once and reused on later taps.
        if (lunarPicker == null) {
            lunarPicker = new LunarDateTimePopup(getContext(), new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView view, int lYear, int sYear, int month, int day, int pickerValue, String format, boolean hourKnown) {
                    Calendar calendar = Calendar.getInstance();

                    // The picker's month is 1-based while Calendar's is 0-based, and pickerValue
                    // is used as the hour. For example, 1990, 3, 8, 14 sets 8 March 1990 14:00:00
                    // local time.
                    calendar.set(sYear, month - 1, day, pickerValue, 0, 0);
                    year = String.valueOf(lYear);
                    // 以秒为单位保存
                    birthdayMillis = calendar.getTimeInMillis() / 1000;
                    Calendar tempCal = Calendar.getInstance();
                    tempCal.setTimeInMillis(birthdayMillis * 1000);
                    String cyc = formatCyclical(tempCal);
                    birthdayInput.setText(cyc);
                    cyclicalBirthday = cyc;
                    birthdayInput.clearFocus();
                }
            });
        }

        lunarPicker.showAt(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    @NonNull
    private String formatCyclical(Calendar tempCal) {
        DebugConfig.log("lunar =新year:" + tempCal.get(Calendar.YEAR) + " month:" + (tempCal.get(Calendar.MONTH) + 1) + " day:" + tempCal.get(Calendar.DAY_OF_MONTH) + " hour:" + tempCal.get(Calendar.HOUR_OF_DAY));
        Lunar lunar = LunarConverter.solarToLunar(tempCal);
        int lYear = lunar.getCyclicalYear();
        int lMonth = lunar.getCyclicalMonth();
        int lDay = lunar.getCyclicalDay();
        int lTime = lunar.getCyclicalTime();
        DebugConfig.log("lunar =year:" + lYear + " month:" + lMonth + " day:" + lDay + " hour:" + lTime);

        Context context = getActivity();
        String cyc = Lunar.getCyclicalString(context, lYear) + "年" + Lunar.getCyclicalString(context, lMonth) + "月" + Lunar.getCyclicalString(context, lDay) + "日" + Lunar.getCyclicalString(context, lTime) + getString(R.string.cbg_hour);
        DebugConfig.log("lunar =" + cyc);
        return cyc;
    }

    @Override
    public String getContent() {
        // Returns the trimmed text, or an empty string if the view is not built yet. getName works
        // the same way.
        return contentInput != null ? contentInput.getText().toString().trim() : "";
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onInvalidInput() {

    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and a dialog that is already showing is dismissed
        // before show() runs again. dismissLoading nulls it, so the next call builds a new one.
        if (loadingDialog == null) {
            loadingDialog = new WaitingDialog(getActivity(), getString(R.string.cbg_msg_loading));
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    @Override
    public void onSaveError() {
        Toast.makeText(getActivity(), R.string.gongqing_wish_save_err, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getCyclicalBirthday() {
        return cyclicalBirthday;
    }

    @Override
    public long getBirthdayMillis() {
        return birthdayMillis;
    }


    @Override
    public void onEmptyInput() {

    }

    @Override
    public String getName() {
        return nameInput != null ? nameInput.getText().toString().trim() : "";
    }

    @Override
    public void finishWithResult(ShengPin shengPin) {
        // The caller gets result code 121 with the item under the "shengpin" key, for both a
        // cancel and a successful save.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("shengpin", shengPin);
        intent.putExtras(mBundle);
        getActivity().setResult(121, intent); // 自己定义
        getActivity().finish();
    }

    @Override
    protected void initData() {
        // Without arguments, shengPin stays null and isUpdate stays false.
        if (getArguments() != null) {
            shengPin = (ShengPin) getArguments().getParcelable("shengpin");
            isUpdate = getArguments().getBoolean("isupdate");
        }
        presenter.prepare(getContext());
    }

    private TextWatcher lengthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the content length capped at 90, so 120 typed characters still display as 90.
            contentLengthView.setText(getString(R.string.cbg_wish_content_length, editable.length() <= 90 ? editable.length() : 90));
        }
    };

}
