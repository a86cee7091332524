/*
 * Shows the details of one chosen date from a date-picking result. onCreate reads a
 * ResultData.Item from the host activity's intent and sets the page title. loadData binds the
 * views and computes the AlmanacData for the item's timestamp, and onLazyLoad turns that data into
 * detailItems and renders them as rows. almanacData, zeriTitle, zeriScore and detailItems are
 * shared fields, and onLazyLoad, shareDetailImage and onClick read almanacData, which only
 * loadData assigns. Sharing either renders a ZeriShareView to a PNG directly or passes the same
 * values in a Bundle to ZeriShareActivity.
 */
package com.wz.platform.huangli.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.bean.ZeriDetailItemData;
import com.wz.platform.huangli.customview.ZeriShareView;
import com.wz.platform.huangli.databinding.AlmanacZeriDetailFragmentBinding;
import com.wz.platform.huangli.ui.activity.AlcBaseActivity;
import com.wz.platform.huangli.ui.activity.HuangliActivity;
import com.wz.platform.huangli.ui.activity.ZeriShareActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.core.ActivityUtils;
import app.core.AlcPreferences;
import app.core.AlmanacCalculator;
import app.core.ClickSpan;
import app.core.MarryAskHelper;
import app.core.ScreenUtils;
import app.core.SpannableBuilder;
import app.core.ZeriDetailBuilder;

import oms.mmc.fast.base.BaseFastFragment;

/**
 * 择日详情页
 */
