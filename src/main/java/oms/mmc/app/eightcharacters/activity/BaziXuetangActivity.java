/*
 * Shows two fragments, a normal one and a professional one, in a ViewPager with two text tabs
 * above it. onCreate inflates the layout, then findViews fetches the pager and tabs, then
 * initViewPager fills the shared fragments list and attaches the adapter. That order is required
 * because initViewPager uses the views that findViews sets. Swipes reach updateTabs through the
 * adapter's onPageSelected, and tab clicks move the pager and call updateTabs directly, so both
 * paths keep the tab look in step with the page.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.fragment.NormalFragment;
import oms.mmc.app.eightcharacters.fragment.ProfessionalFragment;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;

public class BaziXuetangActivity extends BaseMMCFragmentActivity {

    private TextView normalTab;
    private TextView professionalTab;
    private NormalFragment normalFragment;
    private ProfessionalFragment professionalFragment;
    private ViewPager viewPager;
    /**
     * Filled once in initViewPager and read by the adapter. Index 0 holds the normal fragment and
     * index 1 the professional one, matching the tab positions used by updateTabs.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private BaziPageAdapter pageAdapter;

    private void initViewPager() {
        normalFragment = new NormalFragment();
        professionalFragment = new ProfessionalFragment();
        // Both fragments are added, so the adapter reports two pages.
        fragments.add(normalFragment);
        fragments.add(professionalFragment);
        pageAdapter = new BaziPageAdapter(getSupportFragmentManager());
        // The adapter also acts as the page listener, so a swipe to page 1 calls onPageSelected(1)
        // and repaints the tabs.
        viewPager.setOnPageChangeListener(pageAdapter);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(0);
        // Tabs are painted here for page 0 so the first screen does not depend on a selection
        // callback.
        updateTabs(0);

        // A tab click sets the page and repaints at once. If the page really changes,
        // onPageSelected repaints again with the same position, which gives the same result.
        normalTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                updateTabs(0);
            }
        });
        professionalTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the pager to the second page and marks the second tab.
                viewPager.setCurrentItem(1);
                updateTabs(1);
            }
        });
    }

    private void findViews() {
        viewPager = (ViewPager) findViewById(R.id.bazi_xuetang_viewpager_bazi_xuetang);
        normalTab = (TextView) findViewById(R.id.normal_textView_bazi_xuetang);
        professionalTab = (TextView) findViewById(R.id.professional_zixun_textView_bazi_xuetang);
    }

    private class BaziPageAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

        public BaziPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int pos) {
            // Position must be within fragments; the pager only asks for indexes below the count
            // returned by getCount().
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Only positions 0 and 1 exist, so the switch covers every page; any other value leaves
         * the tabs unchanged.
         */
        @Override
        public void onPageSelected(int pos) {
            switch (pos) {
                case 0:
                    updateTabs(0);
                    break;
                case 1:
                    updateTabs(1);
                    break;
            }
        }
    }

    /**
     * The tab at pos gets its pressed drawable and the color held in tabUnSelectColor, while the
     * other tab gets its normal drawable and tabSelectColor. Values other than 0 or 1 change
     * nothing.
     */
    public void updateTabs(int pos) {
        int tabSelectColor = getResources().getColor(R.color.eightcharacters_color_title_main);
        int tabUnSelectColor = getResources().getColor(R.color.oms_mmc_white);
        if (pos == 0) {
            normalTab.setBackgroundResource(R.drawable.eightcharacters_btn_bazi_xuetang_1_pressed);
            normalTab.setTextColor(tabUnSelectColor);
            professionalTab.setBackgroundResource(R.drawable.eightcharacters_btn_bazi_xuetang_2_normal);
            professionalTab.setTextColor(tabSelectColor);
        } else if (pos == 1) {
            normalTab.setBackgroundResource(R.drawable.eightcharacters_btn_bazi_xuetang_1_normal);
            normalTab.setTextColor(tabSelectColor);
            professionalTab.setBackgroundResource(R.drawable.eightcharacters_btn_bazi_xuetang_2_pressed);
            professionalTab.setTextColor(tabUnSelectColor);
        }
    }

    @Override
    protected void setupTopTitle(TextView txt) {
        super.setupTopTitle(txt);
        txt.setText(R.string.eightcharacters_bazi_xuetang);
    }

    /**
     * The transition is set after super.onBackPressed so it applies to the closing of this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestAds(false);
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, which looks up the pager and tabs inside it.
        // The analytics event is sent once per creation of this screen.
        setContentView(R.layout.eightcharacters_bazi_xuetang_activity_layout);MobclickAgent.onEvent(getActivity(), "八字学堂");
        findViews();
        initViewPager();

    }

}
