/*
 * Lets the user enter a wish for a lamp, identified by the "listId" extra, and submit it with a
 * donation-count banner and a result dialog. onCreate reads the intent extras, initViews wires the
 * form, and loadDonationCount fetches the count and the amount value. The date picker fills the
 * shared birthday and isLunar fields. The OK button checks them before submitWish posts the form;
 * on success it broadcasts an update and opens showResultDialog, whose close button hands the lamp
 * model back as the activity result.
 */
package com.talvavan.mingdeng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.mingdeng.AppInstance;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.model.MyLampModel;
import com.velviria.core.share.MMCShareSDKUtil;
import com.velviria.core.share.model.MMCShareParams;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.core.AccountManager;
import app.core.OnlineParamsManager;
import app.core.DebouncedClickListener;
import app.core.DeclarationDialog;
import core.ImageLoaderManager;
import com.google.gson.Gson;
import app.core.LampLoadingDialog;
import com.lzy.okgo.callback.StringCallback;
import app.core.RewardApi;
import app.core.DeviceInfo2;

import oms.mmc.widget.LunarDatePickerPopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * 功能：添灯愿望捐赠
 */

public class GongYiWishActivity extends AppCompatActivity {
    /**
     * Calendar type reported by the date picker, stored as a string and sent as "wish_islunar".
     */
    private String isLunar = "0";
    /**
     * Birthday as epoch seconds in string form; it stays empty until a date is picked, and the OK
     * button checks this field rather than the text box.
     */
    private String birthday = "";
    private String listId = "";
    /**
     * Set from the "needDaoLiang" intent extra; it decides whether the success broadcast carries
     * that extra.
     */
    private boolean needBrighten = false;
    /**
     * Donation amount shown digit by digit in the result dialog; it starts as "99" and is replaced
     * when loadDonationCount succeeds.
     */
    private String amount = "99";
    private LunarDatePickerPopup datePicker;
    private EditText nameInput;
    private EditText birthdayInput;
    private EditText contentInput;

    /**
     * Returns the view's drawing cache after building it; the share button uses it to capture the
     * dialog as an image.
     */
    public static Bitmap captureViewBitmap(View view) {
        view.buildDrawingCache();//设置cache
        //返回view的drawing cache的bitmap
        return view.getDrawingCache();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfmd_wishgongyi_content);

