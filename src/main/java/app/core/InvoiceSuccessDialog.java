/*
 * Non-cancelable dialog shown after an invoice is issued. The constructor stores the URL and type
 * and then builds the view at once. The tip text depends on the type: "1" shows the donation text
 * and any other value shows the view-invoice text. The submit and close controls only dismiss the
 * dialog. A tap on the tip opens the invoice URL through the router and dismisses the dialog, but
 * only when the type is "0" and the URL is non-empty.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.R;

/**
 * 开票成功弹框
 */
public class InvoiceSuccessDialog extends BaseDialog implements View.OnClickListener  {

    private Button submitButton;
    private ImageView closeButton;
    private TextView successTipView;
    /**
     * Kept as a FragmentActivity because the router's open call receives it.
     */
    private FragmentActivity activity;
    private String invoiceUrl;
    /**
     * The constructor always overwrites this default. A null type matches neither "1" nor "0", so
     * it shows the view-invoice text and makes the tip do nothing.
     */
    private String invoiceType = "0";


    public InvoiceSuccessDialog(Context context, String invoiceUrl,String invoiceType) {
        super(context);
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        this.activity = (FragmentActivity) context;
        this.invoiceUrl = invoiceUrl;
        this.invoiceType = invoiceType;
        setupView();
    }

    private void setupView() {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.pay_invoice_success_dialog, null);
        submitButton = convertView.findViewById(R.id.vSubmitBtn);
        submitButton.setOnClickListener(this);
        closeButton = convertView.findViewById(R.id.vInvoiceCloseImg);
        closeButton.setOnClickListener(this);
        successTipView = convertView.findViewById(R.id.vSuccessTipTv);
        if("1".equals(this.invoiceType)){
            successTipView.setText(R.string.base_invoice_success_donation);
        }else{
            successTipView.setText(R.string.base_invoice_success_look_fapiao);
        }
        successTipView.setOnClickListener(this);
        setContentView(convertView);
        // Back and outside touches are ignored, so the two buttons (or a successful tip tap) are
        // the only ways to close the dialog.
        setCancelable(false);
        resizeWindow();
    }

    private void resizeWindow() {
        Window window = getWindow();
        Point size = new Point();


        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);


        WindowManager.LayoutParams params = window.getAttributes();
        // Both dimensions wrap the inflated layout, so the window takes the layout's own size.
        params.width =  WindowManager.LayoutParams.WRAP_CONTENT;


        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

    @Override
    public void onClick(View v) {
        if(v == submitButton || v == closeButton){
            this.dismiss();
        }else if(v == successTipView){
            if("0".equals(this.invoiceType)){
                // With an empty or null URL the tap is ignored and the dialog stays open.
                if(!TextUtils.isEmpty(invoiceUrl)){
                    RouterManager.getInstance().getUrlHandler().open(activity,invoiceUrl,null);
                    this.dismiss();
                }
            }
        }
    }
}
