/*
 * Stateless entry point that opens the almanac activities: the home page, the date-selection page
 * and the one-day detail page. Each method checks that context is non-null and starts an explicit
 * Intent for its activity.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.huangli.ui.activity.HuangliActivity;
import com.wz.platform.huangli.ui.activity.HuangliDetailActivity;
import com.wz.platform.huangli.ui.activity.ZeRiMainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 黄历模块页面跳转入口。
 *
 * 调用示例：
 * <pre>
 * HuangliNavigator.INSTANCE.openHuangli(context);
 * HuangliNavigator.INSTANCE.openZeRi(context);
 * HuangliNavigator.INSTANCE.openDetail(context, dateMillis);
 * </pre>
 */
@StabilityInferred(parameters = 1)
public final class HuangliNavigator {

    public static final HuangliNavigator INSTANCE = new HuangliNavigator();

    private HuangliNavigator() {
        // prevent instantiation
    }

    /**
     * 打开黄历首页。
     *
     * @param context 上下文
     */
    public final void openHuangli(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // None of these intents sets FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity
        // context to startActivity.
        context.startActivity(new Intent(context, HuangliActivity.class));
    }

    /**
     * 打开择日主页。
     *
     * @param context 上下文
     */
    public final void openZeRi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, ZeRiMainActivity.class));
    }

    /**
     * 打开黄历详情页面（单日）。
     *
     * @param context 上下文
     * @param dateUtc 日期，作为 "ext_data" 传给详情页
     */
    public final void openDetail(Context context, long dateUtc) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, HuangliDetailActivity.class);
        // The date travels as a long under the "ext_data" key, so the detail page has to read it
        // with getLongExtra; reading it as an int returns the default value.
        intent.putExtra("ext_data", dateUtc);
        context.startActivity(intent);
    }
}