        //获取listid
        listId = getIntent().getStringExtra("listId");
        // Defaults to false when the caller passes no extra.
        needBrighten = getIntent().getBooleanExtra("needDaoLiang",false);
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this, "listid为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        initViews();
        loadDonationCount();
    }

    /**
     * Parses "number" and "amount" from the response body. If "number" is missing, getString
     * throws before amount is assigned, so the amount keeps its earlier value. The count is
     * wrapped in red enlarged HTML and shown in tv_times.
     */
    private void loadDonationCount() {
        RewardApi.requestDonationInfo(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject obj = new JSONObject(response.body());
                    String times = obj.getString("number");
                    amount = obj.getString("amount");
                    TextView tvTimes = (TextView) findViewById(R.id.tv_times);
                    String str = getString(R.string.qfmd_gongyi_juanzengcishu) + "<font color='#ff0000'><big>" + times + "</big></font>" + "次";
                    tvTimes.setText(Html.fromHtml(str));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a two-byte GB2312 pair: the first byte falls in 0xB0..0xF6 (0xB0 + 0..70) and the
     * second in 0xA1..0xFE (0xA1 + 0..93). Returns null if the charset is unsupported.
     */
    private String randomGb2312Char() {
        String name = null;
        int firstcode = Math.abs(new Random().nextInt(71)) + 0xB0;//生成可显示的汉字范围
        int secondcode = Math.abs(new Random().nextInt(94)) + 0xA1;
        byte[] bytes = new byte[]{new Integer(firstcode).byteValue(), new Integer(secondcode).byteValue()};
        try {
            name = new String(bytes, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return name;
    }

    private void initViews() {
        nameInput = (EditText) findViewById(R.id.qfmdWishName);
        birthdayInput = (EditText) findViewById(R.id.qfmdWishBirthday);
        contentInput = (EditText) findViewById(R.id.qfmdWishContent);

        ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper);
        // Adds ten banner pages to the flipper, each with "**" followed by one random character.
        for (int i = 0; i < 10; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.qfmd_item_gongyi_title, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_content);
            textView.setText("**" + randomGb2312Char() + " 用爱心点亮福报灯");
            flipper.addView(view);
        }
        findViewById(R.id.tv_detail).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
              // The web URL comes from an online parameter, with a built-in default when that
              // parameter is absent.
              String url = OnlineParamsManager.getInstance().getParamLegacy(GongYiWishActivity.this, "md_gongyi_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage");
                AppInstance.getInstance().getCallback().openWebUrl(GongYiWishActivity.this, url);
            }
        });
        birthdayInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Switching the input type to TYPE_NULL and hiding the keyboard keeps the field
                // from being typed into, so the picker is the only way to set it.
                birthdayInput.clearFocus();
                birthdayInput.setInputType(InputType.TYPE_NULL);//输入模式为空
                // 隐藏该句则不弹出输入键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(birthdayInput.getWindowToken(), 0);
                }
                showDatePicker();
                // Returning false leaves the touch event unconsumed, so the EditText's own
                // handling still runs.
                return false;
            }
        });
        findViewById(R.id.qfmdWishOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks are done in order (name, then birthday, then content), and the first
                // empty one shows its toast and stops the submit.
                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(birthday)) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_birthday, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(contentInput.getText().toString())) {
                    Toast.makeText(GongYiWishActivity.this, R.string.md_shuru_xinyuan, Toast.LENGTH_SHORT).show();
                    return;
                }
                submitWish();
            }
        });
    }

    private void submitWish() {
        Map<String, String> params = new HashMap<>();
        params.put("wish_birthday", birthday);
        params.put("wish_islunar", isLunar);
        // The name field's text is sent as "wish_bless", while "wish_name" is always sent empty.
        params.put("wish_bless", nameInput.getText().toString());
        params.put("wish_content", contentInput.getText().toString());
        params.put("wish_name", "");
        final LampLoadingDialog loadingDialog = new LampLoadingDialog(this);
        loadingDialog.showLoading();
        RewardApi.postWish(this, listId, params, new StringCallback() {
            @Override
            public void onFinish() {
                // onFinish hides the loading dialog whether the request succeeded or failed.
                loadingDialog.hideLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject obj = new JSONObject(response.body());
                    String status = obj.getString("status");
                    // Anything other than status "1" is ignored without any message. A model that
                    // is null or lacks a lamp id also stops here, before the broadcast and dialog.
                    if ("1".equals(status)) {
                        MyLampModel lampModel = new Gson().fromJson(obj.getString("content"), MyLampModel.class);
                        if (lampModel == null || lampModel.getLamp_id() == null) {
                            return;
                        }
                        Intent intent = new Intent();
                        // Receivers registered for "qifumingdeng_update" are told about the new
                        // wish; the "needDaoLiang" extra is forwarded only when this screen was
                        // opened with it.
                        intent.setAction("qifumingdeng_update");
                        if (needBrighten) {
                            intent.putExtra("needDaoLiang", true);
                        }
                        sendBroadcast(intent);
                        //弹出对话框
                        showResultDialog(lampModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void showDatePicker() {
        // The popup is created on first use and reused afterwards, so its listener keeps updating
        // the same fields.
        if (datePicker == null) {
            datePicker = new LunarDatePickerPopup(this, new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int time, String date) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based, so month - 1 is used. For example, year
                    // 1990, month 5, day 10, time 8 sets May 10 1990 08:00:00 in the default time
                    // zone. The milliseconds left from getInstance are dropped when dividing by
                    // 1000 below.
                    calendar.set(year, month - 1, day, time, 0, 0);
                    birthdayInput.setText(date);
                    // The picker's type is kept as a string and becomes "wish_islunar" in
                    // submitWish.
                    isLunar = String.valueOf(type);
                    birthday = "" + (calendar.getTimeInMillis() / 1000);
                    birthdayInput.clearFocus();
                }
            });
        }
        View rootView = getWindow().getDecorView();
        datePicker.showPopup(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void showResultDialog(final MyLampModel model) {
        final DeclarationDialog dialog = new DeclarationDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_dialog, null, false);
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_head);
        final ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
        // The avatar is loaded only for a logged-in user with a non-empty avatar; otherwise the
        // layout's own image stays.
        if (AccountManager.getInstance().isLogin() && !TextUtils.isEmpty(AccountManager.getInstance().getUserInfo().getAvatar())) {
            ImageLoaderManager.getInstance().loadImage(this, AccountManager.getInstance().getUserInfo()
                    .getAvatar(), imageView, 0);
        }
        final View dialogView = view;

        view.findViewById(R.id.tv_share).setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // The close icon is hidden while the bitmap is captured so it does not appear in
                // the shared image, then shown again.
                closeView.setVisibility(View.GONE);
                MMCShareSDKUtil.initSDK(GongYiWishActivity.this);
                MMCShareParams params = new MMCShareParams();
                params.bitmap = captureViewBitmap(dialogView);
                MMCShareSDKUtil.getInstance().showShareDialog(GongYiWishActivity.this, params, null);
                closeView.setVisibility(View.VISIBLE);
                DeviceInfo2.onEvent(GongYiWishActivity.this, "gongyideng_share1", "支付后点击分享");
            }
        });
        closeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // Closing is the only way out, because the dialog is not cancelable. It returns
                // the lamp model under "data" with RESULT_OK and finishes the activity.
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("data", model);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        LinearLayout lyNum = (LinearLayout) view.findViewById(R.id.ly_num);
        lyNum.removeAllViews();
        // Each character of amount gets its own number item. For example, "99" produces two items
        // showing "9" and "9", and the container is cleared first so items are not appended twice.
        char[] nums = amount.toCharArray();
        for (int i = 0; i < nums.length; i++) {
            View item = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_num_item, null, false);
            TextView tvNumItem = (TextView) item.findViewById(R.id.tv_num);
            tvNumItem.setText("" + nums[i]);
            lyNum.addView(item);
        }
        // Back presses and outside touches cannot dismiss the dialog, which forces the
        // close-button path that sets the result.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }
}
