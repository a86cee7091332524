/*
 * Singleton that gates a calendar feature on an unlock state. The feature counts as unlocked when
 * a static in-memory flag is set or when SettlementManager reports "month_fortune_sub" as
 * unlocked. isInCurrentWindow() checks that state first. unlockAfterDelay() sets the flag at once
 * and then, 1.5 s later on the main thread, asks SettlementManager to query records and runs the
 * caller's callback through it.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.pay.user.SettlementManager;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 0)
public final class FortuneCalendarHelper {
    public static final int MAX_PREVIEW_DAYS = 8;
    public static final FortuneCalendarHelper INSTANCE = new FortuneCalendarHelper();
    /**
     * Shared across the whole process. No shown code resets it, so once it is true isUnlocked() no
     * longer consults SettlementManager.
     */
    private static boolean fortuneUnlocked;

    private FortuneCalendarHelper() {
    }

    public final Calendar thirtyDaysBefore(Calendar baseTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(baseTime.getTime());
        // Fields 11–14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, which moves the copy to
        // midnight. Field 5, DAY_OF_MONTH, then moves it back 30 days, so 15 March 14:20 becomes
        // 13 February 00:00 in a non-leap year.
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        cal.add(5, -30);
        return cal;
    }

    // True for days before today or within the next 30 days, once unlocked.
    public final boolean isInCurrentWindow(Calendar monthFirstDay) {
        if (!isUnlocked()) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        Calendar todayNormalized = Calendar.getInstance();
        // Only year, month and day (fields 1, 2 and 5) are copied. The time is set to 00:00:00 so
        // that before() and after() compare calendar days.
        todayNormalized.set(today.get(1), today.get(2), today.get(5), 0, 0, 0);
        Calendar target = Calendar.getInstance();
        target.set(monthFirstDay.get(1), monthFirstDay.get(2), monthFirstDay.get(5), 0, 0, 0);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(todayNormalized.getTime());
        cal2.add(5, 30);
        boolean z = false;
        // Together with dateInPast, every date up to and including today + 30 days passes. If
        // today is 1 June, 1 July is allowed and 2 July is not.
        boolean dateInCurrentWindow = !target.before(todayNormalized) && !target.after(cal2);
        boolean dateInPast = target.before(todayNormalized);
        if (dateInCurrentWindow || dateInPast) {
            z = true;
        }
        return z;
    }

    public final boolean isUnlocked() {
        if (fortuneUnlocked) {
            return true;
        }
        // This is queried on every call until the static flag is set.
        return SettlementManager.Companion.getInstance().isUnlocked("month_fortune_sub");
    }

    public final void unlockAfterDelay(FragmentActivity activity, Function0<Unit> onProductQueryComplete) {
        // The flag is set before the delayed query, so isUnlocked() returns true at once, even
        // before records are refreshed.
        fortuneUnlocked = true;
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                FortuneCalendarHelper.unlockAfterDelay$lambda$0(activity, onProductQueryComplete);
            }
        };
        // Posting to the main looper runs the query on the UI thread 1500 ms later. The activity
        // stays referenced until then.
        handler.postDelayed(runnable, 1500L);
    }

    private static final void unlockAfterDelay$lambda$0(FragmentActivity fragmentActivity, Function0 function0) {
        SettlementManager.Companion.getInstance().queryRecords(fragmentActivity, function0);
    }
}
