/*
 * Shows the signed-in user's owned goods from the local GoodsDatabase as a vertical list, or an
 * empty-state layout when there are none, and rebuilds that list on every resume. An order link in
 * the top bar appears only when an access token exists and opens the order page through the SDK
 * callback. A broadcast receiver registered in onCreate, plus one call at the end of initViews,
 * runs fetchOrderItems, which loads list_id/name pairs from the server into the adapter. Address
 * data returned with result code 2 is cached in fields and pushed into addressHelper when that
 * helper is set.
 */
package com.velviria.cangbaoge.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.adapter.MyGoodsAdapter;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.util.ArrayList;
import java.util.List;

import core.CangBaoGeSdk;
import app.core.ApiClient;
import app.core.ChannelUtil;
import app.core.AddressPicker;
import app.core.StatusBarUtils;
import app.core.GoodsDatabase;
import com.lzy.okgo.callback.StringCallback;
import app.core.AccountManager;
import app.core.StatReporter;
import app.core.BroadcastHelper;
import app.core.GoodsOrderPopWindow;
import app.core.CbgDebugToastUtil;
import app.core.ViewFinder;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class CbgMyGoodsActivity extends CbgBaseActivity implements View.OnClickListener {
	private LinearLayout orderLayout;
	private TextView topRightText;
	private String token;
	private List<ShengPin> goodsList;
	private RecyclerView goodsRecyclerView;
	/**
	 * Created in initViews; fetchOrderItems returns early while it is still null, so a broadcast
	 * that arrives before setup does nothing.
	 */
	public MyGoodsAdapter goodsAdapter;

	private Button gotoBuyButton;
	private UpdateReceiver updateReceiver;
	private TextView titleView;
	/**
	 * Address fields below hold the last values received in onActivityResult; addressHelper, when
	 * present, gets the same values.
	 */
	private GoodsOrderPopWindow addressHelper;
	private int areaCode;
	private String country;
	private String province;
	private String city;
	private String district;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 2 carries address extras; a missing "area" extra becomes 0. All five
		// setters run before updateFullAddress so the combined address is built from the new parts
		// together.
		if (resultCode == 2) {
			// 获取地址
			areaCode = data.getIntExtra("area", 0);
			country = data.getStringExtra("country");
			province = data.getStringExtra("province");
			city = data.getStringExtra("city");
			district = data.getStringExtra("district");
			if (addressHelper != null) {
				addressHelper.setAreaId(areaCode);
				addressHelper.setCountry(country);
				addressHelper.setProvince(province);
				addressHelper.setCity(city);
				addressHelper.setDistrict(district);
				addressHelper.updateFullAddress();
			}
		}
	}

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.cbg_back_btn) {
			finish();
		} else if (arg0.getId() == R.id.cbg_top_right) { // 我的订单
			StatReporter.reportStat(getApplicationContext(), "藏宝阁_我的_圣品订单：v1024_cbg_my_order");
			String dingdanUrl = ApiClient.getInstance(this).getHost(CangBaoGeSdk.HOST_KEY);
			// The order URL is the SDK host followed by the myorder query, carrying the current
			// access token and channel as parameters.
			dingdanUrl = dingdanUrl + "/index.php?s=shop&c=myorder&access_token=" + ChannelUtil.getAccessToken(this) + "&channel=" + ChannelUtil.getChannel(this);
			CbgDebugToastUtil.onMyOrderClick(this);
			// The page is opened through the SDK callback, so the host app decides how the URL is
			// shown.
			CangBaoGeSdk.getInstance(this).getCallback().openUrl(this, dingdanUrl);

		} else if (arg0.getId() == R.id.cbg_mygoods_gotobuy_btn) { // 立即请卡
			StatReporter.reportStat(getApplicationContext(), "藏宝阁_我的_请卡：v1024_cbg_my_qingka");
			AddressPicker.openPlugin(this);
		}
	}

	/**
	 * Any broadcast matching the filter set up in onCreate refetches the wish names; the intent
	 * contents are ignored.
	 */
	private class UpdateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			fetchOrderItems();
		}
	}

	/**
	 * Immutable pair of a server list_id and its name, passed to the adapter by fetchOrderItems.
	 */
	public class OrderItem {
		private String listId;
		private String name;

		public OrderItem(String listId, String name) {
			this.listId = listId;
			this.name = name;
		}

		public String getListId() {
			return listId;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Does nothing unless the SDK channel equals "2000", the adapter exists and the user is logged
	 * in. The server reply must have status 1 and a "content" string that itself holds a JSON
	 * array. A missing list_id or name makes getString throw, so the whole parse is abandoned and
	 * the adapter keeps its old names.
	 */
	private void fetchOrderItems() {
		String lang = CangBaoGeSdk.getInstance(this).getChannel();
		if (!lang.equals("2000")) {
			return;
		}
		if (goodsAdapter == null) {
			return;
		}
		if (!AccountManager.getInstance().isLogin()) {
			return;
		}
		ApiClient.getInstance(this).requestWishList(new StringCallback() {

			@Override
			public void onSuccess(Response<String> rn) {
				try {
					JSONObject json = new JSONObject(rn.body());
					int status = json.getInt("status");
					if (status == 1) {
						String content = json.getString("content");
						JSONArray array = new JSONArray(content);
						List<OrderItem> lists = new ArrayList<OrderItem>();
						for (int i = 0; i < array.length(); i++) {
							JSONObject obj = array.getJSONObject(i);
							String listId = obj.getString("list_id");
							String name = obj.getString("name");
							lists.add(new OrderItem(listId, name));
						}
						// An empty array leaves the adapter untouched rather than clearing names
						// set by an earlier fetch.
						if (lists.size() > 0) {
							goodsAdapter.setWishImageNames(lists);
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void initViews(){
		orderLayout = (LinearLayout) ViewFinder.find(this, R.id.cbg_order_linearlayout);
		topRightText = (TextView) ViewFinder.find(this, R.id.cbg_top_right);
		// The token is read only here, and initViews runs only from onCreate, so the order link
		// keeps its login-time visibility until the activity is recreated.
		token = ChannelUtil.getAccessToken(this);

		gotoBuyButton = (Button) ViewFinder.find(this, R.id.cbg_mygoods_gotobuy_btn);
		gotoBuyButton.setOnClickListener(this);

		if (token != null && !token.equals("")) {
			topRightText.setText(R.string.cbg_goods_orders);
			topRightText.setBackgroundResource(R.drawable.cbg_top_layout_right_bg);
			topRightText.setOnClickListener(this);
		} else {
			topRightText.setVisibility(View.GONE);
		}

		titleView = (TextView) ViewFinder.find(this, R.id.cbg_top_title);
		titleView.setText(R.string.cbg_main_my_treasure);

		View view = ViewFinder.find(this, R.id.cbg_back_btn);
		view.setOnClickListener(this);

		goodsRecyclerView = (RecyclerView) ViewFinder.find(this, R.id.cbg_mygoods_rv);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		goodsRecyclerView.setLayoutManager(linearLayoutManager);
		goodsAdapter = new MyGoodsAdapter(this);
		goodsRecyclerView.setAdapter(goodsAdapter);
		goodsAdapter.setCallback(new MyGoodsAdapter.GoodsCallback() {
		});
		// Tapping an item opens the owned-goods view with both the catalogue info and the user's
		// own copy.
		goodsAdapter.setActionListener(new MyGoodsAdapter.OnGoodsActionListener() {

			@Override
			public void onGoodsClick(ShengPinBaseInfo goods, ShengPin shengPin) {
				AddressPicker.showOwnedGoods(getActivity(), goods, shengPin);
			}

		});

		// Same list-or-empty switch as onResume; keep the two blocks in step when changing either.
		goodsList = GoodsDatabase.getInstance(CbgMyGoodsActivity.this.getActivity()).getMyGoods();
		if (goodsList != null && goodsList.size() > 0) {
			orderLayout.setVisibility(View.GONE);
			goodsAdapter.setGoods(goodsList);
			goodsRecyclerView.setVisibility(View.VISIBLE);
		} else { // 无圣品,则显示什么都没呢
			orderLayout.setVisibility(View.VISIBLE);
			goodsRecyclerView.setVisibility(View.GONE);
		}

		fetchOrderItems();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cbg_mygoods_layout);

		// Heights above 65 pad the content by the height minus 5; for example 80 gives a top
		// padding of 75, while 60 adds no padding.
		int value = StatusBarUtils.getStatusBarHeight(this);
		if (value > 65) {
			// 为状态栏留出顶部间距
			View view = this.findViewById(R.id.fl_content);
			view.setPadding(0, (value - 5), 0, 0);
		}
		initViews();

		// Registered after initViews, so the adapter already exists when the first broadcast can
		// arrive.
		updateReceiver = new UpdateReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("qifutai_daxian_update");
		BroadcastHelper.registerReceiver(this, updateReceiver, intentFilter);
	}

	@Override
	public void onDataLoaded() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Pairs with the registration made in onCreate.
		unregisterReceiver(updateReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloading here picks up goods added or changed in other screens since this one was last
		// shown.
		goodsList = GoodsDatabase.getInstance(CbgMyGoodsActivity.this.getActivity()).getMyGoods();
		if (goodsList != null && goodsList.size() > 0) {
			orderLayout.setVisibility(View.GONE);
			goodsAdapter.setGoods(goodsList);
			goodsRecyclerView.setVisibility(View.VISIBLE);
		} else { // 无圣品,则显示什么都没呢
			orderLayout.setVisibility(View.VISIBLE);
			goodsRecyclerView.setVisibility(View.GONE);
		}
	}
}
