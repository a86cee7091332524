/*
 * Shows a dismissible dialog that pages through remote images with a ViewPager and a row of dots.
 * initView builds one page view per URL into pages, wires the close button, and adds one dot per
 * URL when there are at least two. It then attaches the adapter and a page listener whose
 * onPageSelected calls updateDots. The adapter only hands out the views already in pages, so pages
 * must be filled before setAdapter runs, as initView does.
 */
package com.velviria.cangbaoge.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.util.CustPagerTransformer;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseDialog;
import app.core.StatReporter;
import core.ImageLoaderManager;

public class GongXiaoDialog extends BaseDialog {

    private String[] imageUrls;

    private boolean showFlag;
    private LinearLayout dotsLayout;
    private ViewPager viewPager;
    private Activity activity;
    private LayoutInflater inflater;

    private List<View> pages;

    /**
     * The URLs are stored before initView runs because initView sizes both the pages and the dots
     * from imageUrls, and the whole view is built here in the constructor.
     */
    public GongXiaoDialog(Activity context, String[] imageUrls, boolean showFlag) {
        super(context);
        activity = context;
        this.imageUrls = imageUrls;
        this.showFlag = showFlag;
        initView();
    }

    private void initView() {

        pages = new ArrayList<View>();
        inflater = LayoutInflater.from(activity);
        final View inflate = inflater.inflate(R.layout.cbg_layout_dialog_gongxiao, null, false);

        for (int i = 0; i < imageUrls.length; i++) {
            final View view = inflater.inflate(R.layout.cbg_layout_item_introductions, null, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.img_1);

            // Every page starts loading its image right away, not when it scrolls into view. The
            // default drawable is passed along to the loader.
            ImageLoaderManager.getInstance().loadImage(activity, imageUrls[i], imageView, R.drawable.cbg_sp_detail_default);

            pages.add(view);
        }


        inflate.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatReporter.reportStat(activity, "藏宝阁_卡_关闭说明：v1024_cbg_card_detail_close");
                dismiss();
            }
        });

        //初始化点状导航
        dotsLayout = (LinearLayout) inflate.findViewById(R.id.daohang);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        dotsLayout.removeAllViews();
        // With zero or one URL no dots are added, so updateDots later loops over no children and
        // only makes the empty row visible.
        if (imageUrls.length > 1) {
            for (int i = 0; i < imageUrls.length; i++) {
                ImageView imageView = new ImageView(activity);
                // Each dot starts with the unpressed drawable as its background, while updateDots
                // sets the state as the image on top, so no dot shows as selected until the first
                // page change.
                imageView.setBackgroundResource(R.drawable.cbg_intro_dialog_point_unpressed);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = 20;
                dotsLayout.addView(imageView, layoutParams);
            }
        }

        //初始化viewpager
        viewPager = (ViewPager) inflate.findViewById(R.id.content);
        // The transformer scales, fades and shifts pages by their distance from the pager's
        // center.
        viewPager.setPageTransformer(false, new CustPagerTransformer(activity));

        // 初始化viewpager
        GongXiaoDialogPagerAdapter adapter = new GongXiaoDialogPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {
                updateDots(index);
            }
        });


        setContentView(inflate);
    }

    /**
     * 更新dots状态
     */
    private void updateDots(int index) {

        // Child i of dotsLayout stands for page i. For example, selecting page 2 of 4 gives child
        // 2 the selected image and children 0, 1 and 3 the unpressed one.
        dotsLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            if (i == index) {
                ((ImageView) dotsLayout.getChildAt(i)).setImageResource(R.drawable.cbg_intro_dialog_point);
            } else {
                ((ImageView) dotsLayout.getChildAt(i)).setImageResource(R.drawable.cbg_intro_dialog_point_unpressed);
            }
        }
    }

    /**
     * <p>内部类：图片页面的适配器 </p>
     */
    public class GongXiaoDialogPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the same view object it added, which is what isViewFromObject compares by
            // identity; destroyItem removes that view so it can be added again when the page
            // returns.
            View view = pages.get(position);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

    }
}
