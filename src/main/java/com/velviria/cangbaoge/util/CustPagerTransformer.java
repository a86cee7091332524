/*
 * Scales, fades and shifts each ViewPager page by how far its center sits from the pager's center.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {

    private int offset;
    private ViewPager viewPager;

    public CustPagerTransformer(Context context){
        // 180 dp converted once to pixels, for example 360 px at density 2; it sets how far
        // off-center pages are pulled inward.
        offset = dpToPx(context,180);
    }


    /**
     * dp转px
     */
    private int dpToPx(Context context, float value) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        return (int) (value * density + 0.5f);
    }

    @Override
    public void transformPage(View page, float position) {

        if(viewPager == null){
            viewPager = (ViewPager) page.getParent();
        }

        float leftInScreen = page.getLeft() - viewPager.getScrollX();
        float centerXInViewPager = leftInScreen + page.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2;
        // The centered page gets zero. A neighbor one pager width away gets rate 0.38, which gives
        // scale 0.62, alpha 0.12 and a shift of 0.38 times offset toward the center.
        float offsetRate = ((float) 0.38*centerXInViewPager) / ((float) viewPager.getMeasuredWidth());
        float offsetAlpha = ((float) 0.88*centerXInViewPager) / ((float) viewPager.getMeasuredWidth());

        float scale = 1 - Math.abs(offsetRate);
        float alpha = 1 - Math.abs(offsetAlpha);
        // Scale only drops to zero beyond about 2.6 widths from center, and such pages keep their
        // last transform.
        if (scale > 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(alpha);
            page.setTranslationX(-this.offset * offsetRate);
        }
    }
}
