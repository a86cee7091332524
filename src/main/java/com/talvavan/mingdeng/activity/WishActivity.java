/*
 * Collects a name, a birthday and a wish text, posts them for the lamp list the caller passed in,
 * and returns the lit lamp as the activity result. onCreate reads the listId and needDaoLiang
 * extras before initViews wires up the title bar, the birthday field and the confirm button. The
 * birthday field opens a lunar-capable date popup. The popup's callback fills the shared isLunar
 * and birthday fields, which both the confirm check and submitWish read. When the server reports
 * success, the screen broadcasts an update, sets RESULT_OK with the parsed lamp and closes.
 */
package com.talvavan.mingdeng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.model.MyLampModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import app.core.LampLoadingDialog;
import com.lzy.okgo.callback.StringCallback;
import app.core.RewardApi;
import app.core.StatLogUtil;

import oms.mmc.widget.LunarDateTimePopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * @Description: 许愿界面
 */
public class WishActivity extends AppCompatActivity {
    private EditText nameEdit; // 名字输入框
    private EditText birthdayEdit; // 生日输入框
    private EditText contentEdit; // 愿望输入框
    private LunarDateTimePopup datePicker;
    /**
     * Holds the calendar flag the date popup reports, kept as text; it stays "0" until a date is
     * picked.
     */
    private String isLunar = "0"; // 生日类型
    /**
     * Seconds since the epoch, kept as text and set only by the date popup; an empty value means
     * no birthday has been chosen yet.
     */
    private String birthday = ""; // 时间戳
    private String listId = "";
    /**
     * Read from the caller's intent in onCreate and passed on in the update broadcast after a
     * successful submit.
     */
    private boolean needDaoLiang = false;

    private void initViews() {
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleNameView = (TextView) findViewById(R.id.qfmdTitleNameView);
        titleNameView.setText(R.string.md_fill_info);
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);
        ImageView top = (ImageView) findViewById(R.id.qfmdMainTopBg);
        top.setBackgroundResource(R.drawable.qifu_main_top_bg2);

        nameEdit = findViewById(R.id.qfmdWishName);
        birthdayEdit = findViewById(R.id.qfmdWishBirthday);
        contentEdit = findViewById(R.id.qfmdWishContent);

        birthdayEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clearing focus and setting the input type to none keep the soft keyboard from
                // opening on this field; the keyboard is also hidden in case it is already
                // showing.
                birthdayEdit.clearFocus();
                birthdayEdit.setInputType(InputType.TYPE_NULL);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(birthdayEdit.getWindowToken(), 0);
                }
                showDatePicker();
                // Returning false leaves the event to the EditText's own handling; this listener
                // runs for each touch event it receives, not only the first.
                return false;
            }
        });

        findViewById(R.id.qfmdWishOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatLogUtil.logStatistics(getApplicationContext(), "明灯_灯_点灯：v1024_qfmd_qingdengge_diandeng_diandeng_OK");
                // The three checks run in order and stop at the first missing value, so only one
                // hint shows. The birthday is checked through the birthday field rather than the
                // text box, so only a date chosen in the popup passes.
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(birthday)) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_birthday, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                    Toast.makeText(WishActivity.this, R.string.md_shuru_xinyuan, Toast.LENGTH_SHORT).show();
                    return;
                }

                submitWish();
            }
        });
    }

    /**
     * 提交愿望
     */
    private void submitWish() {
        // 请求参数
        Map<String, String> data = new HashMap<>();
        data.put("wish_birthday", birthday);
        data.put("wish_islunar", isLunar);
        // The name input is sent as wish_bless, while wish_name is always sent empty.
        data.put("wish_bless", nameEdit.getText().toString());
        data.put("wish_content", contentEdit.getText().toString());
        data.put("wish_name", "");

        final LampLoadingDialog loadingDialog = new LampLoadingDialog(WishActivity.this);
        loadingDialog.showLoading();
        RewardApi.postWish(WishActivity.this, listId, data, new StringCallback() {
            @Override
            public void onFinish() {
                // OkGo calls onFinish after the success or error callback, so the dialog closes
                // whatever the outcome.
                loadingDialog.dismissLoading();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject obj = new JSONObject(response.body());
                    String status = obj.getString("status");
                    // 1是成功
                    if ("1".equals(status)) {
                        // Any other status, or content without a lamp_id, leaves the screen open
                        // and shows no message.
                        Gson jsonParser = new Gson();
                        MyLampModel model = jsonParser.fromJson(obj.getString("content"), MyLampModel.class);
                        if (model == null || model.getLamp_id() == null) {
                            return;
                        }
                        Intent intent1 = new Intent();
                        // The broadcast goes out before the result is set; the needDaoLiang extra
                        // is added only when the caller asked for it, so receivers must treat its
                        // absence as false.
                        intent1.setAction("qifumingdeng_update");
                        // 是否需要导亮的标记
                        if (needDaoLiang) {
                            intent1.putExtra("needDaoLiang", true);
                        }
                        sendBroadcast(intent1);

                        Intent intent = new Intent();
                        intent.putExtra("data", model);
                        // 返回已点的明灯
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    // A malformed body, or a missing status or content key, ends up here and is
                    // only logged; the dialog still closes through onFinish.
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDatePicker() {
        // The popup is built on first use and kept, so later touches reuse the same instance.
        if (datePicker == null) {
            datePicker = new LunarDateTimePopup(this, new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView lunarDateTimeView, int lunar, int year, int month, int day, int hour, String dateTimeString, boolean hourKnown) {
                    Calendar c = Calendar.getInstance();
                    // Calendar months are zero-based, hence month - 1. For year 1990, month 5, day
                    // 12 and hour 8, the calendar becomes 12 May 1990 08:00:00 in the device time
                    // zone. The integer division by 1000 then drops the milliseconds that
                    // Calendar.getInstance left in place.
                    c.set(year, month - 1, day, hour, 0, 0);
                    birthdayEdit.setText(dateTimeString);
                    isLunar = lunar + "";
                    birthday = c.getTimeInMillis() / 1000 + "";
                    birthdayEdit.clearFocus();
                }
            });
        }
        View rootView = getWindow().getDecorView();
        // Anchoring the popup to the decor view with bottom gravity places it at the bottom of the
        // whole window.
        datePicker.showPopup(rootView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_wish_content);

        // 获取参数
        listId = getIntent().getStringExtra("listId");
        // 是否需要导亮标记
        needDaoLiang = getIntent().getBooleanExtra("needDaoLiang", false);

        // Without a listId there is nothing to post the wish against, so the screen shows a notice
        // and finishes.
        if (TextUtils.isEmpty(listId)) {
            Toast.makeText(this, "listid为空", Toast.LENGTH_SHORT).show();
            finish();
        }

        initViews();
    }
}
