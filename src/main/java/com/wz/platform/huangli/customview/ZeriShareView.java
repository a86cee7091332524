package com.wz.platform.huangli.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ZeriDetailItemData;
import com.wz.platform.huangli.databinding.AlmanacZeriDetailShareLayoutBinding;

import app.core.SpannableBuilder;
import app.core.ZeriDetailBuilder;

/**
 * The picture a chosen day is shared as: title, score mark, solar and lunar date, then the detail
 * items (guaxiang, jishi, fangwei, liyue, xiangchong, in that order). toBitmap renders it at the
 * measure specs given as its layout width and height.
 */
public class ZeriShareView extends FrameLayout {

    private static final String[] DETAIL_KEYS = {"guaxiang", "jishi", "fangwei", "liyue", "xiangchong"};

    private final AlmanacZeriDetailShareLayoutBinding binding;
    private final LinearLayout content;
    private final TextView dateView;

    public ZeriShareView(Context context) {
        this(context, null);
    }

    public ZeriShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        binding = AlmanacZeriDetailShareLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        content = binding.almanacZeriShareContentContainer;
        content.setOrientation(LinearLayout.VERTICAL);
        dateView = new TextView(context);
        dateView.setTextColor(Color.parseColor("#333333"));
        content.addView(dateView);
    }

    /**
     * A negative score hides the mark; 0, 1 to 20 and above 20 each have their own picture.
     */
    public void setScore(int score) {
        ImageView scoreView = binding.almanacZeriShareImgIv;
        if (score < 0) {
            scoreView.setVisibility(View.GONE);
            return;
        }
        scoreView.setVisibility(View.VISIBLE);
        if (score == 0) {
            scoreView.setImageResource(R.drawable.almanac_zeri_score_xj);
        } else if (score > 20) {
            scoreView.setImageResource(R.drawable.almanac_zeri_score_sj);
        } else {
            scoreView.setImageResource(R.drawable.almanac_zeri_score_zj);
        }
    }

    public void setTitleText(String title) {
        binding.almanacZeriShareTitleTv.setText(title);
    }

    public void setDate(AlmanacData data) {
        if (data == null) {
            dateView.setText("");
            return;
        }
        SpannableBuilder builder = new SpannableBuilder();
        ZeriDetailBuilder.appendSolarDate(getContext(), data, builder);
        builder.append("\n");
        ZeriDetailBuilder.appendLunarDate(getContext(), data, builder);
        dateView.setText(builder);
    }

    /**
     * Replaces the detail items; with show false only the date stays. Absent keys are skipped.
     */
    public void setDetails(boolean show, ArrayMap<String, ZeriDetailItemData> items) {
        content.removeViews(1, content.getChildCount() - 1);
        if (!show || items == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String key : DETAIL_KEYS) {
            ZeriDetailItemData item = items.get(key);
            if (item == null) {
                continue;
            }
            View view = inflater.inflate(R.layout.almanac_zeri_detail_item, content, false);
            ((TextView) view.findViewById(R.id.almanac_zeri_detail_title_tv)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.almanac_zeri_detail_content_tv)).setText(item.getDetail());
            content.addView(view);
        }
    }

    /**
     * Lays the view out off screen and draws it. Callers set measure specs as the layout width
     * and height; without them the current size is used.
     */
    public Bitmap toBitmap() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.width > 0) {
            measure(params.width, params.height);
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
