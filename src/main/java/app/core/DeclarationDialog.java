/*
 * Dialog that uses the qifu_declaration_dialog style unless the caller passes another theme.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;

import com.talvavan.mingdeng.R;

/**
 * 声明-对话框
 */
public class DeclarationDialog extends Dialog {
    public DeclarationDialog(Context context) {
        this(context, R.style.qifu_declaration_dialog);
    }

    public DeclarationDialog(Context context, int theme) {
        super(context, theme);
    }
}
