/*
 * Shows a preview of a date result as a share image and shares a freshly rendered copy on request.
 * onViewCreated reads the arguments (show-details flag, title, timestamp, score and up to five
 * detail items), computes AlmanacData for the timestamp and fills the on-screen ZeriShareView.
 * shareImage builds a second ZeriShareView from the same stored fields, so sharing depends on
 * onViewCreated having filled them. The close button finishes the host.
 */
package com.wz.platform.huangli.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ZeriDetailItemData;
import com.wz.platform.huangli.customview.ZeriShareView;
import com.wz.platform.huangli.databinding.AlmanacZeriShareLayoutBinding;
import com.wz.platform.huangli.ui.activity.AlcBaseActivity;

import java.util.Calendar;

import app.core.ActivityUtils;
import app.core.AlmanacCalculator;
import app.core.ScreenUtils;
import app.core.StatusBarUtils;

import oms.mmc.fast.base.BaseFastFragment;

/**
 * 择日结果分享界面
 */
public class ZeriShareFragment extends BaseFastFragment<AlmanacZeriShareLayoutBinding> implements View.OnClickListener {

    /**
     * Computed in onViewCreated from the "ext_data_2" timestamp and reused by shareImage.
     */
    private AlmanacData almanacData;

    /**
     * Read from "ext_data". Bundle.getBoolean returns false when the key is absent, so details are
     * hidden by default.
     */
    private boolean showDetails;
    private String zeriTitle;
    private int zeriScore;
    /**
     * Can hold "guaxiang" plus the four keys. The Bundle built in ZeriDetailFragment carries only
     * "jishi", "fangwei", "liyue" and "xiangchong".
     */
    private ArrayMap<String, ZeriDetailItemData> detailItems = new ArrayMap<>();

    // UI
    private ZeriShareView shareView;
    private View shareBtn;
    private ImageView closeBtn;

    @Override
    protected void loadData() {
    }

    public void shareImage() {
        // The shared image is the screen height minus the status bar, for example 2340 - 80 = 2260
        // pixels, while the preview uses the full screen height.
        ZeriShareView resultView = new ZeriShareView(getActivity());
        final int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        int width = View.MeasureSpec.makeMeasureSpec(screenSize[0], View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(screenSize[1]
                - StatusBarUtils.getStatusBarHeight(getActivity()), View.MeasureSpec.EXACTLY);
        resultView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        resultView.setScore(zeriScore);
        resultView.setTitleText(zeriTitle);
        resultView.setDate(almanacData);
        resultView.setDetails(showDetails, detailItems);

        ActivityUtils.shareBitmap(getActivity(), resultView.toBitmap(), Bitmap.CompressFormat.PNG, 50, "", "", "");
    }

    @NonNull
    @Override
    protected AlmanacZeriShareLayoutBinding createViewBinding() {
        return AlmanacZeriShareLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v == shareBtn) {
            // 分享
            shareImage();
        }
        else if (v == closeBtn) {
            // getActivity is null once the fragment is detached, so a late click does nothing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shareView = view.findViewById(R.id.almanac_zeri_share_view);
        shareBtn = view.findViewById(R.id.almanac_zeri_share_btn);
        closeBtn = view.findViewById(R.id.almanac_zeri_share_close_btn);

        shareBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        // Width matches the parent and height is the full screen height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenSize(getActivity())[1]);
        shareView.setLayoutParams(params);

        Bundle data = getArguments();
        // Views and listeners are already bound at this point. Without arguments the host is
        // finished, and every field keeps its default.
        if (data == null) {
            getActivity().finish();
            return;
        }

        showDetails = data.getBoolean("ext_data");
        zeriTitle = data.getString("ext_data_1");
        // getLong and getInt return 0 when the key is absent, so a missing timestamp or score
        // becomes 0.
        long timeStamp = data.getLong("ext_data_2");
        zeriScore = data.getInt("ext_data_3");
        // Each detail key is optional, and only non-null items are added to detailItems.
        ZeriDetailItemData item = (ZeriDetailItemData) data.getSerializable("guaxiang");
        if (item != null) {
            detailItems.put("guaxiang", item);
        }
        item = (ZeriDetailItemData) data.getSerializable("jishi");
        if (item != null) {
            detailItems.put("jishi", item);
        }
        item = (ZeriDetailItemData) data.getSerializable("fangwei");
        if (item != null) {
            detailItems.put("fangwei", item);
        }
        item = (ZeriDetailItemData) data.getSerializable("liyue");
        if (item != null) {
            detailItems.put("liyue", item);
        }
        item = (ZeriDetailItemData) data.getSerializable("xiangchong");
        if (item != null) {
            detailItems.put("xiangchong", item);
        }

        // The host title is the passed title as-is, with no suffix added.
        if (getActivity() instanceof AlcBaseActivity) {
            AlcBaseActivity baseActivity = (AlcBaseActivity) getActivity();
            baseActivity.setTitleText(zeriTitle);
        }

        shareView.setScore(zeriScore);
        shareView.setTitleText(zeriTitle);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // Computed once here and stored, so shareImage renders the same date as the preview.
        almanacData = AlmanacCalculator.getAlmanacData(getActivity(), calendar);
        shareView.setDate(almanacData);
        shareView.setDetails(showDetails, detailItems);
    }
}
