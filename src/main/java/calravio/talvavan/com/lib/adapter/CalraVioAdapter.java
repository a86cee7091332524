/*
 * Turns a list of CalraVioEntity sections into a scrolling page, where each section's type selects
 * a row layout and convert fills that layout from the section's material list. Every section first
 * gets its optional title image. The switch then either fills fixed views directly (banner, news
 * flipper, sorted ad slots, eight icons) and returns, or sets up a nested RecyclerView with a
 * layout manager and a child adapter that is attached after the switch. The Activity and click
 * listener given to the constructor are passed on to every child adapter and click handler, so all
 * material taps reach the same listener.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import calravio.talvavan.com.lib.weight.AdLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.bcpage.adapter.BannerImageAdapter;

import core.ImageLoaderManager;

import listener.OnMaterialClickListener;

import widget.GridDividerDecoration;
import widget.ListDividerDecoration;

/**
 * Multi-type list where each CalraVioEntity's getType() picks its row layout; every nested list's
 * clicks go to the one OnMaterialClickListener passed in.
 */
public class CalraVioAdapter extends BaseQuickAdapter<CalraVioEntity, BaseViewHolder> {

    /**
     * Used as the Context for layout managers, inflation and image loading, and passed to the
     * listener with each tapped material.
     */
    private Activity activity;
    /**
     * Shared by every click handler in this adapter and by each child adapter it creates.
     */
    private OnMaterialClickListener clickListener;

