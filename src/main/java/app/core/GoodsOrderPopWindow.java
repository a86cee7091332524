/*
 * Shows a popup form for ordering one goods item and submits it. The constructor inflates the
 * layout, asks the server for the shop price, and binds the views. The price can arrive before or
 * after the views exist, so both places write it to the price label. The consignee's name, phone,
 * area and address are entered in the form. The area id and the country, province, city and
 * district are pushed in from outside through setters. On commit the form is checked, the order is
 * posted, and a browser page is opened with the URL the server returns.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.activity.WebBrowserActivity;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.view.NumberPickerView;
import com.velviria.cangbaoge.widget.BasePopWindow;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class GoodsOrderPopWindow extends BasePopWindow implements View.OnClickListener {
    /**
     * Stays 0 until a price response with a data object is parsed; a missing "price" key also
     * gives 0 through optInt.
     */
    private int price;
    private ImageView closeIv;
    private String goodsName;
    private TextView goodsNameTv;
    private TextView goodsPriceTv;
    private NumberPickerView buyNumPicker;
    // 收货人姓名
    private EditText userNameEdt;
    // 收货人的手机号码
    private EditText userPhoneEdt;
    // 收货人地址
    private EditText areaEdt;
    // 收货人详细地址
    private EditText addressEdt;
    private Button commitBtn;
    private ShengPinBaseInfo goodsInfo;
    private Activity activity;
    /**
     * Set only through setAreaId and sent as the "area" parameter; it stays 0 if no caller sets it
     * before commit.
     */
    private int areaId;
    /**
     * The four region parts are filled by their setters and joined by updateFullAddress; each part
     * is also sent on its own with the order.
     */
    private String country;
    private String province;
    private String city;
    private String district;
    private String fullAddress;

    public GoodsOrderPopWindow(Activity activity, ShengPinBaseInfo goodsInfo) {
        super(activity);
        this.activity = activity;
        this.goodsInfo = goodsInfo;
        setContentLayout(activity, R.layout.cbg_shengpin_order_dialog);
        // The price request starts before initViews, so its callback may run while goodsPriceTv is
        // still null; the null check in onSuccess and the non-zero check in initViews cover both
        // orders.
        loadPrice();
        initViews();
    }

    private void loadPrice() {
        goodsName = this.goodsInfo.getGoods_name();
        ApiClient.getInstance(activity).getShopPrice(this.goodsInfo.getGoods_shop_id(), new StringCallback() {
            @Override
            public void onCacheSuccess(Response<String> response) {
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<String> response) {
                ApiResult result = ResponseParser.parse(response.getBody());
                if (result.isSuccess()) {
                    try {
                        JSONObject rootJson = new JSONObject(result.getJson());
                        JSONObject dataJson = rootJson.optJSONObject("data");
                        // Without a data object the price stays at its previous value, 0 at first.
                        if (dataJson == null) {
                            return;
                        }
                        price = dataJson.optInt("price");
                        // If the reply arrives after initViews, for example with price 120, the
                        // label is set to "120" here.
                        if (goodsPriceTv != null) {
                            goodsPriceTv.setText(price + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initViews() {
        closeIv = (ImageView) getContentView().findViewById(R.id.close);
        closeIv.setOnClickListener(this);
        goodsNameTv = (TextView) getContentView().findViewById(R.id.goods_name_tv);
        goodsNameTv.setText(goodsName);
        goodsPriceTv = (TextView) getContentView().findViewById(R.id.good_price_tv);
        // Covers a price that was already parsed before the views were bound; 0 means no price yet
        // and leaves the layout's text as it is.
        if (price != 0) {
            goodsPriceTv.setText(String.valueOf(price));
        }
        buyNumPicker = (NumberPickerView) getContentView().findViewById(R.id.good_buy_num_picker);
        // Caps the order quantity at 99 per order.
        buyNumPicker.setMaxValue(99);
        userNameEdt = (EditText) getContentView().findViewById(R.id.user_name_tv);
        userPhoneEdt = (EditText) getContentView().findViewById(R.id.user_phone_tv);
        areaEdt = (EditText) getContentView().findViewById(R.id.user_area_edt);
        areaEdt.setOnClickListener(this);
        addressEdt = (EditText) getContentView().findViewById(R.id.user_adress_edt);
        addressEdt.setOnClickListener(this);
        commitBtn = (Button) getContentView().findViewById(R.id.gongqingdaojia_order_commit_btn);
        commitBtn.setOnClickListener(this);
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * Callers should set country, province, city and district first, since the label shows their
     * plain concatenation in that order.
     */
    public void updateFullAddress() {
        this.fullAddress = country + province + city + district;
        if (areaEdt != null) {
            areaEdt.setText(fullAddress);
        }
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            CbgDebugToastUtil.show(activity, "\u5173\u95ed");
            dismiss();
        } else if (id == R.id.gongqingdaojia_order_commit_btn) {
            CbgDebugToastUtil.show(activity, "\u63d0\u4ea4\u8ba2\u5355");
            int num = buyNumPicker.getNumText();
            String name = userNameEdt.getText().toString().trim();
            String phone = userPhoneEdt.getText().toString().trim();
            String area = areaEdt.getText().toString().trim();
            String address = addressEdt.getText().toString().trim();
            // All four trimmed fields must be non-empty and the quantity non-zero, or a tip is
            // shown and nothing is sent.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(area) || TextUtils.isEmpty(address) || num == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.cbg_order_shiwu_tip), Toast.LENGTH_SHORT).show();
                return;
            }
            HttpParams params = new HttpParams();
            params.put("consignee", name);
            params.put("phone", phone);
            params.put("shop_goods_id", goodsInfo.getGoods_shop_id());
            params.put("buy_number", num);
            params.put("shop_order_channel", ChannelUtil.getChannel(activity));
            params.put("address", address);
            // The numeric area id is sent, not the typed area text; the typed text is only checked
            // for being non-empty.
            params.put("area", areaId);

            params.put("country", country);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            ApiClient.getInstance(activity).submitOrder(params, new StringCallback() {
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    Toast.makeText(activity, activity.getResources().getString(R.string.cbg_network_err), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after either onError or onSuccess, so the popup closes whether the
                    // order succeeds or fails.
                    GoodsOrderPopWindow.this.dismiss();
                }

                @Override
                public void onSuccess(Response<String> response) {
                    ApiResult result = ResponseParser.parse(response.getBody());
                    if (result.isSuccess()) {
                        try {
                            JSONObject rootJson = new JSONObject(result.getJson());
                            // Unlike the price reply, a missing data object throws here and is
                            // caught below, so no browser page opens.
                            JSONObject dataJson = rootJson.getJSONObject("data");
                            String url = dataJson.optString("url");
                            CbgDebugToastUtil.show(activity, "\u63d0\u4ea4\u6210\u529f");
                            // The goods name loaded in loadPrice becomes the browser page title.
                            WebBrowserActivity.goBrowser(activity, url, null, goodsName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (id == R.id.user_area_edt) {
            // Tapping the area field opens the address picker; its result is expected to come back
            // through the setters and updateFullAddress.
            AddressPicker.show(activity);
        }
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
