package oms.mmc.fastlist.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.PageStyle;
import app.core.ResourceUtils;
import app.core.StatusBarUtils;

import oms.mmc.fastlist.R;

/**
 * 通用标题栏：状态栏占位、左侧按钮区（默认返回键）、居中标题、右侧按钮区。
 * <p>
 * 按钮以列表给出，每项是一个 List：图标资源 id（Integer）和/或文字（CharSequence），
 * 最后一个元素是 View.OnClickListener，例如 [R.drawable.x, listener] 或 [icon, "文字", listener]。
 */
public class TopBarView extends LinearLayout {

    private final View statusHeightView;
    private final LinearLayout leftContainer;
    private final LinearLayout rightContainer;
    private final AppCompatTextView titleView;
    private final ImageView backIconView;
    private boolean needStatusBarHeight;
    private int titleColor = Color.BLACK;
    private Function1<View, Unit> backIconClickCallback;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        statusHeightView = new View(context);
        statusHeightView.setId(R.id.vTopBarStatusHeight);
        addView(statusHeightView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        FrameLayout bar = new FrameLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        leftContainer = new LinearLayout(context);
        leftContainer.setId(R.id.vTopBarLeftContainer);
        leftContainer.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(leftContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        backIconView = new ImageView(context);
        backIconView.setId(R.id.vTopBarBackIcon);
        backIconView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backIconView.setScaleType(ImageView.ScaleType.CENTER);
        backIconView.setOnClickListener(this::onBackIconClick);
        leftContainer.addView(backIconView, new LinearLayout.LayoutParams(dp(44), LayoutParams.MATCH_PARENT));

        titleView = new AppCompatTextView(context);
        titleView.setId(R.id.vTopBarTitle);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(titleColor);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Room for the side containers so a long title never runs under the buttons.
        titleParams.leftMargin = dp(88);
        titleParams.rightMargin = dp(88);
        bar.addView(titleView, titleParams);

        rightContainer = new LinearLayout(context);
        rightContainer.setId(R.id.vTopBarRightContainer);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        bar.addView(rightContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        int rightLayout = a.getResourceId(R.styleable.TopBarView_top_bar_right_layout, 0);
        a.recycle();
        if (rightLayout != 0) {
            LayoutInflater.from(context).inflate(rightLayout, rightContainer);
        }
    }

    /**
     * Back icon: the callback when one is set, otherwise the hosting activity is closed.
     */
    private void onBackIconClick(View v) {
        if (backIconClickCallback != null) {
            backIconClickCallback.invoke(v);
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 初始化：显示返回键并刷新标题与状态栏占位。
     */
    public void initView() {
        backIconView.setVisibility(VISIBLE);
        titleView.setTextColor(titleColor);
        setNeedStatusBarHeight(needStatusBarHeight);
    }

    /**
     * 默认样式：应用的页面样式（PageStyle，未设时白底黑字），留出状态栏高度。
     */
    public void applyDefaultStyle() {
        setBackgroundColor(PageStyle.barColorRes != 0 ? ResourceUtils.getColor(PageStyle.barColorRes) : Color.WHITE);
        setTitleColor(PageStyle.titleColor != 0 ? PageStyle.titleColor : Color.BLACK);
        if (PageStyle.backIconRes != 0) {
            backIconView.setImageResource(PageStyle.backIconRes);
        }
        if (PageStyle.titleSize > 0) {
            titleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, PageStyle.titleSize);
        }
        if (PageStyle.titleTypeface != null) {
            titleView.setTypeface(PageStyle.titleTypeface);
        }
        setNeedStatusBarHeight(true);
        initView();
    }

    public void setNeedStatusBarHeight(boolean need) {
        needStatusBarHeight = need;
        LayoutParams params = (LayoutParams) statusHeightView.getLayoutParams();
        params.height = need ? StatusBarUtils.getStatusBarHeight(getContext()) : 0;
        statusHeightView.setLayoutParams(params);
    }

    public boolean isNeedStatusBarHeight() {
        return needStatusBarHeight;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int color) {
        titleColor = color;
        titleView.setTextColor(color);
    }

    /**
     * @param size 字号，单位 sp
     */
    public void setTitleSize(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setBackIconVisibility(int visibility) {
        backIconView.setVisibility(visibility);
    }

    public void setBackIconClickCallback(Function1<View, Unit> callback) {
        backIconClickCallback = callback;
    }

    public LinearLayout getLeftContainer() {
        return leftContainer;
    }

    public LinearLayout getRightContainer() {
        return rightContainer;
    }

    /**
     * 清空左右按钮区（包括默认返回键）。
     */
    public void reset() {
        leftContainer.removeAllViews();
        rightContainer.removeAllViews();
    }

    /**
     * 替换左侧按钮。
     */
    public void setLeftButtons(List<? extends List<?>> items) {
        leftContainer.removeAllViews();
        addItems(leftContainer, items);
    }

    /**
     * 替换右侧按钮。
     */
    public void setRightButtons(List<? extends List<?>> items) {
        rightContainer.removeAllViews();
        addItems(rightContainer, items);
    }

    /**
     * 右侧一个文字按钮。
     */
    public void setRightText(String text, View.OnClickListener listener) {
        rightContainer.removeAllViews();
        rightContainer.addView(createItemView(0, text, listener));
    }

    /**
     * 右侧一个图标按钮。
     */
    public void setRightIcon(int iconRes, View.OnClickListener listener) {
        rightContainer.removeAllViews();
        rightContainer.addView(createItemView(iconRes, null, listener));
    }

    private void addItems(LinearLayout container, List<? extends List<?>> items) {
        if (items == null) {
            return;
        }
        for (List<?> item : items) {
            int icon = 0;
            CharSequence text = null;
            View.OnClickListener listener = null;
            for (Object value : item) {
                if (value instanceof Integer) {
                    icon = (Integer) value;
                } else if (value instanceof CharSequence) {
                    text = (CharSequence) value;
                } else if (value instanceof View.OnClickListener) {
                    listener = (View.OnClickListener) value;
                }
            }
            container.addView(createItemView(icon, text, listener));
        }
    }

    /**
     * A text item is a TextView with the icon on its left; an icon-only item is an ImageView.
     */
    private View createItemView(int icon, CharSequence text, View.OnClickListener listener) {
        View view;
        if (text == null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(icon);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(dp(44), LayoutParams.MATCH_PARENT));
            view = imageView;
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(titleColor);
            textView.setPadding(dp(12), 0, dp(12), 0);
            if (icon != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                textView.setCompoundDrawablePadding(dp(4));
            }
            textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            view = textView;
        }
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }
}
