/*
 * Shows a seven-page guide dialog from local drawables, with dots and a done button that only
 * becomes usable on the last page. initView builds all page views first and wires close and done,
 * both of which turn the introductions flag off through ChannelUtil before dismissing. It then
 * sets the adapter and a page listener that restyles the done button and the dots. setCurrentItem
 * comes last, after the listener is registered, so jumping to startIndex also fires onPageSelected
 * and brings the button and dots in line with that page.
 */
package com.velviria.cangbaoge.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.util.CustPagerTransformer;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseDialog;
import app.core.ChannelUtil;
import app.core.StatReporter;

public class IntroductionsDialog extends BaseDialog {

    /**
     * The length of this array sets the page count, the last-page index checked in onPageSelected,
     * and how many dots are restyled, so adding a page here needs a matching dot in the dialog
     * layout.
     */
    int[] imageResIds = {R.drawable.cbg_intro_dialog_1, R.drawable.cbg_intro_dialog_2, R.drawable.cbg_intro_dialog_3, R.drawable.cbg_intro_dialog_4, R.drawable.cbg_intro_dialog_5, R.drawable.cbg_intro_dialog_6, R.drawable.cbg_intro_dialog_7};
    ViewPager viewPager;
    LinearLayout dotsLayout;
    Button doneButton;
    Context context;
    LayoutInflater inflater;
    List<View> pages;
    int startIndex;
    boolean smoothScroll;

    public IntroductionsDialog(Context context, int startIndex, boolean smoothScroll) {
        super(context);
        this.context = context;
        this.startIndex = startIndex;
        this.smoothScroll = smoothScroll;
        initView();
    }

    private void initView() {
        pages = new ArrayList<View>();
        inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.cbg_layout_dialog_introductions, null, false);
        for (int i = 0; i < imageResIds.length; i++) {
            View view2 = inflater.inflate(R.layout.cbg_layout_item_introductions,
                    null, false);
            ImageView imageView = (ImageView) view2.findViewById(R.id.img_1);
            imageView.setImageResource(imageResIds[i]);
            // Only on the final pass is the done button made visible; it lives in the dialog
            // layout, not in a page.
            if (i == imageResIds.length - 1) {
                Button doneBtn = (Button) view.findViewById(R.id.done);
                doneBtn.setVisibility(View.VISIBLE);
                doneBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ChannelUtil.setIntroductionsEnabled(context, false);
                        dismiss();
                    }
                });
            }
            pages.add(view2);
        }

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatReporter.reportStat(context, "藏宝阁引导图关闭：v1024_cbg_ydt_close");
                ChannelUtil.setIntroductionsEnabled(context, false);
                dismiss();
            }
        });

        //初始化点状导航
        dotsLayout = (LinearLayout) view.findViewById(R.id.daohang);

        //初始化viewpager
        viewPager = (ViewPager) view.findViewById(R.id.content);
        viewPager.setPageTransformer(false, new CustPagerTransformer(context));

        doneButton = (Button) view.findViewById(R.id.done);
        // This later listener wins; tapping done on the last page clears the introductions flag
        // and dismisses.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelUtil.setIntroductionsEnabled(context, false);
                // 关闭该界面
                dismiss();
            }
        });
        // It starts unclickable because the pager opens on page 0, and onPageSelected is the only
        // place that makes it clickable.
        doneButton.setClickable(false);

        // 初始化viewpager
        IntroductionsPagerAdapter adapter = new IntroductionsPagerAdapter();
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
                // With seven images the last index is 6. Selecting page 6 reports the stat and
                // enables the button with its action background and text, while any other page
                // disables it and shows the prompt text on a transparent background.
                if (index == imageResIds.length - 1) {
                    StatReporter.reportStat(context, "藏宝阁引导图最后一个滑动：v1024_cbg_ydt");
                    doneButton.setClickable(true);
                    doneButton.setBackgroundResource(R.drawable.cbg_main_item_click_btn);
                    doneButton.setText(R.string.cbg_gongqing_shengping);
                } else {
                    doneButton.setClickable(false);
                    doneButton.setText(R.string.cbg_scrollto_know);
                    doneButton.setBackgroundResource(oms.mmc.R.drawable.oms_mmc_transparent);
                }

                // Assumes dotsLayout already holds at least imageResIds.length ImageView children
                // from the layout, since none are added in code; otherwise getChildAt returns null
                // here.
                for (int i = 0; i < imageResIds.length; i++) {
                    if (i == index) {
                        ((ImageView) dotsLayout.getChildAt(i)).setImageResource(R.drawable.cbg_intro_dialog_point);
                    } else {
                        ((ImageView) dotsLayout.getChildAt(i)).setImageResource(R.drawable.cbg_intro_dialog_point_unpressed);
                    }
                }
            }
        });

        setContentView(view);

        // Page 0 is the pager's default, so no call is made for it and the dots keep their layout
        // defaults. Other values go through setCurrentItem, which clamps an out-of-range index to
        // the valid pages.
        if (startIndex != 0) {
            viewPager.setCurrentItem(startIndex, smoothScroll);
        }
    }

    /**
     * <p>内部类：引导图页面的适配器 </p>
     */
    public class IntroductionsPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageResIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Hands back the view itself, matching the identity check in isViewFromObject.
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
