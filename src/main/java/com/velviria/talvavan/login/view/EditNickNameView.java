/*
 * Wraps a single nickname EditText inflated from a layout. setName fills it in, getName reads it
 * back trimmed, and hideKeyboard dismisses the soft keyboard through the static hideSoftInput
 * helper.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.velviria.talvavan.login.R;

/**
 * 编辑昵称页面
 */
public class EditNickNameView extends LinearLayout {
    private EditText nickNameEdit;

    public EditNickNameView(Context context) {
        super(context);
        initView();
    }

    /**
     * 隐藏软件盘
     *
     * @param context Context
     * @param editTexts EditText
     */
    public static void hideSoftInput(Context context, EditText... editTexts) {
        // The service is fetched from the application context; a null manager makes the whole call
        // a no-op.
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each non-null view's window token is passed to hideSoftInputFromWindow, and null entries
        // are skipped.
        for (EditText view : editTexts) {
            if (view != null) {
                IBinder windowToken = view.getWindowToken();
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.talvavan_profile_edit_nick_name_layout, this);
        nickNameEdit = findViewById(R.id.talvavan_profile_nick_name_et);
    }

    public void hideKeyboard() {
        hideSoftInput(getContext(), nickNameEdit);
    }

    public String getName() {
        // Leading and trailing whitespace is removed, so input made only of spaces returns an
        // empty string.
        return nickNameEdit.getText().toString().trim();
    }

    public void setName(String name) {
        // A null or empty name leaves the current text as it is; otherwise the cursor moves to the
        // end, for example to index 4 for the name Anna.
        if (!TextUtils.isEmpty(name)) {
            nickNameEdit.setText(name);
            nickNameEdit.setSelection(name.length());
        }
    }

    public EditNickNameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditNickNameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
