/*
 * Title bar that inflates a layout holding a back image, a title text and a menu image, and sizes
 * each of their background images from the bitmap's pixel dimensions times a scale factor. The
 * factor is computed once in init from the screen width and density. Every image setter passes it,
 * sometimes adjusted, to applyImageSize. The setters only change backgrounds, text and layout
 * params, and setupTopRightViewWithSmall is the only one that recomputes the stored scale.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import oms.mmc.fu.R;

/**
 * 通用标题栏
 */
public class FyTitleView extends FrameLayout {

    /**
     * Screen width and density are cached after the first read; zero means they have not been read
     * yet.
     */
    private int scaleBase = 0;
    private float scale = 1.0f;
    private float density = 0.0f;

    public FyTitleView(@NonNull Context context) {
        this(context, null);
    }

    public FyTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflation must come first, since every later lookup by id finds its view in this layout.
        inflate(context, R.layout.fy_layout_top, this);
        // 获取缩放比例
        scale = getScaleSize();

        afterInflate();

        // 设置右侧"说明"按钮
        setupTopMenuImage(R.drawable.fy_top_shuoming_normal);
    }

    private void afterInflate() {
    }

    /**
     * 设置右侧按钮
     */
    private void setupTopMenuImage(int resId) {
        ImageView menuImage = (ImageView) findViewById(R.id.fy_top_menu_image);
        menuImage.setBackgroundResource(resId);
        applyImageSize(menuImage, resId, scale, false);
    }

    /**
     * 按比例设置图片大小
     */
    private void applyImageSize(View view, int resId, float scale, boolean addMargin) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // The cast expects FrameLayout params, and params of another type would throw
        // ClassCastException here; null params are replaced with wrap-content ones.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Sizes are truncated: a 100 x 40 image at scale 1.45 gets 145 x 58.
        params.width = (int) (width * scale);
        params.height = (int) (height * scale);
        if (addMargin) {
            // Only title images get the 2 px bottom margin; a margin already on the reused params
            // is left as it is when addMargin is false.
            params.bottomMargin = 2;
        }
        view.setLayoutParams(params);
    }

    /**
     * 获取按钮缩放比例
     */
    private float getScaleSize() {
        float value = 1.0f;
        if (scaleBase == 0) {
            scaleBase = getResources().getDisplayMetrics().widthPixels;
        }
        System.out.println("size === " + scaleBase);

        if (density == 0) {
            density = getResources().getDisplayMetrics().density;
        }

        System.out.println("density === " + density);

        // Screens 800 px wide or less keep 1.0. Wider screens use density - 1.55 once that reaches
        // 1, so density 3.0 gives 1.45 while density 2.0 stays at 1.0.
        if (scaleBase > 800) {
            if (density - 1.55f < 1) {
                value = 1.0f;
            } else {
                value = (density - 1.55f);
            }
        }

        return value;
    }

    /**
     * 设置标题栏图片
     *
     * @param id 图片资源ID
     */
    public void setupTopTitleImageEnlarged(int id, boolean isUp) {
        TextView titleText = (TextView) findViewById(R.id.fy_top_title_text);
        titleText.setBackgroundResource(id);
        float titleScale = scale;
        // With scale 1.0 the enlarged title image is sized at 1.45.
        if (isUp) {
            // The 0.45 applies to this image only; scale keeps its value.
            titleScale = scale + 0.45f;
        }
        applyImageSize(titleText, id, titleScale, true);
    }

    /**
     * Left (back) button image; small shrinks it like setupTopRightViewWithSmall.
     */
    public void setLeftIcon(int id, boolean small) {
        ImageView backImage = getTopLeftView();
        backImage.setBackgroundResource(id);
        // small subtracts 0.25 from the factor, so 1.0 becomes 0.75; scale itself is unchanged.
        applyImageSize(backImage, id, small ? scale - 0.25f : scale, false);
    }

    /**
     * 获取左侧控件
     */
    public View getTopLeftLayout() {
        // Returns the same view as getTopLeftView, typed as View.
        return findViewById(R.id.fy_top_back_image);
    }

    /**
     * 获取左侧ImageView控件
     */
    public ImageView getTopLeftView() {
        return (ImageView) findViewById(R.id.fy_top_back_image);
    }

    /**
     * 获取右侧ImageView控件
     */
    public ImageView getTopRightView() {
        return (ImageView) findViewById(R.id.fy_top_menu_image);
    }

    /**
     * 获取顶部标题栏中的TextView
     */
    public TextView getTopTitleView() {
        return (TextView) findViewById(R.id.fy_top_title_text);
    }

    /**
     * 设置右侧按钮
     *
     * @param id 图片资源ID
     */
    public void setupTopRightView(int id) {
        setupTopMenuImage(id);
    }

    /**
     * 设置右侧按钮
     *
     * @param id 图片资源ID
     */
    public void setupTopRightViewWithSmall(int id) {
        ImageView menuImage = (ImageView) findViewById(R.id.fy_top_menu_image);
        menuImage.setBackgroundResource(id);
        // Recomputing resets scale to the value derived from the screen.
        // The 0.25 reduction itself is not stored.
        scale = getScaleSize();
        applyImageSize(menuImage, id, scale - 0.25f, false);
    }

    /**
     * 设置标题栏图片
     *
     * @param id 图片资源ID
     */
    public void setupTopTitleImage(int id) {
        TextView titleText = (TextView) findViewById(R.id.fy_top_title_text);
        titleText.setBackgroundResource(id);
        applyImageSize(titleText, id, scale, true);
    }

    /**
     * 设置标题栏图片
     *
     * @param id 图片资源ID
     */
    public void setupTopTitleImageSmallScale(int id) {
        TextView titleText = (TextView) findViewById(R.id.fy_top_title_text);
        titleText.setBackgroundResource(id);
        // The factor is multiplied rather than offset: 1.45 becomes 1.2325.
        applyImageSize(titleText, id, scale * 0.85f, true);
    }

    /**
     * 设置标题文字
     *
     * @param id 文字资源ID
     */
    public void setupTopTitleText(int id) {
        TextView titleText = (TextView) findViewById(R.id.fy_top_title_text);
        // Only the text changes; a background image set earlier stays.
        titleText.setText(id);
    }

    /**
     * 设置标题文字
     *
     * @param str 标题内容
     */
    public void setupTopTitleText(String str) {
        TextView titleText = (TextView) findViewById(R.id.fy_top_title_text);
        titleText.setText(str);
    }
}