    public CalraVioAdapter(Activity mContext, List<CalraVioEntity> data, OnMaterialClickListener listener) {
        super(data);
        activity = mContext;
        clickListener = listener;
        // The row type is read straight from the entity, so an entity's type must be one of the
        // keys registered below for a layout to be found.
        setMultiTypeDelegate(new MultiTypeDelegate<CalraVioEntity>() {
            @Override
            protected int getItemType(CalraVioEntity calraVioEntity) {
                return calraVioEntity.getType();
            }
        });
        // Several types share one layout. Types 4, 5, 8 and 10 use the same file and differ only
        // in how convert sets up its recyclerView, and types 2 and 11 likewise share a layout.
        // Type 16 has a layout but no case in the switch.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.lingji_ce_suan_item_1)
                .registerItemType(2, R.layout.lingji_ce_suan_item_2_11)
                .registerItemType(3, R.layout.lingji_ce_suan_item_3)
                .registerItemType(4, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(5, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(6, R.layout.lingji_ce_suan_item_6)
                .registerItemType(7, R.layout.lingji_ce_suan_item_7)
                .registerItemType(8, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(10, R.layout.lingji_ce_suan_item_4_5_8_10)
                .registerItemType(11, R.layout.lingji_ce_suan_item_2_11)
                .registerItemType(15, R.layout.lingji_ce_suan_item_15)
                .registerItemType(16, R.layout.lingji_ce_suan_item_custom_view) //自定义布局
                .registerItemType(17, R.layout.lingji_ce_suan_item_17);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 1 dp at density
     * 2.625 gives 3.125, which is stored as 3.
     */
    private int dpToPx(Context mContext, float dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Shows one material in an ad slot and makes a tap on the slot report that material. Binding
     * the same slot again replaces its click listener, so the last material bound to a slot is the
     * one reported.
     */
    private void bindAdLayout(AdLayout adLayout, final CalraVioEntity.MaterialBean material) {
        adLayout.bindMaterial(activity, material);
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onMaterialClick(activity, material);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CalraVioEntity item) {
        // Every registered layout is expected to hold an iv_title view, since it is used here
        // without a null check.
        ImageView img_title = helper.getView(R.id.iv_title);

        // An empty or null img_url hides the title image, so a recycled row does not keep a title
        // from another section.
        if (TextUtils.isEmpty(item.getImg_url())) {
            img_title.setVisibility(View.GONE);
        } else {
            img_title.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImage(activity, item.getImg_url(), img_title, 0);
        }

        // Cases that break leave these set for the setAdapter call after the switch. Cases that
        // return bind their views themselves and never reach that call.
        RecyclerView recyclerView;
        BaseQuickAdapter adapter;
        switch (helper.getItemViewType()) {
            //多图banner
            case 1:
                // One banner page per material, in list order, using each material's img_url as it
                // is.
                List<String> images = new ArrayList<>();
                for (int i = 0; i < item.getMaterial().size(); i++) {
                    images.add(item.getMaterial().get(i).getImg_url());
                }

                Banner banner = helper.getView(R.id.banner);
                // With no materials the banner is hidden instead of being started with an empty
                // page list.
                if (images.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    //设置图片加载器
                    //设置图片集合
                    banner.setAdapter(new BannerImageAdapter<>(images));
                    //设置轮播时间
                    banner.setLoopTime(3000);
                    //设置点击事件
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                        }
                    });

                    // Started only after the adapter, loop time and listener are set. Pages then
                    // change every 3000 ms.
                    banner.start();
                } else {
                    banner.setVisibility(View.GONE);
                }
                return;
            //四列gridView
            case 2:
                // Four columns, so a section with 10 materials lays out as rows of 4, 4 and 2.
                recyclerView = helper.getView(R.id.recycleView);
                // A new layout manager and child adapter are created on every bind, replacing
                // those from any earlier bind of this holder.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                adapter = new GridIconAdapter(activity, R.layout.lingji_ce_suan_icon_item, item.getMaterial(), clickListener);
                break;
            //横向图标列表
            case 8:
                // A single horizontal row; icons that do not fit on screen scroll sideways.
                recyclerView = helper.getView(R.id.recycleView4);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                adapter = new GridIconMoreAdapter(activity, R.layout.lingji_ce_suan_icon_more_item, item.getMaterial(), clickListener);
                break;
            //新闻
            case 3:
                final ViewFlipper flipper = helper.getView(R.id.flipper);
                // Views from an earlier bind are removed first, so when a holder is bound again
                // only this row's items are shown.
                flipper.removeAllViews();
                // Each material becomes one inflated news view with its own title, image and click
                // handler, added in list order.
                for (int j = 0; j < item.getMaterial().size(); j++) {
                    View view = View.inflate(activity, R.layout.lingji_ce_suan_news_layout, null);
                    final CalraVioEntity.MaterialBean material = item.getMaterial().get(j);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onMaterialClick(activity, material);
                        }
                    });

                    TextView tv_title = view.findViewById(R.id.tv_content);
                    ImageView iv_news = view.findViewById(R.id.iv_news);
                    tv_title.setText(item.getMaterial().get(j).getTitle());

                    // The loading icon is shown as a placeholder while each news image loads.
                    ImageLoaderManager.getInstance().displayImage(activity, item.getMaterial().get(j).getImg_url(), iv_news, R.drawable.lingji_loading_icon);
                    //添加到FlipperView中
                    flipper.addView(view);
                }

                return;
            //广告三列栏位
            case 5:
                recyclerView = helper.getView(R.id.recycleView4);
                // Three columns, so six ads fill two rows, with a 1 dp divider drawn in the
                // lineView color.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                // The divider is added only once, since addItemDecoration would add one more each
                // time a recycled holder is bound again, unlike the layout manager, which is replaced.
                if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new GridDividerDecoration(activity, dpToPx(activity, 1), R.color.lineView));
                adapter = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item, item.getMaterial(), clickListener);
                break;
            //广告两列栏位
            case 4:
                recyclerView = helper.getView(R.id.recycleView4);
                // Same as the three-column case, but with two columns, so five ads take rows of 2,
                // 2 and 1.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new GridDividerDecoration(activity, dpToPx(activity, 1), R.color.lineView)); //加入分隔线
                adapter = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item, item.getMaterial(), clickListener);

                break;
            //带内边距的广告两列栏位
            case 10:
                // Same two-column grid as type 4, but with 8 dp padding on each side instead of a
                // divider, and a layout with margins for each ad. At density 2.0 that padding is
                // 16 px.
                recyclerView = helper.getView(R.id.recycleView4);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                int padding = dpToPx(activity, 8);
                recyclerView.setPadding(padding, padding, padding, padding);
                adapter = new GridAdAdapter(activity, R.layout.lingji_ce_suan_icon_ad_item_margin, item.getMaterial(), clickListener);
                break;
            //按sort放入三个广告位
            case 6:
                AdLayout left1 = helper.getView(R.id.adLayout6_1);
                AdLayout left2 = helper.getView(R.id.adLayout6_2);
                AdLayout left3 = helper.getView(R.id.adLayout6_3);

                // Each material's sort value picks its slot, so list order does not matter. Sort
                // values other than 1, 2 and 3 are skipped, and a slot with no matching material
                // is not touched here. If two materials share a sort value, the later one in the
                // list ends up in the slot.
                for (int k = 0; k < item.getMaterial().size(); k++) {
                    final CalraVioEntity.MaterialBean material = item.getMaterial().get(k);
                    if (item.getMaterial().get(k).getSort() == 1) {
                        bindAdLayout(left1, material);
                    } else if (item.getMaterial().get(k).getSort() == 2) {
                        bindAdLayout(left2, material);
                    } else if (item.getMaterial().get(k).getSort() == 3) {
                        bindAdLayout(left3, material);
                    }

                }
                return;

            //按sort放入五个广告位
            case 7:
                AdLayout left71 = helper.getView(R.id.adLayout7_1);
                AdLayout left72 = helper.getView(R.id.adLayout7_2);
                AdLayout left73 = helper.getView(R.id.adLayout7_3);
                AdLayout left74 = helper.getView(R.id.adLayout7_4);
                AdLayout left75 = helper.getView(R.id.adLayout7_5);

                // Works like the three-slot case, with sort values 1 to 5 mapped to five slots;
                // other values are skipped.
                for (int k = 0; k < item.getMaterial().size(); k++) {
                    final CalraVioEntity.MaterialBean material = item.getMaterial().get(k);

                    if (item.getMaterial().get(k).getSort() == 1) {
                        bindAdLayout(left71, material);
                    } else if (item.getMaterial().get(k).getSort() == 2) {
                        bindAdLayout(left72, material);
                    } else if (item.getMaterial().get(k).getSort() == 3) {
                        bindAdLayout(left73, material);
                    } else if (item.getMaterial().get(k).getSort() == 4) {
                        bindAdLayout(left74, material);
                    } else if (item.getMaterial().get(k).getSort() == 5) {
                        bindAdLayout(left75, material);
                    }

                }
                return;

            //列表栏位
            case 11:
                recyclerView = helper.getView(R.id.recycleView);

                // A vertical list with a 1 dp divider added only once, as in the grid cases. Rows
                // come from ListAdapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new ListDividerDecoration(activity, LinearLayoutManager.VERTICAL, dpToPx(activity, 1), R.color.lineView)); //加入分隔线
                adapter = new ListAdapter(activity, R.layout.item_list_kaiyun_shengpin_view, item.getMaterial(), clickListener);
                break;
            //两张标题图加八个图标
            case 15:
                // img_url is split on ';' into two title image URLs, for example "a.png;b.png".
                // Any other number of parts leaves both title views unchanged.
                String[] arrays = item.getImg_url().split(";");
                if (arrays.length == 2) {
                    ImageLoaderManager.getInstance().displayImage(activity, arrays[0], helper.getView(R.id.iv_title1), 0);
                    ImageLoaderManager.getInstance().displayImage(activity, arrays[1], helper.getView(R.id.iv_title2), 0);
                }

                // The eight icon views in fixed order: the material at index i goes to icon i+1.
                List<ImageView> imageViewList = new ArrayList<>();
                imageViewList.add((ImageView) helper.getView(R.id.iv_icon1));
                imageViewList.add((ImageView) helper.getView(R.id.iv_icon2));
                imageViewList.add((ImageView) helper.getView(R.id.iv_icon3));
                imageViewList.add((ImageView) helper.getView(R.id.iv_icon4));
                imageViewList.add((ImageView) helper.getView(R.id.iv_icon5));
                imageViewList.add((ImageView) helper.getView(R.id.iv_icon6));
                imageViewList.add((ImageView) helper.getView(R.id.iv_icon7));
                imageViewList.add((ImageView) helper.getView(R.id.iv_icon8));
                // There are only eight icon slots, so materials past the eighth are not shown.
                for (int index = 0; index < item.getMaterial().size() && index < imageViewList.size(); index++) {
                    ImageLoaderManager.getInstance().displayImage(activity, item.getMaterial().get(index).getImg_url(), imageViewList.get(index), 0);
                    final CalraVioEntity.MaterialBean material = item.getMaterial().get(index);
                    imageViewList.get(index).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onMaterialClick(activity, material);
                        }
                    });
                }
                return;
            //图片列表
            case 17:
                recyclerView = helper.getView(R.id.recycleView);

                // A vertical image list with no divider. Rows come from ListImageAdapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                adapter = new ListImageAdapter(activity, R.layout.lingji_ce_suan_item_list, item.getMaterial(), clickListener);
                break;
            // Any type without a case here, including 16, gets only the title image handling
            // above.
            default:
                return;
        }

        recyclerView.setAdapter(adapter);

    }
}
