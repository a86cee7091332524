/*
 * A pager adapter that shows each inner list of ad content as one page, laid out as a four-column
 * grid RecyclerView bound through a content view binder. Pages are built on demand in
 * instantiateItem and removed in destroyItem. The page view itself is returned as the key object,
 * so isViewFromObject only has to compare the view with that key.
 */
package oms.mmc.bcpage.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.bcpage.viewbinder.AdBlockContentViewBinder;
import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdContentModel;

public final class AdSlideGridPagerAdapter extends PagerAdapter {

    private final FragmentActivity activity;
    private final BCPageConfig config;
    private final AdBlockModel adBlock;
    private final List<List<AdContentModel>> dataList;

    public AdSlideGridPagerAdapter( FragmentActivity activity,  BCPageConfig config,  AdBlockModel adBlockModel,  List<? extends List<? extends AdContentModel>> data) {


        this.activity = activity;
        this.config = config;
        this.adBlock = adBlockModel;
        // The unchecked cast only changes the static type, so the caller's list is kept as is and
        // later changes to it show up in getCount.
        this.dataList = (List<List<AdContentModel>>) (List) data;
    }


    @Override
    public void destroyItem( ViewGroup container, int position,  Object object) {

        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return this.dataList.size();
    }


    @Override
    public Object instantiateItem( ViewGroup container, int position) {

        List<AdContentModel> list = this.dataList.get(position);

        RAdapter adapter = new RAdapter();
        adapter.register(AdContentModel.class, new AdBlockContentViewBinder(this.activity, this.config, this.adBlock, -1));

        RecyclerView recyclerView = new RecyclerView(this.activity);
        // The four columns here match the span count below, and the vertical gap is the block
        // margin converted from dp to pixels.
        recyclerView.addItemDecoration(new ItemDecoration(0, 0, "grid_vertical_type", 4, ResourceUtils.dpToPxInt(this.adBlock.getBlockVerticalMargin())));
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 4));
        recyclerView.setAdapter(adapter);

        // The page's items are bound only after the adapter is attached.
        adapter.swapData(list, null);

        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height layout values.
        container.addView(recyclerView, -1, -2);

        // Returning the RecyclerView makes it the key that destroyItem later removes from the
        // container.
        return recyclerView;
    }


    @Override
    public boolean isViewFromObject(View view,  Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");

        // Equality against the key returned by instantiateItem tells the pager which view belongs
        // to a page.
        return Intrinsics.areEqual(view, object);
    }
}
