/*
 * Shows order records as a tabbed pager. onCreate turns off ads, sets the layout and title, then
 * setupViewPager builds a JieYiPagerAdapter with two OrderListFragment pages and one
 * OrderRecordListFragment page and links the pager to the TabLayout. The lifecycle overrides and
 * onBackPressed only call the parent.
 */
package com.velviria.lib.jieyizhuanqu.ui.activity;

import util.TabLayoutHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviria.lib.jieyizhuanqu.R;
import com.velviria.lib.jieyizhuanqu.bean.OrderRecordData;
import com.velviria.lib.jieyizhuanqu.view.CustomViewPager;

import fragment.OrderListFragment;
import fragment.OrderRecordListFragment;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.BaseMMCActionBarActivity;

import adapter.JieYiPagerAdapter;

public class OrderRecordActivity extends BaseMMCActionBarActivity {

    public CustomViewPager viewPager;
    private JieYiPagerAdapter adapter;
    private TabLayout tabLayout;
    private List<OrderRecordData> orderRecords = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private int lastPosition = -1;
    private boolean hasLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAds(false);
        requestAdsSize(false);
        setContentView(R.layout.jieyi_activity_order_record);
        setTitle(getString(R.string.bazi_jieyi_order_record_title));
        initData();
        setupViewPager();
    }

    private void initData() {
    }

    private void setupViewPager() {

        adapter = new JieYiPagerAdapter(getSupportFragmentManager());
        // Three titles for the three fragments added below, in the same order.
        adapter.setTitles(new String[]{"解疑专区订单", "解疑专区订单", "解疑专区订单"});
        adapter.addFragment(OrderListFragment.newInstance(false));
        adapter.addFragment(OrderListFragment.newInstance(false));
        adapter.addFragment(OrderRecordListFragment.newInstance(false));

        // Both views come from jieyi_activity_order_record; the cast requires the pager in that
        // layout to be a CustomViewPager.
        viewPager = (CustomViewPager) findViewById(R.id.baZiPersonAnalyzeViewPager);
        tabLayout = (TabLayout) findViewById(R.id.baZiPersonAnalyzeTabLayout);

        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page in memory, so switching tabs does not
        // rebuild the fragments.
        viewPager.setOffscreenPageLimit(3);
        // The listener passed to c has empty callbacks, so page changes trigger nothing here.
        viewPager.c(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }



            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Must run after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        // Sets an indicator margin of 18 on each side through TabLayoutHelper.
        TabLayoutHelper.setIndicatorMargin(tabLayout, 18, 18);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void setupTopLeftBottom(Button leftBottom) {
        // The parent's setup runs first, then its click listener is replaced so the left button
        // simply finishes.
        super.setupTopLeftBottom(leftBottom);
        leftBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Left empty, so the right button gets no label or action here.
     */
    @Override
    protected void setupTopRightBottom(Button rightBottom) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
