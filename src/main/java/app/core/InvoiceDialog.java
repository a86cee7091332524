/*
 * Dialog that applies for an invoice on one order through PayApi.applyInvoice. The user can
 * donate, request a two-part personal invoice with an optional carrier code, or request a
 * three-part company invoice. The "open other" link switches mode between 0 and 1 and swaps which
 * input fields are visible, and the radio group sets donating. Submit checks donating first, then
 * validates the inputs for the current mode, and on success opens InvoiceSuccessDialog and
 * dismisses. The constructor needs a FragmentActivity context.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.R;

/**
 * 发票申请页面
 */
public class InvoiceDialog extends BaseDialog implements View.OnClickListener{

    private FragmentActivity activity;

    private ImageView closeImage;//关闭
    private EditText emailEdit;//邮箱
    private EditText taxIdEdit;//财政部载具
    private EditText companyNameEdit;//公司名称
    private EditText companyNumberEdit;//统一编号
    private RadioGroup donationGroup;//是否捐赠group
    private TextView tipText;//提示语
    private TextView openOtherText;//开通其他发票
    private Button submitButton;//申请捐赠/申请发票

    private int mode = 0;//模式：0 二联，1 三连
    /**
     * When true, submit sends a donation request regardless of mode or of what was typed in the
     * fields.
     */
    private boolean donating = false;
    private String orderNo = "";

    public InvoiceDialog(Context context, String orderNo) {
        super(context);
        // A context that is not a FragmentActivity throws ClassCastException here.
        activity = (FragmentActivity) context;
        this.orderNo = orderNo;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pay_invoice_dialog, null);
        closeImage = view.findViewById(R.id.vInvoiceCloseImg);
        closeImage.setOnClickListener(this);

        emailEdit = view.findViewById(R.id.vEmailEdt);

        taxIdEdit = view.findViewById(R.id.vCaiZhengBuEdt);

        companyNameEdit = view.findViewById(R.id.vCompanyNameEdt);

        companyNumberEdit = view.findViewById(R.id.vCompanyNumberEdt);

