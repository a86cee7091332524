/*
 * Shows the user's order history as a paged list filled from a remote order endpoint. The first
 * page is requested as soon as the screen is created, with a loading view shown and the list
 * hidden; later pages are requested when scrolling stops with the last item visible. The network
 * callback parses each page and appends it to the adapter, or swaps in an empty-state view, a
 * retry view or a no-more-data state. The scroll listener and the callback coordinate through
 * currentPage, isLoading and the adapter's noMoreData flag, so at most one request is in flight at
 * a time.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import adapter.OrderRecordAdapter;
import bean.OrderBean;
import common.ApiParams;
import common.StatusViewHelper;

import oms.mmc.app.BaseMMCActionBarActivity;
import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.tools.ChannelHelper;
import oms.mmc.user.PersonManager;
import oms.mmc.user.PersonMap;
import oms.mmc.util.DeviceUtil;
import oms.mmc.util.JsonUtil;

import org.json.JSONObject;

public class OrderRecordActivity extends BaseMMCActionBarActivity {

    /**
     * Sent as per_page; a returned page with fewer items than this marks the list as finished.
     */
    public static int pageSize = 10;
    private RecyclerView recyclerView;
    /** 接口中接收的数据对象集合*/
    private List<OrderBean> orders = new ArrayList<>();
    private OrderRecordAdapter adapter;
    private PersonMap personMap ;
    /**当前页*/
    private int currentPage = 1;
    /**最后一页*/
    private int lastPage = -1;
    /** 是否正在请求数据*/
    private boolean isLoading = false;
    /** Loading 框*/
    private View loadingView;
    /** 网络异常提示框*/
    private View errorView;
    /**根布局*/
    private ViewGroup rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_record);
        setTitle(getString(R.string.bazi_jieyi_order_record_title));

        String channel = ChannelHelper.getChannel(getActivity());
        personMap = PersonManager.getPerson(getActivity(),channel);
        initViews();
        // Page 1 takes the loadPage path that shows the loading view and hides the list until the
        // data arrives.
        loadPage(currentPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupTopLeftBottom(Button topLeftBottomButton) {
        super.setupTopLeftBottom(topLeftBottomButton);
        // 给返回按钮添加点击事件
        topLeftBottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button simply closes the screen.
                finish();
            }
        });
    }

    @Override
    protected void setupTopRightBottom(Button topRightBottomButton) {
        super.setupTopRightBottom(topRightBottomButton);
        // This screen has no action for the right-hand button, so it is hidden.
        topRightBottomButton.setVisibility(View.GONE);
    }

    /**
     * Refreshed on every scroll by onScrolled, then read when scrolling stops to tell whether the
     * adapter's last item is on screen.
     */
    private int lastVisibilePosition;

    private void initViews() {
        rootLayout = (FrameLayout) findViewById(R.id.jiehuo_order_root_layout);
        recyclerView = findViewById(R.id.bazi_jieyi_order_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置Adapter
        adapter = new OrderRecordAdapter(orders, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //设置滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 10 items, the last visible position 9 gives 9 + 1 == 10, so the end was
                // reached and the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibilePosition + 1 == adapter.getItemCount()) {
                    // Stops duplicate requests: isLoading stays true until onFinish, and
                    // noMoreData is set after a short page or a failed later page.
                    if (adapter.noMoreData || isLoading) {
                        return;
                    }

                    //滚动到底部，加载更多
                    recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                    adapter.setLoadState(1);

                    // currentPage is advanced before the request, so the error view's retry
                    // reloads this same page.
                    currentPage++;
                    loadPage(currentPage);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibilePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /** 显示网络异常提示框，点击后重新加载当前页*/
    private void showErrorView() {
        // Retry removes the error view before reloading, so only one error view stays on the root
        // layout.
        errorView = StatusViewHelper.addErrorView(getActivity(), rootLayout, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusViewHelper.removeErrorView(rootLayout, errorView);
                loadPage(currentPage);
            }
        });
    }


    /** 从服务器加载指定页的订单数据*/
    private void loadPage(final int page) {
        // Only the first load covers the screen; later pages keep the already loaded list visible
        // while they load.
        if (page == 1) {
            showLoading();
            recyclerView.setVisibility(View.INVISIBLE);
        }

        // Set before the request is sent and cleared in onFinish, which runs after success, error
        // or a cached result.
        isLoading = true;
        // 向服务器请求数据
        OkGo.<String>get("https://order-api.example/zxcs/v1/order")
                .params("mmc_code_tag", ApiParams.getCodeTag(), new boolean[0])
                .params("mmc_operate_tag", ApiParams.getOperateTag(getActivity()), new boolean[0])
                .params("mmc_package", ApiParams.getPackageName(getActivity()), new boolean[0])
                .params("mmc_channel", ApiParams.getChannel(getActivity()), new boolean[0])
                .params("mmc_appid", ApiParams.getAppId(), new boolean[0])
                .params("mmc_lang", ApiParams.getLanguage(), new boolean[0])
                .params("mmc_platform", ApiParams.getPlatform(), new boolean[0])
                .params("mmc_devicesn", DeviceUtil.getDeviceSn(getActivity()), new boolean[0])
                .params("mmc_device_name", ApiParams.getDeviceName(), new boolean[0])
                .params("mmc_system_version", ApiParams.getSystemVersion(), new boolean[0])
                .params("current_page", page, new boolean[0])
                .params("per_page", pageSize, new boolean[0])
                .params("fanti", ApiParams.getFanti(), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Success is judged by the "code" field in the JSON body, not by the HTTP
                        // status alone.
                        JSONObject responseJson = JsonUtil.parseObject(response.body());
                        int code = responseJson.optInt("code");
                        if (code == 200) {
                            JSONObject dataJson = responseJson.optJSONObject("data");
                            // last_page is taken only from the first successful response and kept
                            // for later pages.
                            if (lastPage == -1){
                                lastPage = dataJson.optInt("last_page");
                            }
                            Gson gson=new Gson();
                            Type type=new TypeToken<List<OrderBean>>(){}.getType();
                            // The orders field is replaced by this page's items only and is handed
                            // to the adapter through addOrders. With pageSize 10, a page of 7
                            // items sets noMoreData.
                            orders = gson.fromJson(dataJson.optString("data"),type);
                            if (orders.size() < pageSize){
                                //所有数据已加载完
                                adapter.noMoreData = true;
                            }
                            // An empty first page removes the list from the root and shows a
                            // centred empty layout instead. The early return skips hideLoading,
                            // but onFinish still removes the loading view.
                            if (orders.size() == 0 && page == 1){
                                rootLayout.removeView(recyclerView);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.gravity = Gravity.CENTER;
                                View v = LayoutInflater.from(getActivity()).inflate(R.layout.jiehuo_rclyview_empty_layout, rootLayout, false);
                                rootLayout.addView(v, params);
                                return;
                            }
                            // Only the first page has to reveal the hidden list and drop the
                            // loading view.
                            if (page == 1){

                                adapter.addOrders(orders);
                                recyclerView.setVisibility(View.VISIBLE);
                                hideLoading();

                            }else {
                                adapter.addOrders(orders);
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            // A non-200 reply on the first page offers a retry view; on later
                            // pages it ends paging by marking noMoreData.
                            if (currentPage == 1) {
                                showErrorView();
                            } else {
                                adapter.noMoreData = true;
                                adapter.notifyDataSetChanged();
                            }
                            Toast.makeText(getActivity(), BaseApplication.getInstance().getString(R.string.bazi_jieyi_toast_net_error), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network and HTTP failures are handled the same way as a non-200 reply.
                        if (currentPage == 1) {
                            showErrorView();
                        } else {
                            adapter.noMoreData = true;
                            adapter.notifyDataSetChanged();
                        }
                        Toast.makeText(getActivity(), BaseApplication.getInstance().getString(R.string.bazi_jieyi_toast_net_error), Toast.LENGTH_SHORT).show();
                    }

                    // 缓存数据按请求成功处理
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // Cached responses go through the same parsing and display path as fresh
                        // ones.
                        onSuccess(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isLoading = false;
                        // The loading view is removed here for every outcome, including the empty
                        // and error cases where hideLoading is not called.
                        StatusViewHelper.removeLoadingView(rootLayout, loadingView);
                    }
                });
    }

    /**
     * Show loading view.
     */
    public void showLoading() {
        // The decor view is made non-clickable while loading; hideLoading restores it.
        getWindow().getDecorView().setClickable(false);
        loadingView = StatusViewHelper.addLoadingView(this, rootLayout);
    }

    /**
     * Hide loading view.
     */
    public void hideLoading() {
        getWindow().getDecorView().setClickable(true);
        // This removes the loading view through the decor view, while onFinish removes the same
        // view from rootLayout.
        StatusViewHelper.removeLoadingView((ViewGroup)getWindow().getDecorView(), loadingView);
    }
}
