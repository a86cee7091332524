/*
 * Shows one day's almanac details as a vertical list of cards, with a scrollable tab strip kept in
 * step with the list. onCreate reads the day and a starting tab from the intent and computes
 * AlmanacData for that day. initDetailItems then turns that data into an ordered list of beans
 * through the build methods, and also produces the tab titles. Tapping a tab scrolls the list to
 * the matching card, and a list scroll that began with a finger press moves the tab indicator
 * back; userScrolling and selectedIndex are the state shared by the two directions. DetailAdapter
 * renders each bean with one of two layouts chosen by its type, and detail cards hold a
 * four-column grid of titles above a list of title/content rows.
 */
package com.wz.platform.huangli.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import oms.mmc.numerology.Lunar;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.HlDetailBaseBean;
import com.wz.platform.huangli.bean.HlDetailBean;
import com.wz.platform.huangli.bean.HlDetailCShaBean;
import com.wz.platform.huangli.databinding.AlcActivityHlDetailBinding;
import com.wz.platform.huangli.util.RFLinearLayoutManager;
import com.wz.platform.huangli.view.SubscribeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.core.AlmanacCalculator;
import app.core.AppResourceUtil;
import app.core.StatusBarUtils;
import app.core.HashStringUtils;
import app.core.StringUtils2;

import oms.mmc.fast.base.BaseFastActivity;

/**
 * Registered under this ARouter path. Callers pass the day as epoch milliseconds in "ext_data" and
 * a starting tab index in "ext_data_1".
 */
@Route(path = "/huangli/detail")
public class HuangliDetailActivity extends BaseFastActivity<AlcActivityHlDetailBinding> {

    /**
     * View-type codes. The adapter inflates the detail card for typeDetail and the csha card for
     * any other value; every builder that returns HlDetailCShaBean sets typeChongsha.
     */
    public static int typeDetail = 0;
    public static int typeChongsha = 1;

    private TabLayout tabLayout;
    private SubscribeRecyclerView recyclerView;
    /**
     * This one instance is installed on recyclerView. It scrolls on tab taps and reports the first
     * visible position in onScrolled, so both paths must keep using it.
     */
    private RFLinearLayoutManager layoutManager;

    /**
     * Day to show, in epoch milliseconds. It stays 0 when the intent has no extras at all, and
     * becomes the current time when extras exist but lack "ext_data".
     */
    private long timeMillis;
    private AlmanacData almanacData;

    /**
     * Cards in display order, filled once by initDetailItems before the adapter is set. The
     * positions in this list are what the tab mapping and onScrolled refer to.
     */
    private List<HlDetailBaseBean> detailItems = new ArrayList<>();
    /**
     * Holds one entry fewer than the titled cards, because the first two top titles are merged
     * into tab 0.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Set true by a finger press on the list and cleared by any tab selection. Only while it is
     * true do list scrolls move the tab indicator, so the scroll started by a tab tap does not
     * feed back into the tabs.
     */
    private boolean userScrolling;
    /**
     * Starts as the tab index from "ext_data_1" for the delayed first scroll. After that,
     * onScrolled reuses it to remember the last first-visible adapter position.
     */
    private int selectedIndex;

    @Override
    protected void setupViews() {

    }

