/*
 * A dialog with four guide pages shown in a ViewPager, with a row of page indicators, a close
 * button and a done button. initViews runs from the constructor and builds every page view once,
 * from three parallel resource arrays. The adapter then only adds and removes those same views
 * from the pager. A page-change listener makes the done button usable only on the last page and
 * swaps the indicator images. Close and done both log the same statistics event and dismiss the
 * dialog.
 */
package com.talvavan.mingdeng.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvavan.mingdeng.R;

import java.util.ArrayList;
import java.util.List;

import com.velviria.cangbaoge.util.CustPagerTransformer;

import app.core.BaseDialog;
import app.core.StatLogUtil;

public class GuideDialog extends BaseDialog {

    Context context;
    /**
     * Page to open on; any value other than 0 is applied through setCurrentItem at the end of
     * initViews.
     */
    int initialPage;
    /**
     * Whether that initial jump is animated.
     */
    boolean animated;
    LayoutInflater inflater;

    /**
     * The prebuilt page views, one for each title, indexed by page position.
     */
    List<View> pageViews;
    LinearLayout indicatorLayout;
    ViewPager viewPager;
    Button doneButton;

    /**
     * These three arrays are read by the same index and must have equal lengths. The build loop
     * and the indicator loop use titleIds.length while the adapter count uses imageIds.length, so
     * adding a page means growing all three arrays and adding an indicator child to the layout.
     */
    int[] imageIds = new int[]{R.drawable.qifu_mingdeng_dialog_1,R.drawable.qifu_mingdeng_dialog_2,R.drawable.qifu_mingdeng_dialog_3,R.drawable.qifu_mingdeng_dialog_4};
    int[] titleIds = new int[]{R.string.introdiction_dialog_title1,R.string.introdiction_dialog_title2,R.string.introdiction_dialog_title3,R.string.introdiction_dialog_title4};
    int[] contentIds = new int[]{R.string.introdiction_dialog_content1,R.string.introdiction_dialog_content2,R.string.introdiction_dialog_content3,R.string.introdiction_dialog_content4};

    public GuideDialog(Context context, int initialPage, boolean animated) {
        super(context);
        this.context = context;
        this.initialPage = initialPage;
        this.animated = animated;


        // Builds the views in the constructor so the content is set before the dialog can be
        // shown.
        initViews();

    }

    private void initViews() {
        pageViews = new ArrayList<View>();
        inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.qfmd_guide_layout_dialog, null, false);
        //创建视图列表
        for(int i = 0; i < titleIds.length; i++){
            // Each page is inflated without a parent because a view can have only one parent; the
            // adapter attaches it to the pager later.
            View guideView = inflater.inflate(R.layout.qfmd_guide_layout_item, null, false);

            TextView title = guideView.findViewById(R.id.mingdeng_intro_title);
            TextView content = guideView.findViewById(R.id.mingdeng_intro_content);
            ImageView imgView = guideView.findViewById(R.id.img_1);

            title.setText(titleIds[i]);
            content.setText(contentIds[i]);
            imgView.setImageResource(imageIds[i]);
            pageViews.add(guideView);
        }
        //关闭按钮
        View closeView = dialogView.findViewById(R.id.close);
        // Logs the statistics event before dismissing; the done button uses the same event text.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatLogUtil.logStatistics(getContext(),"明灯_首页_关闭说明：v1024_qfmd_sy_close");
                dismiss();
            }
        });
        //指示器
        indicatorLayout = dialogView.findViewById(R.id.daohang);

        viewPager = dialogView.findViewById(R.id.content);
        // Passing false draws pages in normal order; CustPagerTransformer sets how each page looks
        // while scrolling.
        viewPager.setPageTransformer(false,new CustPagerTransformer(context));
        doneButton = dialogView.findViewById(R.id.done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatLogUtil.logStatistics(getContext(),"明灯_首页_关闭说明：v1024_qfmd_sy_close");
                dismiss();
            }
        });
        // The done button starts unclickable and only onPageSelected turns it on, when the last
        // page is reached.
        doneButton.setClickable(false);

        //绑定适配器
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the last of the four pages and is hard-coded; it must change if the
                // page count does.
                if (position == 3) {
                    doneButton.setClickable(true);
                    doneButton.setText(R.string.done2);
                } else {
                    doneButton.setClickable(false);
                    doneButton.setText(R.string.done1);
                }
                // Each indicator child is cast to ImageView and looked up by page index, so the
                // layout needs at least as many ImageView children as there are titles.
                for (int i = 0; i < titleIds.length; i++) {
                    if (i == position) {
                        ((ImageView) indicatorLayout.getChildAt(i))
                                .setImageResource(R.drawable.qifu_mingdeng_intro_yes);
                    } else {
                        ((ImageView) indicatorLayout.getChildAt(i))
                                .setImageResource(R.drawable.qifu_mingdeng_intro_no);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Sets the content only after every listener is attached.
        setContentView(dialogView);

        // For page 0 no call here sets the indicators or the button text, so they keep their
        // layout values; a non-zero page goes through setCurrentItem.
        if(initialPage != 0){
            viewPager.setCurrentItem(initialPage, animated);
        }

    }

    /**
     * Hands out the prebuilt pageViews instead of inflating new ones, so each page keeps its state
     * for the life of the dialog.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Works by identity, because instantiateItem returns the page view itself as the key.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View guideView = pageViews.get(position);
            container.addView(guideView);

            return guideView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the page from the pager but keeps it in pageViews, so instantiateItem can
            // attach it again later.
            container.removeView(pageViews.get(position));
        }
    }
}
