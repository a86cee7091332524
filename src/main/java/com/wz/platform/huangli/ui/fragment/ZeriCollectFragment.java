/*
 * Lists the items stored in AlmanacCollectDao, in reverse DAO order. Each row has a delete menu
 * and a check box for deleting several items at once. LoadCollectTask reads all items off the main
 * thread, wraps each in a CollectItemBean, reverses the list, then fills the adapter and calls
 * onRefreshCompleted(1, 1) so load-more never fires. The task runs on activity creation, on
 * pull-to-refresh and after a batch delete. setSelectionMode(true) shows the check boxes, and
 * setSelectionMode(false) deletes each checked bean and reloads.
 */
package com.wz.platform.huangli.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.CollectItemBean;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.bean.ZeriType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AlmanacCollectDao;
import app.core.ZeriItemMenuHelper;

public class ZeriCollectFragment extends AlcBasePTRListFragment<CollectItemBean> {

    private boolean selectionMode = false;

    /**
     * Empty because every load returns one complete page.
     */
    @Override
    protected void onLoadMore(AbsListView view, int nextPageIndex) {

    }

    @Override
    public View createItemView(LayoutInflater layoutInflater, int position, CollectItemBean item) {
        // Each row is inflated fresh and wrapped in a LinearLayout with 17dp side margins. For
        // example, at density 3.0 that is 51px on each side.
        View view = layoutInflater.inflate(R.layout.alc_zeri_collect_item_layout, null);
        LinearLayout layout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, getResources().getDisplayMetrics());
        layout.addView(view, params);
        return layout;
    }

    @Override
    public void updateItemView(View view, CollectItemBean item) {

    }

    @Override
    public void bindItemView(View view, int position, CollectItemBean item) {

        // The view is the wrapper from createItemView, and findViewById searches inside it.
        CheckBox selectCb = view.findViewById(R.id.alc_zeri_collect_item_select_cb);

        if (selectionMode) {
            selectCb.setVisibility(View.VISIBLE);
            // The check state is read from the bean, so a redrawn row shows the state kept in
            // data.
            selectCb.setChecked(item.isSelect);
        } else {
            selectCb.setVisibility(View.GONE);
        }

        // Binds the per-row delete menu for this item's ZeriType.
        showCollectMenu(view, position, item, item.mDatas.zeriType);

        selectCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is stored on the bean, and the full adapter refresh redraws the row
                // from it.
                item.isSelect = !item.isSelect;
                refreshAdapter();
            }
        });

    }

    class LoadCollectTask extends AsyncTask<Void, Integer, List<CollectItemBean>> {

        @Override
        protected List<CollectItemBean> doInBackground(Void... params) {
            AlmanacCollectDao dao = AlmanacCollectDao.getInstance(getActivity());
            List<ResultData.Item> items = dao.getAllItems();
            List<CollectItemBean> list = new ArrayList<>();
            for (ResultData.Item i : items) {
                CollectItemBean bean = new CollectItemBean();
                bean.mDatas = i;
                list.add(bean);
            }
            // Reversed, so the last item getAllItems returns is shown first.
            Collections.reverse(list);
            return list;
        }

        @Override
        protected void onPostExecute(List<CollectItemBean> list) {
            // Replaces the whole item list, which drops any isSelect flags on the old beans.
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
            // (1, 1) marks a single last page: the footer is hidden, hasMore is false and the
            // spinner stops.
            onRefreshCompleted(1, 1);

            int count = adapter.getCount();
            if (count == 0) {
                // An empty result switches to the empty view and hides the list.
                showEmptyView(true);
            }
        }

    }

    /**
     * 显示删除 对话框
     */
    private void showCollectMenu(View view, int position, CollectItemBean item, ZeriType zeriType) {
        //弹出“删除”对话框
        ZeriItemMenuHelper menuHelper = new ZeriItemMenuHelper(getActivity(), zeriType, true);
        // A single delete removes the item from the DAO and from the adapter at that position
        // without reloading.
        menuHelper.bindCollectItem(view, position, item.mDatas, new ZeriItemMenuHelper.OnItemDeleteListener() {
            @Override
            public void onItemDelete(int position) {
                AlmanacCollectDao dao = AlmanacCollectDao.getInstance(getActivity());
                CollectItemBean bean = adapter.getItem(position);
                dao.deleteItem(bean.mDatas);
                adapter.removeItem(position);
                adapter.notifyDataSetChanged();
            }
        }, false);
    }

    public void setSelectionMode(boolean selectMode) {
        this.selectionMode = selectMode;

        // Leaving selection mode commits the deletion of every checked bean.
        if (!selectMode) {
            boolean needRefresh = false;
            List<CollectItemBean> datas = adapter.getItems();
            for (CollectItemBean bean : datas) {
                if (bean.isSelect) {
                    AlmanacCollectDao.getInstance(getActivity()).deleteItem(bean.mDatas);
                    needRefresh = true;
                }
            }

            // Reloads only if something was deleted. The reload also builds new beans, so all
            // selections are cleared.
            if(needRefresh){
                new LoadCollectTask().execute();
                return;
            }

        }
        // Redraws rows to show or hide the check boxes when entering selection mode, or when
        // leaving with nothing checked.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, which creates the adapter that onPostExecute fills.
        new LoadCollectTask().execute();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh re-reads the whole collection.
        new LoadCollectTask().execute();
    }

}