public class ZeriDetailFragment extends BaseFastFragment<AlmanacZeriDetailFragmentBinding>
        implements View.OnClickListener {

    // UI
    private TextView jianyiTv;
    private ImageView jianyiIv;
    private TextView solarDateTv;
    private TextView lunarDateTv;
    private TextView xiuTv;
    private LinearLayout bottomContainer;
    private Button scheduleBtn;
    private Button marryBtn;
    private Button shareBtn;
    private Button marryAskBtn;

    /**
     * The selected result, read in onCreate from the "ext_data_1" extra. When it is null, loadData
     * and onLazyLoad return before touching views or data.
     */
    private ResultData.Item zeriItem;

    /**
     * Computed in loadData from zeriItem.timeStamp. onLazyLoad, shareDetailImage and the share
     * button all read it, so it is null until loadData has run.
     */
    private AlmanacData almanacData;

    /**
     * The type's shownName, or its name when shownName is empty. It is used in the page title, the
     * advice line and both share titles.
     */
    private String zeriTitle;
    /**
     * The value returned by ZeriDetailBuilder.setScoreIcon in loadData. It is passed unchanged to
     * the share image and the share Bundle.
     */
    private int zeriScore;
    /**
     * Keyed by "jishi", "fangwei", "liyue" and "xiangchong". ArrayMap does not iterate in
     * insertion order, so the readers look each key up by name, which gives a fixed row order.
     */
    private ArrayMap<String, ZeriDetailItemData> detailItems = new ArrayMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getActivity().getIntent().getExtras();
        if (data != null) {
            zeriItem = (ResultData.Item) data.getSerializable("ext_data_1");
        }
        // Without a serializable item under "ext_data_1" there is nothing to show, so the host
        // activity is closed and the rest of setup is skipped. loadData and onLazyLoad still run
        // after finish, so they return early when zeriItem is null.
        if (zeriItem == null) {
            getActivity().finish();
            return;
        }
        // For example, a type with an empty shownName and a name of X yields "X" as the title.
        zeriTitle = !TextUtils.isEmpty(zeriItem.zeriType.shownName) ? zeriItem.zeriType.shownName : zeriItem.zeriType.name;
        // The title is only changed when the host is an AlcBaseActivity; any other host keeps its
        // own title.
        if (getActivity() instanceof AlcBaseActivity) {
            AlcBaseActivity baseActivity = (AlcBaseActivity) getActivity();
            baseActivity.setTitleText(zeriTitle + getString(R.string.almanac_zeri_detail_title_suffix));
        }
    }

    @NonNull
    @Override
    protected AlmanacZeriDetailFragmentBinding createViewBinding() {
        return AlmanacZeriDetailFragmentBinding.inflate(getLayoutInflater());
    }

    private void onShareRequested(View v) {
        shareDetailImage();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a HuangliActivity already in the task and removes the
     * activities above it. The day is passed as epoch milliseconds under "ext_data".
     */
    private void openAlmanacDay(Calendar calendar, View theWidget, ClickSpan span) {
        Intent intent = new Intent(getContext(), HuangliActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putLong("ext_data", calendar.getTimeInMillis());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Rebuilds the bottom rows in the fixed order jishi, fangwei, liyue, xiangchong and skips
     * absent keys. For example, a map holding only fangwei and xiangchong gives two rows in that
     * order. When the map is empty, the container is not cleared and keeps its previous children.
     */
    private void addDetailItems() {
        if (detailItems.size() > 0) {
            bottomContainer.removeAllViews();
            ZeriDetailItemData item = detailItems.get("jishi");
            if (item != null) {
                addDetailItemView(item);
            }
            item = detailItems.get("fangwei");
            if (item != null) {
                addDetailItemView(item);
            }
            item = detailItems.get("liyue");
            if (item != null) {
                addDetailItemView(item);
            }
            item = detailItems.get("xiangchong");
            if (item != null) {
                addDetailItemView(item);
            }
        }
    }

    private void addDetailItemView(ZeriDetailItemData item) {
        // Inflating with the container as parent but without attaching lets the row get the
        // container's layout params. addView then appends it at the current child count.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.almanac_zeri_detail_item, bottomContainer, false);
        TextView titleTv = view.findViewById(R.id.almanac_zeri_detail_title_tv);
        TextView contentTv = view.findViewById(R.id.almanac_zeri_detail_content_tv);
        titleTv.setText(item.getTitle());
        contentTv.setText(item.getDetail());
        bottomContainer.addView(view, bottomContainer.getChildCount());
    }
    @Override
    protected void loadData() {
        if (zeriItem == null) {
            return;
        }
        View root = viewBinding.getRoot();
        jianyiTv = root.findViewById(R.id.almanac_zeri_detail_jianyi_tv);
        jianyiIv = root.findViewById(R.id.almanac_zeri_detail_jianyi_iv);
        solarDateTv = root.findViewById(R.id.almanac_zeri_gongli_tv);
        lunarDateTv = root.findViewById(R.id.almanac_zeri_nongli_tv);
        xiuTv = root.findViewById(R.id.almanac_zeri_xiu_tv);
        bottomContainer = root.findViewById(R.id.almanac_zeri_bottom_container);
        scheduleBtn = root.findViewById(R.id.almanac_zeri_schedule_btn);
        marryBtn = root.findViewById(R.id.almanac_zeri_marry_btn);
        marryAskBtn = root.findViewById(R.id.almanac_zeri_marry_ask_btn);
        marryAskBtn.setText(MarryAskHelper.getButtonText(getActivity()));
        // The marry button appears only for types with isDouble set. The marry-ask button also
        // needs MarryAskHelper.isEnabled to return true.
        if (!zeriItem.zeriType.isDouble) {
            marryBtn.setVisibility(View.GONE);
        }
        if (!zeriItem.zeriType.isDouble || !MarryAskHelper.isEnabled(getActivity())) {
            marryAskBtn.setVisibility(View.GONE);
        }
        shareBtn = root.findViewById(R.id.almanac_zeri_share_btn);

        scheduleBtn.setOnClickListener(this);
        marryBtn.setOnClickListener(this);
        marryAskBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);

        // A two-element spec for the top bar's right button, drawable id first and click listener
        // second. It is wrapped in a singleton list, so the bar gets exactly one button.
        List<Object> items = new ArrayList<>(2);
        items.add(R.drawable.alc_base_share_black);
        items.add((View.OnClickListener) this::onShareRequested);
        viewBinding.ZeRiDetailTopBar.setRightButtons(Collections.singletonList(items));

        // 读黄历
        Calendar cal = Calendar.getInstance();
        // cal is captured by the ClickSpan lambda below, so tapping the link opens this exact day.
        cal.setTimeInMillis(zeriItem.timeStamp);
        almanacData = AlmanacCalculator.getAlmanacData(getActivity(), cal);
        jianyiTv.setText(getString(R.string.alc_almanac_zeri_detail_jianyi_title, zeriTitle));
        // setScoreIcon both sets the icon on jianyiIv and returns the score, which is kept for
        // sharing.
        zeriScore = ZeriDetailBuilder.setScoreIcon(jianyiIv, almanacData, zeriItem.zeriType.name);
        SpannableBuilder builder = new SpannableBuilder();
        ZeriDetailBuilder.appendSolarDate(getActivity(), almanacData, builder);
        // Four spaces separate the solar date from the clickable "look up" link.
        builder.append("    ");
        builder.appendWithSpan(getString(R.string.alc_almanac_zeri_detail_look_hl), new ClickSpan((widget, span) -> openAlmanacDay(cal, widget, span)));
        solarDateTv.setText(builder);
        // ClickSpan only receives taps when the TextView uses LinkMovementMethod. The highlight
        // color sets the grey shown while the link is pressed.
        solarDateTv.setMovementMethod(LinkMovementMethod.getInstance());
        solarDateTv.setHighlightColor(0xff666666);
        // One builder is reused for three TextViews, so it is cleared before each new append to
        // keep the previous text out of the next view.
        builder.clear();
        ZeriDetailBuilder.appendLunarDate(getActivity(), almanacData, builder);
        lunarDateTv.setText(builder);
        builder.clear();
        ZeriDetailBuilder.appendStarInfo(getActivity(), zeriItem, builder);
        xiuTv.setText(builder);
        builder.clear();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (zeriItem == null) {
            return;
        }

        // Clearing first means a repeated lazy load cannot keep entries that a put call no longer
        // adds. The order of the put calls below does not affect display order, which
        // addDetailItems fixes.
        detailItems.clear();
        ZeriDetailBuilder.putJishiDetail(true, getActivity(), almanacData, detailItems);
        ZeriDetailBuilder.putFangweiDetail(true, getActivity(), almanacData, detailItems);
        ZeriDetailBuilder.putLiyueDetail(getActivity(), zeriItem, detailItems);
        ZeriDetailBuilder.putXiangchongDetail(getActivity(), almanacData, zeriTitle, zeriItem.zeriType.isDouble, detailItems);

        addDetailItems();
    }

    /**
     * 生成分享图片并分享
     */
    public void shareDetailImage() {
        // Builds an off-screen ZeriShareView sized from the screen size and fills it with the same
        // score, date and detail items as the page. Its title uses the zeshi suffix, not the
        // page-title suffix. It is rendered to a bitmap and shared as PNG.
        ZeriShareView shareView = new ZeriShareView(getActivity());

        final int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        int width = View.MeasureSpec.makeMeasureSpec(screenSize[0], View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(screenSize[1], View.MeasureSpec.EXACTLY);
        shareView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        shareView.setScore(zeriScore);
        shareView.setTitleText(zeriTitle + getString(R.string.almanac_zeshi_detail_title_suffix));
        shareView.setDate(almanacData);
        shareView.setDetails(true, detailItems);

        ActivityUtils.shareBitmap(getActivity(), shareView.toBitmap(), Bitmap.CompressFormat.PNG, 50, "", "", "");
    }

    @Override
    public void onClick(View v) {
        if (v == scheduleBtn) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ext_data_1", true);
            bundle.putLong("ext_data_2", almanacData.solar.getTimeInMillis());
            bundle.putString("ext_data_3", zeriTitle);
        }
        else if (v == marryBtn) {
            // 合婚
            long male = AlcPreferences.getDefaultLong(getActivity(), "key_zeri_male");
            long famale = AlcPreferences.getDefaultLong(getActivity(), "key_zeri_famale");
            if (male <= 0) {
                male = System.currentTimeMillis();
            }
            if (famale <= 0) {
                famale = System.currentTimeMillis();
            }
        }
        else if (v == shareBtn) {
            // 分享
            Bundle bundle = new Bundle();
            // The keys here match those ZeriShareFragment reads from its arguments: "ext_data" is
            // the show-details flag, "ext_data_1" is the title, "ext_data_2" is the solar time in
            // milliseconds and "ext_data_3" is the score. Each detail item goes under its own key
            // only when present.
            bundle.putBoolean("ext_data", true);
            bundle.putString("ext_data_1", zeriTitle + this.getString(R.string.almanac_zeshi_detail_title_suffix));
            bundle.putLong("ext_data_2", almanacData.solar.getTimeInMillis());
            bundle.putInt("ext_data_3", zeriScore);
            ZeriDetailItemData item = detailItems.get("jishi");
            if (item != null) {
                bundle.putSerializable("jishi", item);
            }
            item = detailItems.get("fangwei");
            if (item != null) {
                bundle.putSerializable("fangwei", item);
            }
            item = detailItems.get("liyue");
            if (item != null) {
                bundle.putSerializable("liyue", item);
            }
            item = detailItems.get("xiangchong");
            if (item != null) {
                bundle.putSerializable("xiangchong", item);
            }
            Intent intent = new Intent(getContext(), ZeriShareActivity.class);
            // With FLAG_ACTIVITY_SINGLE_TOP, a ZeriShareActivity already at the top of the task is
            // reused instead of stacked again.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
