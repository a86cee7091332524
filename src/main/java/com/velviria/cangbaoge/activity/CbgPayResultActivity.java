/*
 * Shows the payment-success screen for one goods item. The "serviceid" and "shengpinbaseinfo"
 * intent extras are read before initViews, because both initViews and loadRecommendGoods read them
 * directly. The screen shows the item's image and an expiry tip formatted with the service id,
 * fills a horizontal list of recommended goods from the server, and hides that section when
 * nothing usable comes back. Once setup is done it tells the SDK callback, when one is set,
 * through onFirstTreasure.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.adapter.GoodsTuiJianAdapter;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinTuiJian;

import java.util.ArrayList;
import java.util.List;

import core.CangBaoGeSdk;
import app.core.ApiClient;
import app.core.StatusBarUtils;
import app.core.GoodsDatabase;
import app.core.AddressPicker;
import com.lzy.okgo.callback.StringCallback;
import core.ImageLoaderManager;
import app.core.ApiResult;
import app.core.ResponseParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class CbgPayResultActivity extends CbgBasePayableActivity implements View.OnClickListener {

	private TextView payTitleView;

	@Override
	public void onClick(View arg0) {
		// The back button, the view button and the goods image all just close this screen.
		if (arg0.getId() == R.id.cbg_back_btn) {
			finish();
		} else if (arg0.getId() == R.id.cbg_result_lookat_btn) {
			finish();

		} else if (arg0.getId() == R.id.cbg_result_sp_img) {
			finish();
		}
	}

	private String serviceId;
	private ShengPinBaseInfo baseInfo;

	private ImageView goodsImageView;
	private RecyclerView recommendRecyclerView;
	private TextView expireTipView;
	private Button lookButton;
	private TextView recommendTipView;
	private GoodsTuiJianAdapter recommendAdapter;
	private List<ShengPinTuiJian> recommendList;

	private void initViews() {
		View view = findViewById(R.id.cbg_back_btn);
		view.setOnClickListener(this);

		payTitleView = (TextView) findViewById(R.id.cbg_top_title);
		String title = getString(R.string.cbg_pay_success);
		payTitleView.setText(title);

		goodsImageView = (ImageView) findViewById(R.id.cbg_result_sp_img);
		goodsImageView.setOnClickListener(this);

		ImageLoaderManager.getInstance().loadImage(this, baseInfo.getGoods_thump_pic(), goodsImageView, R.drawable.cbg_sp_detail_default);
		expireTipView = (TextView) findViewById(R.id.cbg_result_tip_tv);
		String expireTip = getString(R.string.cbg_pay_success_expire_day);
		// The service id is substituted into the expiry-day resource string.
		expireTip = String.format(expireTip, serviceId);
		expireTipView.setText(expireTip);
		lookButton = (Button) findViewById(R.id.cbg_result_lookat_btn);
		lookButton.setOnClickListener(this);

		recommendRecyclerView = (RecyclerView) findViewById(R.id.cbg_tuijian_shengpin_rv);
		recommendTipView = (TextView) findViewById(R.id.cbg_result_tuijian_tip_tv);
		recommendAdapter = new GoodsTuiJianAdapter(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		recommendRecyclerView.setLayoutManager(linearLayoutManager);
		recommendRecyclerView.setAdapter(recommendAdapter);
		// Recommendations carry only id, name and picture, so the full info is looked up in the
		// local database by goods_id before the detail screen opens.
		recommendAdapter.setOnTuiJianClickListener(new GoodsTuiJianAdapter.OnTuiJianClickListener() {

			@Override
			public void onTuiJianClick(ShengPinTuiJian shengPinTuiJian) {
				int goodsId = shengPinTuiJian.getGoods_id();
				ShengPinBaseInfo baseInfo = GoodsDatabase.getInstance(CbgPayResultActivity.this.getActivity()).getGoodsInfo(
						goodsId);
				AddressPicker.openGoodsDetail(getActivity(), baseInfo);

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cbg_pay_success_activity);

		int value = StatusBarUtils.getStatusBarHeight(this);
		if (value > 65) {
			// 为状态栏留出顶部间距
			View view = this.findViewById(R.id.fl_content);
			view.setPadding(0, (value - 5), 0, 0);
		}
		// 获取服务Id信息
		Intent intent = getIntent();

		serviceId = intent.getStringExtra("serviceid");
		baseInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpinbaseinfo");

		// Must come after the extras are read, since initViews loads baseInfo's picture and
		// formats serviceId.
		initViews();

		loadRecommendGoods();

		// The callback is optional; when it is present it receives this activity as a
		// FragmentActivity.
		if (CangBaoGeSdk.getInstance(getActivity()).getCallback() != null) {
			CangBaoGeSdk.getInstance(getActivity()).getCallback().onFirstTreasure((FragmentActivity) getActivity());
		}
	}

	/* 初始化推荐晒礼 */
	private void loadRecommendGoods() {
		// Requests the "recommend" list for this goods id; results are gathered in onSuccess and
		// shown in onFinish.
		ApiClient.getInstance(this).requestGoods("recommend", baseInfo.getGoods_id(), new StringCallback() {

			@Override
			public void onFinish() {
				super.onFinish();
				if (recommendList == null || recommendList.size() == 0) {
					// 获取推荐失败或则没有推荐晒图,隐藏掉
					recommendTipView.setVisibility(View.GONE);
					recommendRecyclerView.setVisibility(View.GONE);
				} else {
					recommendAdapter.setTuiJianList(recommendList);
				}
			};

			@Override
			public void onSuccess(Response<String> rn) {
				// Only results that ResponseParser marks successful have their data parsed.
				ApiResult t = ResponseParser.parse(rn.body());
				if (t.isSuccess()) {
					try {
						JSONObject data = new JSONObject(t.getData());
						// getJSONArray throws a JSONException when the key is missing, which this
						// catch handles.
						JSONArray jsonArray = data.getJSONArray("recommend_goods");
						int size = jsonArray.length();
						// Created only after the array was found; an empty array still yields an
						// empty list, which onFinish hides.
						recommendList = new ArrayList<ShengPinTuiJian>();
						for (int i = 0; i < size; i++) {
							JSONObject array_element = jsonArray.optJSONObject(i);
							ShengPinTuiJian shengPinTuiJian = new ShengPinTuiJian();
							// optInt and optString give 0 and an empty string for missing fields
							// instead of throwing.
							int goods_id = array_element.optInt("goods_id");
							String goods_name = array_element.optString("goods_name");
							String goods_thump_pic = array_element.optString("goods_thump_pic");
							shengPinTuiJian.setGoods_id(goods_id);
							shengPinTuiJian.setGoods_name(goods_name);
							shengPinTuiJian.setGoods_thump_pic(goods_thump_pic);
							recommendList.add(shengPinTuiJian);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}

}
