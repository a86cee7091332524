/*
 * Fetches a product's name, content and prices from the backend and builds the service-content
 * JSON for a payment. The getProductInfo overloads narrow to one that turns PayIntentParams into a
 * RequestInfo, serialises it to JSON, posts it through HttpHelper and parses the reply into a
 * ResponseInfo for the InfoInterface callback. RequestInfo sends either a server-id list or an
 * online order plus pay point, depending on whether an online order id is set.
 */
package oms.mmc.pay.model;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.velviria.base.http.HttpRequest;

import java.util.Locale;

import app.core.PayApiConfig;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderAsync;
import oms.mmc.pay.PayIntentParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.HttpCallback;
import app.core.HttpHelper;
import app.core.ApiResponse;

public class ProductInfo {

	

	public static void getProductInfo(Context context,String goodurl,String appid , String serverid, String prizeid,InfoInterface infoInterface) {
		PayIntentParams params = new PayIntentParams();
		params.serverid = serverid;
		params.productid = appid;
		params.prizeid = prizeid;
		getProductInfo(context,goodurl, params, infoInterface);
	}
	
	public static void getProductInfo(Context context,String appid , String serverid, String prizeid,InfoInterface infoInterface) {
		// Uses the goods-info URL from PayApiConfig; appid ends up in params.productid and is sent
		// as app_id.
		getProductInfo(context,PayApiConfig.getGoodInfoUrl(),appid,serverid,prizeid,infoInterface);
	}
	
	public static void getProductInfo(final Context context,String url,final PayIntentParams params,final InfoInterface infoInterface) {
		// The application context serves both the request body and the HttpHelper singleton, and
		// the callback references only it, not the caller's context.
		final Context appcontext = context.getApplicationContext();
		// 给后台发送请求
		HttpRequest request = OrderAsync.getRequest(RequestInfo.infoToJson(appcontext, RequestInfo.paramsToInfo(params)), url, 7000, 0);

		HttpHelper.getInstance(appcontext).request(request, new HttpCallback<String>() {

			// Set by onSuccess or onError and read in onFinish, which relies on one of them having
			// run first.
			private OrderAsync.BaseData mResultData ;

			@Override
			public void onFinish() {

				if(infoInterface == null){
					return;
				}

				// A failed request and a reply that ResponseInfo cannot parse both produce the
				// same retry message.
				if(mResultData.isSuccess()){
					ResponseInfo info = ResponseInfo.jsonToInfo(mResultData.getContent());
					if(info != null){
						infoInterface.onSuccess(info);
					} else{
						infoInterface.onError("网络错误，请重试");
					}
				} else{
					infoInterface.onError("网络错误，请重试");
				}
			}

			@Override
			public void onSuccess(String s) {
				mResultData = OrderAsync.getBaseData(s);
			}

			@Override
			public void onError(ApiResponse error) {
				mResultData = OrderAsync.getErrorData();
			}
		});
	}
	
	
	/**
	 * Online order fields are added only when onLineOrderId is non-empty; a JSONException is
	 * printed and whatever was put so far is still returned.
	 */
	public static MMCPayController.ServiceContent getServiceContent(PayIntentParams params) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("serverid",params.serverid);
			obj.put("productid", params.productid);
			obj.put("productName", params.productName);
			obj.put("productContent", params.productContent);
			if(!TextUtils.isEmpty(params.onLineOrderId)) {
				obj.put("onLineOrderId", params.onLineOrderId);
				obj.put("onLineServerId", params.onLineServerId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new MMCPayController.ServiceContent(1, obj.toString());
	}
	
	
	public static class RequestInfo {
		
		public String appid;
		public String onlineOrderId;
		public String onlineServerId;
		
		public String[] serverids;
		public String prizeid;
		public String terminalType;
		public String language;
		
		/**
		 * With an online order id, serverids stays null and prizeid is copied only if non-empty;
		 * without one, serverids holds the single params.serverid and prizeid is copied as is,
		 * even when empty.
		 */
		public static RequestInfo paramsToInfo(PayIntentParams params) {
			RequestInfo info = new RequestInfo();
			info.appid = params.productid;
			if(!TextUtils.isEmpty(params.onLineOrderId)) {
				info.onlineOrderId = params.onLineOrderId;
				info.onlineServerId = params.onLineServerId;
				if(TextUtils.isEmpty(params.prizeid)) {
					return info;
				}
			} else { 
				info.serverids = new String[]{params.serverid};
			}
			info.prizeid = params.prizeid; 
			return info;
		}
		
		public static String infoToJson(Context context, RequestInfo info) {
			JSONObject obj = new JSONObject();
			try {
				obj.put("app_id", info.appid);
				JSONArray array;
				// serverids is non-null here whenever the info came from paramsToInfo, since that
				// sets it exactly when there is no online order id.
				if(TextUtils.isEmpty(info.onlineOrderId)) {
					array = new JSONArray();
					for(int i = 0; i < info.serverids.length; i++) {
						array.put(info.serverids[i]);
					}
					obj.put("server_ids", array);
				} else {
					obj.put("order_id", info.onlineOrderId);
					array = new JSONArray();
					array.put(info.onlineServerId);
					obj.put("pay_point", array);
				}
				if(!TextUtils.isEmpty(info.prizeid)) {
					obj.put("prize_id", info.prizeid);
				}
				obj.put("terminal_type", "1");
				Configuration ct = context.getResources().getConfiguration(); 
				Locale local = ct.locale;
				// Sent as language-country, e.g. zh-CN for a Chinese (China) locale; a locale
				// without a country gives a trailing hyphen such as en-.
				obj.put("language", local.getLanguage()+"-"+local.getCountry());
				return obj.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Reached only when building the JSON threw, leaving the request body null.
			return null;
		}
		

	}
	
	public static class ResponseInfo {
		public String productName;
		public String productContent;
		public String productNum;
		public String priceOriginal;
		public String priceDiscount;
		public String discountContent;
		public String serverid;
		public static ResponseInfo jsonToInfo(String json) {
			try {
				JSONObject obj = new JSONObject(json);
				ResponseInfo info = new ResponseInfo();
				// product_name, product_content and price_original are required: a missing one
				// throws and the method returns null; the optString fields fall back to empty
				// strings.
				info.productName = obj.getString("product_name");
				info.productContent = obj.getString("product_content");
				info.productNum = obj.optString("product_num");
				info.priceOriginal = obj.getString("price_original");
				info.priceDiscount = obj.optString("price_discount");
				info.discountContent = obj.optString("discount_content");
				info.serverid = obj.optString("server_id");
				
				return info;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}
	public interface InfoInterface{
		void onError(String s);

		void onSuccess(ResponseInfo info);
	}

}
