/*
 * Dialog promoting a course. It shows a struck-through original price, a discount price read from
 * online parameters, and a one-minute countdown, and its button opens the course through
 * HomeService. The countdown starts when the views are built in the constructor, not when the
 * dialog is shown, and it is cancelled when the window detaches.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wz.platform.compass.R;
import com.wz.platform.service.modules.HomeService;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CourseGuideDialog extends Dialog implements View.OnClickListener {

    private TextView countDownView;
    /**
     * Formats a millisecond count as a date's minutes and seconds in the default time zone; with a
     * whole-hour offset, 45000 ms shows as 00:45.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);
    private final String discountPrice;

    /**
     * Runs for 60 seconds and ticks every second. It writes to countDownView, so it must not start
     * before initViews assigns that view.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countDownView.setText(timeFormat.format(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            countDownView.setText(timeFormat.format(0));
        }
    };

    public CourseGuideDialog(@NonNull Context context) {
        this(context, R.style.fslp_Course_New_Dialog);
    }

    public CourseGuideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Read before initViews, which puts this string into the discount price view; "18.8" is
        // passed as the default value.
        discountPrice = OnlineParamsManager.getInstance().getParamLegacy(context, "fslp_course_discount_price", "18.8");
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_guide_to_course);
        findViewById(R.id.Course_GetNow_Btn).setOnClickListener(this);
        TextView coursePriceView = findViewById(R.id.CoursePrice_Tv);
        TextPaint coursePricePaint = coursePriceView.getPaint();
        // setFlags replaces all of the paint's flags with strike-through alone, rather than adding
        // it to the existing flags.
        coursePricePaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView courseDiscountPrice = findViewById(R.id.CourseDiscountPrice_Tv);
        courseDiscountPrice.setText(discountPrice);
        countDownView = findViewById(R.id.CourseCountDown_Tv);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Course_GetNow_Btn) {
            HomeService homeService = ModuleServiceLocator.getInstance().getHomeService();
            if (homeService != null) {
                // The dialog is dismissed after the click even when no HomeService is available.
                homeService.openUrl(getContext(), "compass_course", "");
            }
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks from updating a view whose window is gone; showing the dialog again does
        // not restart the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void show() {
        // When ActivityUtils reports the dialog's context as destroyed, the call returns without
        // adding a window.
        if(ActivityUtils.isContextDestroyed(getContext())){
            return;
        }
        super.show();
    }
}