    @NonNull
    @Override
    protected AlcActivityHlDetailBinding createViewBinding() {
        // Supplies the binding that onCreate reads through viewBinding once super.onCreate has
        // returned.
        return AlcActivityHlDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyTranslucent(this);
        StatusBarUtils.applyTextColor(this);

        tabLayout = viewBinding.alcHldetailTabs;
        recyclerView = viewBinding.alcHldetailRecycler;
        layoutManager = new RFLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        // When extras are present, a missing "ext_data_1" falls back to tab 0.
        if (getIntent().getExtras() != null) {
            timeMillis = getIntent().getExtras().getLong("ext_data", System.currentTimeMillis());
            selectedIndex = getIntent().getExtras().getInt("ext_data_1", 0);
        }

        // AlmanacCalculator produces every value the build methods read, so almanacData must be
        // set before initDetailItems runs.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(timeMillis);
        almanacData = AlmanacCalculator.getAlmanacData(getActivity(), calendar);

        // Must run before the tabs are created, because it fills tabTitles as well as detailItems.
        initDetailItems();

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabTitles.size(); i++) {
            // Each tab's tag is its index in tabTitles, and the selection listener reads it back.
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles.get(i));
            tab.setTag(i);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 covers adapter items 0 and 1, so tab i for i ≥ 1 maps to item i + 1; for
                // example, tab 2 scrolls to item 3. Clearing userScrolling first keeps the
                // resulting scroll from moving the indicator.
                int i = (int) tab.getTag();
                userScrolling = false;
                if (i == 0) {
                    scrollToTab(i);
                } else {
                    scrollToTab(i + 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again scrolls back to its card.
                onTabSelected(tab);
            }
        });

        recyclerView.setAdapter(new DetailAdapter());
        recyclerView.setLayoutManager(layoutManager);

        // Returning false leaves the event to the RecyclerView, so this listener only records that
        // the user has started a touch.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    userScrolling = true;
                }
                return false;
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (userScrolling) {

                    // Inverse of the tab mapping: when p is the first visible item, the indicator
                    // goes to tab p - 1, so item 3 gives tab 2. setScrollPosition only moves the
                    // indicator and does not run onTabSelected, so userScrolling stays true while
                    // the finger scroll continues. The indicator is only touched when the first
                    // visible position changes.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (selectedIndex != firstVisibleItemPosition) {
                        tabLayout.setScrollPosition(firstVisibleItemPosition - 1, 0.0f, true);
                    }
                    selectedIndex = firstVisibleItemPosition;
                }
            }
        });

        // Runs 500 ms later on a Handler bound to the main thread. It applies the starting tab
        // from "ext_data_1" with the same tab-to-item mapping as onTabSelected, so index 3 scrolls
        // to item 4. Because setScrollPosition does not select the tab, onTabSelected is not
        // called from here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tabLayout.setScrollPosition(selectedIndex, 0.0F, true);

                if (selectedIndex == 0) {
                    recyclerView.scrollToPosition(selectedIndex);
                }else {
                    recyclerView.scrollToPosition(selectedIndex + 1);
                }
            }
        }, 500);
    }


    /**
     * Puts the given adapter position at the top with zero offset, then sets stackFromEnd on the
     * shared layoutManager. The flag stays set for every later layout pass.
     */
    public void scrollToTab(int position) {

        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }

    private void initDetailItems() {
        // Top titles are matched to cards by index: title i goes to card i.
        String[] toptitles = getResources().getStringArray(R.array.alc_hldetail_top_titles);
        // Either builder returns null when its data is empty, and a null card is left out.
        HlDetailBean yiBean = buildYiJiBean(true);
        HlDetailBean jiBean = buildYiJiBean(false);
        if (yiBean != null) {
            detailItems.add(yiBean);
        }

        if (jiBean != null) {
            detailItems.add(jiBean);
        }

        // The cards from here on are always added. The order of these adds fixes the adapter
        // positions that the tab mapping relies on. With every optional card present the list
        // holds 11 cards, and each absent yi, ji, jishen or xiongshen card moves every later card,
        // and its top title, up one place.
        detailItems.add(buildChongshaBean());

        // The jishen card is built here for the null check and again for the add. Each call reads
        // the same almanacData, so the two results hold the same titles and rows.
        if (buildShenShaBean(true) != null) {
            detailItems.add(buildShenShaBean(true));
        }

        HlDetailBean xiongshenBean = buildShenShaBean(false);
        if (xiongshenBean != null) {
            detailItems.add(xiongshenBean);
        }

        detailItems.add(buildDayDetailBean());

        detailItems.add(buildTaishenBean());

        detailItems.add(buildPengzuBean());

        detailItems.add(buildFeixingBean());

        detailItems.add(buildZhiriXingshenBean());

        detailItems.add(buildLuckyZodiacBean());

        // With 11 cards, tab 0 reads toptitles[0] + toptitles[1], tab 1 reads toptitles[2], and so
        // on. Titles beyond the last card are ignored, and cards beyond the last title get no top
        // title.
        for (int i = 0; i < toptitles.length; i++) {
            if (i <= detailItems.size() - 1) {
                if (i != 0) {
                    if (i == 1) {
                        tabTitles.add(toptitles[0].concat(toptitles[i]));
                    } else {
                        tabTitles.add(toptitles[i]);
                    }
                }

                // Every card, including card 0, receives its top title even though card 0 has no
                // tab of its own.
                detailItems.get(i).setTopTitle(toptitles[i]);
            }
        }

    }


    /**
     * Returns null when the chosen data renders as an empty string, and yidata or jidata must be
     * non-null for toString. Otherwise the grid shows every token as split. The rows list only the
     * tokens found in the combined term list, in that list's order, each paired by index with the
     * combined analysis list, which must be at least as long. A token that appears twice in the
     * data yields two identical rows.
     */
    private HlDetailBean buildYiJiBean(boolean isYi) {
        List<HlDetailBean.BottomBean> bottomBeans = new ArrayList<>();

        String str;
        if (isYi) {
            str = almanacData.yidata.toString();
        } else {
            str = almanacData.jidata.toString();
        }

        if (!TextUtils.isEmpty(str)) {
            HlDetailBean hlDetailBean = new HlDetailBean();

            String[] res1 = AppResourceUtil.getStringArray(R.array.almanac_yiji_list);
            String[] res2 = AppResourceUtil.getStringArray(R.array.almanac_yiji_list2);
            List<String> listYiJi = new ArrayList<>();
            Collections.addAll(listYiJi, res1);
            Collections.addAll(listYiJi, res2);
            String[] langTemp1 = AppResourceUtil.getStringArray(R.array.almanac_yiji_analysis);
            String[] langTemp2 = AppResourceUtil.getStringArray(R.array.almanac_yiji_analysis2);
            List<String> yijiLang = new ArrayList<>();
            Collections.addAll(yijiLang, langTemp1);
            Collections.addAll(yijiLang, langTemp2);

            // The data counts as '#'-separated as soon as it contains any '#', and as
            // space-separated otherwise. For example, "A#B C" splits into "A" and "B C", and "A B"
            // splits into "A" and "B".
            String regex = "[ ]";
            if (str.contains("#")) {
                regex = "[#]";
            }
            String[] temp = str.split(regex);
            for (int i = 0; i < listYiJi.size(); i++) {
                String yiji = listYiJi.get(i);
                for (int j = 0; j < temp.length; j++) {
                    if (temp[j].equals(yiji)) {
                        HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
                        bottomBean.setTitle(yiji);
                        String yijiString = yijiLang.get(i);
                        bottomBean.setContent(yijiString);
                        bottomBeans.add(bottomBean);
                    }
                }
            }
            hlDetailBean.setContentList(bottomBeans);
            hlDetailBean.setTitleList(Arrays.asList(temp));
            return hlDetailBean;
        }

        return null;
    }


    /**
     * Uses the same matching as buildYiJiBean over a pair of key and value arrays: a piece equal
     * to keys[i] gets values[i] as its content, so values must be at least as long as keys.
     * Returns null when the chosen almanac string is empty. The grid lists every piece returned by
     * HashStringUtils.splitHashes, whether it matched or not.
     */
    private HlDetailBean buildShenShaBean(boolean isJishen) {
        HlDetailBean bean = new HlDetailBean();
        List<HlDetailBean.BottomBean> bottom = new ArrayList<>();

        String[] keys;
        String[] values;
        String[] types = null;

        if (isJishen) {
            keys = getResources().getStringArray(R.array.almanac_jishen_yichu_key);
            values = getResources().getStringArray(R.array.almanac_jishen_yichu_value);
            if (!TextUtils.isEmpty(almanacData.jishen)) {
                types = HashStringUtils.splitHashes(almanacData.jishen);
            }

        } else {
            keys = getResources().getStringArray(R.array.almanac_xiongshen_yiji_key);
            values = getResources().getStringArray(R.array.almanac_xiongshen_yiji_value);
            if (!TextUtils.isEmpty(almanacData.xiongshen)) {
                types = HashStringUtils.splitHashes(almanacData.xiongshen);
            }

        }

        if (types == null) {
            return null;
        }

        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            for (int j = 0; j < types.length; j++) {
                String type = types[j];
                if (type.equals(key)) {
                    HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
                    bottomBean.setTitle(key);
                    bottomBean.setContent(values[i]);
                    bottom.add(bottomBean);
                }
            }
        }
        // Rows follow the order of the key array, not the order of the pieces.
        bean.setTitleList(Arrays.asList(types));
        bean.setContentList(bottom);
        return bean;
    }


    /**
     * animal and animalzc each index both Lunar.getAnimal and Lunar.getDiZhiString. animalfw
     * indexes the direction array, and animalns goes straight into the title format.
     */
    private HlDetailCShaBean buildChongshaBean() {
        HlDetailCShaBean bean = new HlDetailCShaBean();
        // typeChongsha makes the adapter use the csha layout and cast the item to
        // HlDetailCShaBean.
        bean.setType(typeChongsha);

        //正衝
        int chongIndex = almanacData.animal;
        int shaIndex = almanacData.animalzc;
        String shengXiao = Lunar.getAnimal(chongIndex);
        String shengXiaoBei = Lunar.getAnimal(shaIndex);
        String GanZhi = Lunar.getDiZhiString(chongIndex);
        String GanZhiBei = Lunar.getDiZhiString(shaIndex);
        String[] chsFangWei = AppResourceUtil.getStringArray(R.array.almanac_chongsha_fanwei);
        String chsFangWeiInfo = chsFangWei[almanacData.animalfw];
        String title = AppResourceUtil.formatString(R.string.almanac_zhengchong_analysis_title, shengXiao, shengXiaoBei, GanZhi, GanZhiBei, chsFangWeiInfo, almanacData.animalns);
        String content = AppResourceUtil.formatString(R.string.almanac_zhengchong_analysis, shengXiao, shengXiaoBei, GanZhi, GanZhiBei);
        bean.setTitle(title);
        bean.setContent(content);

        return bean;
    }

    /**
     * Builds grid titles and rows in parallel, with 10 of each, in this order: xingshen, wuxing
     * heading, gan, zhi, nayin, xingxiu, jianchu, xingxiu description, jianchu description, baiji.
     * The wuxing row has an empty title and shows the heading as its content.
     */
    private HlDetailBean buildDayDetailBean() {
        HlDetailBean bean = new HlDetailBean();
        List<String> list = new ArrayList<>();
        List<HlDetailBean.BottomBean> bottom = new ArrayList<>();

        String xingshenKey = getString(R.string.almanac_huangli_zhirixingchen);
        String xingshenValue = almanacData.xingshenStr;
        String[] yijiLang = getResources().getStringArray(R.array.almanac_zhirixingshen_analysis);
        String zhiriXingshenInfo = "";
        // Takes the first analysis entry that starts with the day's xingshen text and keeps the
        // whole entry, prefix included. The value stays "" when no entry matches.
        for (int i = 0; i < yijiLang.length; i++) {
            if (yijiLang[i].startsWith(xingshenValue)) {
                zhiriXingshenInfo = yijiLang[i];
                break;
            }
        }

        list.add(xingshenKey);
        HlDetailBean.BottomBean xingshenBottom = new HlDetailBean.BottomBean();
        xingshenBottom.setTitle(xingshenKey);
        xingshenBottom.setContent(zhiriXingshenInfo);
        bottom.add(xingshenBottom);


        String wuxingTitle = getString(R.string.almanac_wuxingjianchu_title);
        list.add(wuxingTitle);

        HlDetailBean.BottomBean wuxingBottom = new HlDetailBean.BottomBean();
        wuxingBottom.setTitle("");
        wuxingBottom.setContent(wuxingTitle);
        bottom.add(wuxingBottom);

        //天干地支计算
        String tiangan = Lunar.getTianGanString(Lunar.getTianGanIndex(almanacData.cyclicalDay));
        String dizhi = Lunar.getDiZhiString(Lunar.getDiZhiIndex(almanacData.cyclicalDay));
        String xingxiu = almanacData.xingXiuStr;
        String jianchuStr = almanacData.jianChuStr;
        String nayinStr = almanacData.nayinwuxingStr;
        // Keeps only the text before the first '#', so "X#Y" becomes "X".
        if (nayinStr.contains("#")) {
            nayinStr = nayinStr.substring(0, nayinStr.indexOf("#"));
        }

        String msgTianGan = getString(R.string.alc_xingxiu_detail_gan, tiangan, almanacData.tianGanWuXingStr);

        // The formatted text is split on the full-width colon: the part before it becomes the
        // title and the part after it the content. The resource must therefore produce that colon,
        // or index 1 is out of range. Any later colons split off further parts, and those parts
        // are dropped.
        String[] tieangans = msgTianGan.split("：");
        list.add(tieangans[0]);

        HlDetailBean.BottomBean bean1 = new HlDetailBean.BottomBean();
        bean1.setTitle(tieangans[0]);
        bean1.setContent(tieangans[1]);
        bottom.add(bean1);

        String msgDiZhi = getString(R.string.alc_xingxiu_detail_zhi, dizhi, almanacData.diZhiWuXingStr);
        String[] dizhis = msgDiZhi.split("：");
        list.add(dizhis[0]);

        HlDetailBean.BottomBean beanDizhi = new HlDetailBean.BottomBean();
        beanDizhi.setTitle(dizhis[0]);
        beanDizhi.setContent(dizhis[1]);
        bottom.add(beanDizhi);


        String nayinTitle = getString(R.string.alc_xingxiu_detail_nayin);
        // Here and for the xingxiu and jianchu titles below, the title is the resource text
        // without its last character.
        String s1 = nayinTitle.substring(0, nayinTitle.length() - 1);
        list.add(s1);

        HlDetailBean.BottomBean beanNayin = new HlDetailBean.BottomBean();
        beanNayin.setTitle(s1);
        beanNayin.setContent(nayinStr);
        bottom.add(beanNayin);


        String msgXingxiu = getString(R.string.alc_xingxiu_detail_xingxiu);
        String s2 = msgXingxiu.substring(0, msgXingxiu.length() - 1);
        list.add(s2);

        HlDetailBean.BottomBean beanXingxiu = new HlDetailBean.BottomBean();
        beanXingxiu.setTitle(s2);
        beanXingxiu.setContent(xingxiu);
        bottom.add(beanXingxiu);

        String msgJianchu = getString(R.string.alc_xingxiu_detail_jianchu);
        String s3 = msgJianchu.substring(0, msgJianchu.length() - 1);
        list.add(s3);

        HlDetailBean.BottomBean beanJianchu = new HlDetailBean.BottomBean();
        beanJianchu.setTitle(s3);
        beanJianchu.setContent(jianchuStr);
        bottom.add(beanJianchu);

        //星宿蕴意描述
        String detailXingxiu = "";

        // without a match the last entry is kept
        String[] xingxiuTips = getResources().getStringArray(R.array.almanac_xingxiu_analysis);
        for (int i = 0; i < xingxiuTips.length; i++) {
            String tip = xingxiuTips[i];
            detailXingxiu = tip;
            // On a match only the text after the first '#' is kept. When no entry matches, the
            // kept last entry is used whole, without that trim.
            if (tip.startsWith(xingxiu)) {
                if (detailXingxiu.contains("#")) {
                    detailXingxiu = detailXingxiu.substring(detailXingxiu.indexOf("#") + 1, detailXingxiu.length());
                }
                break;
            }
        }
        list.add(xingxiu);
        HlDetailBean.BottomBean beanXingxiuDesc = new HlDetailBean.BottomBean();
        beanXingxiuDesc.setTitle(xingxiu);
        beanXingxiuDesc.setContent(detailXingxiu);
        bottom.add(beanXingxiuDesc);


        //建除蕴意描述
        String detailJianchu = "";

        // without a match the last entry is kept
        String[] jianghTips = getResources().getStringArray(R.array.almanac_jianchu_analysis);
        // index records the matching entry, so the baiji row below uses the label and description
        // at the same position. It stays 0 when no entry matches.
        int index = 0;
        for (int i = 0; i < jianghTips.length; i++) {
            String tip = jianghTips[i];
            detailJianchu = tip;
            if (tip.startsWith(jianchuStr)) {
                if (detailJianchu.contains("#")) {
                    detailJianchu = detailJianchu.substring(detailJianchu.indexOf("#") + 1, detailJianchu.length());
                }
                index = i;
                break;
            }
        }
        list.add(jianchuStr);
        HlDetailBean.BottomBean beanJianchuDesc = new HlDetailBean.BottomBean();
        beanJianchuDesc.setTitle(jianchuStr);
        beanJianchuDesc.setContent(detailJianchu);
        bottom.add(beanJianchuDesc);

        //彭祖建除
        String[] pzJianChuLabels = getResources().getStringArray(R.array.alc_pz_jianchu_label);
        String[] pzJianChuDesc = getResources().getStringArray(R.array.alc_pz_jianchu_desc);
        String titlePzJianChu = getResources().getString(R.string.almanac_huangli_baiji);
        // Both pz arrays must hold an entry at every index the jianchu analysis array can match.
        // Label and description are joined by a full-width colon.
        String contentPzJianChu = pzJianChuLabels[index] + "：" + pzJianChuDesc[index];
        list.add(titlePzJianChu);

        HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(titlePzJianChu);
        bottomBean.setContent(contentPzJianChu);
        bottom.add(bottomBean);

        bean.setTitleList(list);
        bean.setContentList(bottom);
        return bean;
    }

    /**
     * Single-row card. The grid title and the row title are the raw xingshen text, and the content
     * is the first analysis entry starting with it, kept whole, or "" when none matches.
     */
    private HlDetailBean buildZhiriXingshenBean() {
        HlDetailBean bean = new HlDetailBean();
        List<String> list = new ArrayList<>();
        List<HlDetailBean.BottomBean> bottom = new ArrayList<>();

        String xingshenValue = almanacData.xingshenStr;
        String[] yijiLang = AppResourceUtil.getStringArray(R.array.almanac_zhirixingshen_analysis);
        String zhiriXingshenInfo = "";
        for (int i = 0; i < yijiLang.length; i++) {
            if (yijiLang[i].startsWith(xingshenValue)) {
                zhiriXingshenInfo = yijiLang[i];
                break;
            }
        }

        list.add(xingshenValue);
        HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(xingshenValue);
        bottomBean.setContent(zhiriXingshenInfo);
        bottom.add(bottomBean);
        bean.setTitleList(list);
        bean.setContentList(bottom);
        return bean;
    }


    /**
     * Three rows titled with the gan, zhi and jianchu labels, each passed through
     * StringUtils2.truncate with 4. The loop picks the description by row index, so the order of
     * the list.add calls and the order of the i branches must agree.
     */
    private HlDetailBean buildPengzuBean() {
        HlDetailBean bean = new HlDetailBean();
        List<String> list = new ArrayList<>();
        List<HlDetailBean.BottomBean> bottom = new ArrayList<>();

        String tiangan = almanacData.pzGanLabel;
        String tianganLang = almanacData.pzGanDesc;

        String dizhi = almanacData.pzZhiLabel;
        String dizhiLang = almanacData.pzZhiDesc;

        String jianChu = almanacData.pzJianchuLabel;
        String jianChuLang = almanacData.pzJianchuDesc;

        list.add(StringUtils2.truncate(tiangan, 4));
        list.add(StringUtils2.truncate(dizhi, 4));
        list.add(StringUtils2.truncate(jianChu, 4));

        String mLang;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                mLang = tianganLang;
            } else if (i == 1) {
                mLang = dizhiLang;
            } else {
                mLang = jianChuLang;
            }

            HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
            bottomBean.setTitle(list.get(i));
            bottomBean.setContent(mLang);
            bottom.add(bottomBean);
        }

        bean.setTitleList(list);
        bean.setContentList(bottom);
        return bean;
    }

    /**
     * almanacData.taishen must be at least four characters long. Characters 0–1 are looked up
     * among the first 10 keys, character 2 among the remaining keys, character 3 is skipped, and
     * the rest is the direction. For example, "ABCDEF" gives "AB", "C" and "EF". The key and value
     * arrays are parallel, and the key array needs at least 10 entries.
     */
    private HlDetailCShaBean buildTaishenBean() {
        HlDetailCShaBean bean = new HlDetailCShaBean();
        bean.setType(typeChongsha);

        String[] taishenTemp = AppResourceUtil.getStringArray(R.array.almanac_taishen_key);
        String[] taishenLang = AppResourceUtil.getStringArray(R.array.almanac_taishen_value);
        String taishen = almanacData.taishen;
        String ganTaishen = taishen.substring(0, 2);
        String zhiTaishen = String.valueOf(taishen.charAt(2));
        String fangweiTaishen = taishen.substring(4);
        String mTaishenanLang = "";
        String mtaishenTem1 = "";
        for (int i = 0; i < 10; i++) {
            String tem = taishenTemp[i];
            if (tem.startsWith(ganTaishen)) {
                mtaishenTem1 = taishenLang[i];
                break;
            }
        }

        for (int i = 10; i < taishenTemp.length; i++) {
            String tem = taishenTemp[i];
            if (tem.startsWith(zhiTaishen)) {
                mTaishenanLang = taishenLang[i];
                break;
            }
        }

        // With a gan match the two descriptions are joined with "和". Without one, only the zhi
        // description is used, or "" if that also failed.
        if (!"".equals(mtaishenTem1)) {
            mTaishenanLang = mtaishenTem1 + "和" + mTaishenanLang;
        }

        // The title is the resource text followed by the raw taishen string.
        String title = AppResourceUtil.getString(R.string.almanac_taishen_today_position).concat(taishen);
        String content = AppResourceUtil.formatString(R.string.almanac_taishen_analysis, mTaishenanLang, fangweiTaishen);

        bean.setTitle(title);
        bean.setContent(content);

        return bean;
    }


    /**
     * Five rows: rilu, liuyao, taishen, jinfujing and wuhou. The liuyao, jinfujing and wuhou
     * indices each select from a label array and a description array with the same value, so each
     * pair of arrays must be parallel and the index must be in range.
     */
    private HlDetailBean buildFeixingBean() {
        HlDetailBean bean = new HlDetailBean();
        List<String> list = new ArrayList<>();
        List<HlDetailBean.BottomBean> bottom = new ArrayList<>();

        String riluStr = getString(R.string.alc_card_feixing_rilu);
        StringBuilder riluBuilder = new StringBuilder();

        // A value of -1 in luHu or luJin leaves that part out. Only the luHu text is followed by a
        // newline, so with both parts absent the rilu row is empty, and with only luHu present it
        // ends in a newline.
        if (-1 != almanacData.luHu) {
            String luHu = getString(R.string.alc_card_feixing_hulu, getResources().getStringArray(oms.mmc.R.array.oms_mmc_di_zhi)[almanacData.luHu]);
            String luHuInfo = getString(R.string.alc_card_feixing_hulu_desc);
            riluBuilder.append(luHu + ": " + luHuInfo);
            riluBuilder.append("\n");
        }

        if (-1 != almanacData.luJin) {
            String jinlu = getString(R.string.alc_card_feixing_jinlu, getResources().getStringArray(oms.mmc.R.array.oms_mmc_tian_gan)[almanacData.luJin]);
            String jinluInfo = getString(R.string.alc_card_feixing_jinlu_desc, getResources().getStringArray(oms.mmc.R.array.oms_mmc_tian_gan)[almanacData.luJin]);
            riluBuilder.append(jinlu + ": " + jinluInfo);
        }


        list.add(riluStr);
        HlDetailBean.BottomBean bottomBean = new HlDetailBean.BottomBean();
        bottomBean.setTitle(riluStr);
        bottomBean.setContent(riluBuilder.toString());
        bottom.add(bottomBean);

        String liuyaoStr = getString(R.string.alc_card_feixing_liuyao);
        String liuyaostr1 = getResources().getStringArray(R.array.alc_data_liuyao)[almanacData.liuyao];
        String liuyaostr2 = getResources().getStringArray(R.array.alc_data_liuyao_desc)[almanacData.liuyao];
        String liuyaoInfo = getString(R.string.alc_card_feixing_liuyao_desc, liuyaostr1, liuyaostr2);
        list.add(liuyaoStr);
        HlDetailBean.BottomBean bottomBean2 = new HlDetailBean.BottomBean();
        bottomBean2.setTitle(liuyaoStr);
        bottomBean2.setContent(liuyaoInfo);
        bottom.add(bottomBean2);


        // Same slicing and lookup as buildTaishenBean, but the two descriptions are joined with
        // "、" and shown as a row titled with the raw taishen string.
        String taishen = almanacData.taishen;
        //太神
        String[] taishenTemp = getResources().getStringArray(R.array.almanac_taishen_key);
        String[] taishenLang = getResources().getStringArray(R.array.almanac_taishen_value);
        String ganTaishen = taishen.substring(0, 2);
        String zhiTaishen = String.valueOf(taishen.charAt(2));
        String fangweiTaishen = taishen.substring(4);
        String mTaishenanLang = "";
        String mTaishenTem1 = "";
        for (int i = 0; i < 10; i++) {
            String tem = taishenTemp[i];
            if (tem.startsWith(ganTaishen)) {
                mTaishenTem1 = taishenLang[i];
                break;
            }
        }
        for (int i = 10; i < taishenTemp.length; i++) {
            String tem = taishenTemp[i];
            if (tem.startsWith(zhiTaishen)) {
                mTaishenanLang = taishenLang[i];
                break;
            }
        }

        if (!TextUtils.isEmpty(mTaishenTem1)) {
            mTaishenanLang = mTaishenTem1 + "、" + mTaishenanLang;
        }

        String taishenX = getString(R.string.almanac_taishen_analysis, mTaishenanLang, fangweiTaishen);

        list.add(taishen);
        HlDetailBean.BottomBean bottomBean3 = new HlDetailBean.BottomBean();
        bottomBean3.setTitle(taishen);
        bottomBean3.setContent(taishenX);
        bottom.add(bottomBean3);


        String jinfujingStr = getString(R.string.alc_card_feixing_jinfujing);
        String jinfujingStr1 = getResources().getStringArray(com.wz.platform.common.R.array.alc_data_jinfujing)[almanacData.jinfujing];
        String jinfujingStr2 = getResources().getStringArray(com.wz.platform.common.R.array.alc_data_jinfujing_desc)[almanacData.jinfujing];

        String jingfujingInfo = getString(R.string.alc_card_feixing_jinfujing_desc, jinfujingStr1, jinfujingStr2);
        list.add(jinfujingStr);
        HlDetailBean.BottomBean beanJinfujing = new HlDetailBean.BottomBean();
        beanJinfujing.setTitle(jinfujingStr);
        beanJinfujing.setContent(jingfujingInfo);
        bottom.add(beanJinfujing);


        String wuhouStr = getString(R.string.alc_card_feixing_wuhou);
        String wuhouStr1 = getResources().getStringArray(com.wz.platform.common.R.array.alc_data_wuhou)[almanacData.wuhou];
        String wuhouStr2 = getResources().getStringArray(com.wz.platform.common.R.array.alc_data_wuhou_desc)[almanacData.wuhou];

        String wuhouInfo = getString(R.string.alc_card_feixing_wuhou_desc, wuhouStr1, wuhouStr2);
        list.add(wuhouStr);
        HlDetailBean.BottomBean beanWuhou = new HlDetailBean.BottomBean();
        beanWuhou.setTitle(wuhouStr);
        beanWuhou.setContent(wuhouInfo);
        bottom.add(beanWuhou);

        bean.setTitleList(list);
        bean.setContentList(bottom);
        return bean;
    }

    /**
     * luckyzodiac needs at least three indices: [0] fills the first title and content, and [1] and
     * [2] fill the second pair. Each index selects from both the animals array and the di_zhi
     * array. Setting twoTitle makes the adapter show the second pair.
     */
    private HlDetailCShaBean buildLuckyZodiacBean() {
        HlDetailCShaBean bean = new HlDetailCShaBean();
        bean.setType(typeChongsha);

        int[] shengxiao = almanacData.luckyzodiac;

        String[] dw_shengxiao = getResources().getStringArray(oms.mmc.R.array.oms_mmc_animals);
        String[] dzs = getResources().getStringArray(oms.mmc.R.array.oms_mmc_di_zhi);
        String title = "六合生肖:" + dw_shengxiao[shengxiao[0]];
        String content = getString(R.string.alc_almanac_lucky_zodiac_lh, dw_shengxiao[shengxiao[0]], dzs[shengxiao[0]]);

        String twoTitle = "三合生肖:" + dw_shengxiao[shengxiao[1]] + "、" + dw_shengxiao[shengxiao[2]];
        String twoConntent = getString(R.string.alc_almanac_lucky_zodiac_sh, dw_shengxiao[shengxiao[1]], dzs[shengxiao[1]], dw_shengxiao[shengxiao[2]], dzs[shengxiao[2]]);

        bean.setTitle(title);
        bean.setContent(content);
        bean.setTwoTitle(twoTitle);
        bean.setTwoContent(twoConntent);
        return bean;
    }

    /**
     * Reads detailItems directly. Binding casts each item according to getItemViewType, so a
     * bean's type and its class must agree.
     */
    private class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return detailItems.get(position).getType();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HlDetailBaseBean hlDetailBean = detailItems.get(position);

            if (getItemViewType(position) == typeChongsha) {
                HlDetailCShaBean hlDetailCShaBean = (HlDetailCShaBean) hlDetailBean;
                ChongshaHolder chongshaHolder = (ChongshaHolder) holder;
                chongshaHolder.topTitle.setText(hlDetailCShaBean.getTopTitle());
                chongshaHolder.middleTitle.setText(hlDetailCShaBean.getTitle());
                chongshaHolder.middleContent.setText(hlDetailCShaBean.getContent());
                // A recycled holder may still carry hidden views from an earlier bind, so both
                // branches set visibility explicitly. An empty twoTitle hides the whole second
                // pair.
                if (TextUtils.isEmpty(hlDetailCShaBean.getTwoTitle())) {
                    chongshaHolder.middleTwoTitle.setVisibility(View.GONE);
                    chongshaHolder.middleTwoContent.setVisibility(View.GONE);
                } else {
                    chongshaHolder.middleTwoTitle.setVisibility(View.VISIBLE);
                    chongshaHolder.middleTwoContent.setVisibility(View.VISIBLE);
                    chongshaHolder.middleTwoTitle.setText(hlDetailCShaBean.getTwoTitle());
                    chongshaHolder.middleTwoContent.setText(hlDetailCShaBean.getTwoContent());
                }

            } else {
                HlDetailBean hlDetailBean1 = (HlDetailBean) hlDetailBean;
                DetailCardHolder detailHolder = (DetailCardHolder) holder;
                detailHolder.titleView.setText(hlDetailBean1.getTopTitle());

                // Every bind installs fresh layout managers and adapters on the card's nested
                // lists, so a recycled holder shows only the current bean's titles, four per grid
                // row, and its rows.
                detailHolder.topRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
                TopTitleAdapter topTitleAdapter = new TopTitleAdapter(hlDetailBean1.getTitleList());
                detailHolder.topRecyclerView.setAdapter(topTitleAdapter);

                detailHolder.bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                BottomAdapter bottomAdapter = new BottomAdapter(hlDetailBean1.getContentList());
                detailHolder.bottomRecyclerView.setAdapter(bottomAdapter);

                // Only the card at position 1 hides its top line. When both the yi and ji cards
                // are present, that is the second card under the merged first tab.
                if (position == 1) {
                    detailHolder.topLine.setVisibility(View.GONE);
                } else {
                    detailHolder.topLine.setVisibility(View.VISIBLE);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than typeDetail gets the csha layout.
            if (viewType == typeDetail) {
                return new DetailCardHolder(getLayoutInflater().inflate(R.layout.alc_hl_rv_item_detail, parent, false));
            } else {
                return new ChongshaHolder(getLayoutInflater().inflate(R.layout.alc_hl_rv_item_detail_csha, parent, false));
            }
        }

        @Override
        public int getItemCount() {
            return detailItems.size();
        }


        class DetailCardHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            RecyclerView topRecyclerView;
            RecyclerView bottomRecyclerView;
            View topLine;

            public DetailCardHolder(@NonNull View itemView) {
                super(itemView);

                titleView = itemView.findViewById(R.id.alc_hldetail_title);
                topRecyclerView = itemView.findViewById(R.id.alc_hldetail_top_rv);
                bottomRecyclerView = itemView.findViewById(R.id.alc_hldetail_bottom_rv);
                topLine = itemView.findViewById(R.id.alc_hldetail_top_line);
            }
        }

        class ChongshaHolder extends RecyclerView.ViewHolder {
            TextView topTitle;
            TextView middleTitle;
            TextView middleContent;
            TextView middleTwoTitle;
            TextView middleTwoContent;

            public ChongshaHolder(@NonNull View itemView) {
                super(itemView);
                topTitle = itemView.findViewById(R.id.alc_hldetail_title);
                middleTitle = itemView.findViewById(R.id.alc_hldetail_middle_title);
                middleContent = itemView.findViewById(R.id.alc_hldetail_middle_content);
                middleTwoTitle = itemView.findViewById(R.id.alc_hldetail_middle_twotitle);
                middleTwoContent = itemView.findViewById(R.id.alc_hldetail_middle_twocontent);
            }
        }

        /**
         * Fills the four-column grid, one cell per title, using the list exactly as the bean holds
         * it.
         */
        class TopTitleAdapter extends RecyclerView.Adapter<TopTitleAdapter.TopTitleHolder> {


            private List<String> titles;

            public TopTitleAdapter(List<String> titles) {
                this.titles = titles;
            }

            @Override
            public void onBindViewHolder(@NonNull TopTitleHolder holder, int position) {
                String title = titles.get(position);
                // Removes newline characters from each title before it is shown.
                title = title.replaceAll("\n", "");
                holder.titleView.setText(title);
            }

            @NonNull
            @Override
            public TopTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TopTitleHolder(getLayoutInflater().inflate(R.layout.alc_hl_rv_item_detail_top, parent, false));
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }

            class TopTitleHolder extends RecyclerView.ViewHolder {
                TextView titleView;

                public TopTitleHolder(@NonNull View itemView) {
                    super(itemView);
                    titleView = itemView.findViewById(R.id.alc_hl_detail_top_title);
                }
            }
        }

        /**
         * Shows one title/content row for each BottomBean, in list order.
         */
        class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.BottomHolder> {

            private List<HlDetailBean.BottomBean> items;

            public BottomAdapter(List<HlDetailBean.BottomBean> items) {
                this.items = items;
            }

            @Override
            public void onBindViewHolder(@NonNull BottomHolder holder, int position) {
                HlDetailBean.BottomBean bottomBean = items.get(position);
                holder.titleView.setText(bottomBean.getTitle());
                holder.contentView.setText(bottomBean.getContent());

            }

            @NonNull
            @Override
            public BottomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BottomHolder(getLayoutInflater().inflate(R.layout.alc_hl_rv_item_detail_bottom, parent, false));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            class BottomHolder extends RecyclerView.ViewHolder {

                TextView titleView;
                TextView contentView;

                public BottomHolder(@NonNull View itemView) {
                    super(itemView);
                    titleView = itemView.findViewById(R.id.alc_hldetail_bottom_title);
                    contentView = itemView.findViewById(R.id.alc_hldetail_bottom_content);
                }
            }
        }
    }
}
