package oms.mmc.pay.prize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velviria.base.http.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.core.ApiResponse;
import app.core.HttpCallback;
import app.core.HttpHelper;
import app.core.PayApiConfig;
import oms.mmc.pay.PayIntentParams;

/**
 * The user's usable prize coupons for the product being paid; picking one returns result 10001
 * with the prize id ("prize") and its name ("prize_name").
 */
public class MMCPrizeActivity extends Activity {
    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("prize", ids.get(position));
                data.putExtra("prize_name", names.get(position));
                setResult(10001, data);
                finish();
            }
        });
        setContentView(listView);
        PayIntentParams params = getIntent().getParcelableExtra("com_velviria_pay_intent_params");
        if (params == null) {
            finish();
            return;
        }
        HttpRequest request = new HttpRequest.Builder(PayApiConfig.getPrizeListUrl()).setRetryPolicy(7000, 2, 1.0F).setMethod(0)
                .addParam("userid", params.userId)
                .addParam("channel", params.channel)
                .addParam("product_id", params.productId)
                .addParam("terminaltype", MMCPrizeType.TERMINALTYPE.ANDROID)
                .build();
        HttpHelper.getInstance(this).requestWithTag(request, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    JSONArray list = json.optJSONArray("data");
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject prize = list.getJSONObject(i);
                        // Only coupons that can still be used (status 0) are offered.
                        if (prize.optInt("prizestatus") == 0) {
                            ids.add(prize.getString("prizeid"));
                            names.add(prize.optString("prizename"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiResponse error) {
            }

            @Override
            public void onFinish() {
            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpHelper.getInstance(this).cancel(this);
    }
}