        donationGroup = view.findViewById(R.id.vDonationRadioGroup);
        donationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the "false" button counts as donating, including -1
                // when the selection is cleared.
                if (checkedId == R.id.vDonationFalseRadioBtn) {
                    donating = false;
                } else {
                    donating = true;
                }
            }
        });

        tipText = view.findViewById(R.id.vTipTv);

        submitButton = view.findViewById(R.id.vSubmitBtn);
        submitButton.setOnClickListener(this);

        openOtherText = view.findViewById(R.id.vOpenOther);
        openOtherText.setOnClickListener(this);

        setContentView(view);
        // The dialog is not cancelable, so it closes only through the close icon or a successful
        // submit.
        setCancelable(false);
        adjustWindowSize();
    }

    /**
     * The checks run in order and stop at the first failure with a toast: email, then both company
     * fields, then a company number of exactly 8 characters. For example, "1234567" fails the last
     * check.
     */
    private boolean checkCompanyInfo() {
        if (TextUtils.isEmpty(emailEdit.getText())) {
            ToastUtils.show(getContext(), "郵件地址不能為空");
            return false;
        }
        if (TextUtils.isEmpty(companyNameEdit.getText()) || TextUtils.isEmpty(companyNumberEdit.getText())) {
            ToastUtils.show(getContext(), "公司名稱不可為空/統一編號不可為空");
            return false;
        }

        if (companyNumberEdit.getText().length() != 8) {
            ToastUtils.show(getContext(), "統一編號格式錯誤，請檢查");
            return false;
        }
        return true;
    }

    private boolean checkPersonalInfo() {
        if (TextUtils.isEmpty(emailEdit.getText())) {
            ToastUtils.show(getContext(), "郵件地址不能為空");
            return false;
        }

        // The carrier code is optional when empty. Otherwise it must be 8 characters and start
        // with "/". "/ABC1234" passes, "/AB" fails the length check, and "ABC12345" fails the
        // prefix check.
        if (taxIdEdit.getText().length() != 8 && !TextUtils.isEmpty(taxIdEdit.getText())) {
            ToastUtils.show(getContext(), "財政部載具格式錯誤，請檢查");
            return false;
        }

        if (!TextUtils.isEmpty(taxIdEdit.getText()) && !taxIdEdit.getText().toString().startsWith("/")) {
            ToastUtils.show(getContext(), "財政部載具格式錯誤，請檢查");
            return false;
        }

        return true;
    }

    private void adjustWindowSize() {
        Window window = this.getWindow();
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        WindowManager.LayoutParams attr = window.getAttributes();
        // Both dimensions wrap the inflated content. The display size read above does not affect
        // the result.
        attr.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    @Override
    public void onClick(View v) {
        if (v == closeImage) {//关闭申请，发送捐赠
            // Closing sends the same donation request as a donating submit. The dialog dismisses
            // after the request returns, whether it succeeded or failed, and no success dialog is
            // shown.
            PayApi.applyInvoice(getContext(), orderNo, "1", "0", "", "", "", "", "", "", new InvoiceApplyCallback() {
                @Override
                public void onFail(String errorMsg) {
                    ToastUtils.show(activity, "捐贈失敗");
                    dismiss();
                }

                @Override
                public void onSuccess(String amount) {
                    dismiss();
                }


            });
        } else if (v == openOtherText) {
            // Mode 0 shows the carrier field, and mode 1 shows the company name and number fields.
            // The link text always offers the other mode.
            if (mode == 0) {//切换三联

                openOtherText.setText(R.string.open_two_fapiao);
                mode = 1;
                taxIdEdit.setVisibility(View.GONE);
                companyNameEdit.setVisibility(View.VISIBLE);
                companyNumberEdit.setVisibility(View.VISIBLE);
                tipText.setText(R.string.pay_invoice_connect_three);
            } else {//切换二联
                openOtherText.setText(R.string.open_three_fapiao);
                mode = 0;
                taxIdEdit.setVisibility(View.VISIBLE);
                companyNameEdit.setVisibility(View.GONE);
                companyNumberEdit.setVisibility(View.GONE);
                tipText.setText(R.string.pay_invoice_connect_two);
            }
        } else if (v == submitButton) {
            if (donating) {//捐赠
                // Donation requests pass "1" as the third argument and "0" as the fourth. The
                // success dialog receives "1", while the two invoice paths pass "0".
                PayApi.applyInvoice(getContext(), orderNo, "1", "0", "", "", "", "", "", "", new InvoiceApplyCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtils.show(getContext(), errorMsg);
                    }

                    @Override
                    public void onSuccess(String amount) {
                        new InvoiceSuccessDialog(activity, amount, "1").show();
                        dismiss();
                    }

                });
                // Returning here skips the validation for both modes, so a donation never depends
                // on the fields.
                return;
            }

            if (mode == 0) {//二联
                if (checkPersonalInfo()) {
                    // The personal request sends "0","0", with the email in the sixth slot and the
                    // carrier code in the seventh. On failure the server message is shown and the
                    // dialog stays open.
                    PayApi.applyInvoice(getContext(), orderNo, "0", "0", "", emailEdit.getText().toString(), taxIdEdit.getText().toString(), "", "", "", new InvoiceApplyCallback() {
                        @Override
                        public void onFail(String errorMsg) {
                            ToastUtils.show(getContext(), errorMsg);
                        }

                        @Override
                        public void onSuccess(String amount) {
                            new InvoiceSuccessDialog(activity, amount, "0").show();
                            dismiss();
                        }

                    });
                }
            } else {//三联

                if (checkCompanyInfo()) {
                    // The company request sets the fourth argument to "1", puts the company name
                    // in the fifth slot, and reuses the seventh slot for the 8-character company
                    // number.
                    PayApi.applyInvoice(getContext(), orderNo, "0", "1", companyNameEdit.getText().toString(), emailEdit.getText().toString(), companyNumberEdit.getText().toString(), "", "", "", new InvoiceApplyCallback() {
                        @Override
                        public void onFail(String errorMsg) {
                            ToastUtils.show(getContext(), errorMsg);
                        }

                        @Override
                        public void onSuccess(String amount) {
                            new InvoiceSuccessDialog(activity, amount, "0").show();
                            dismiss();
                        }

                    });
                }


            }
        }
    }
}
