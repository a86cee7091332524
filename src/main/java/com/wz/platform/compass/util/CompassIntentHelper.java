/*
 * Opens the compass feature's screens and web pages by building Android Intents, router requests
 * or bundles and handing them to the platform, a web opener or a route helper. The class keeps no
 * state: instance methods are reached through INSTANCE, and static methods are called directly.
 * Most methods build one Intent and start it. navigateToMyCompasses runs the router steps itself
 * in this order: pretreatment, route completion, lost-route handling, interceptors, then dispatch
 * by route type. Activity routes are launched through an activity-result launcher on the UI
 * thread.
 */
package com.wz.platform.compass.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.wz.platform.compass.R;
import com.wz.platform.compass.common.algorithm.CommonData;
import com.wz.platform.compass.modules.shijing.activity.JinNangBuyActivity;
import com.wz.platform.compass.modules.shijing.activity.JinNangDetailActivity;
import com.wz.platform.compass.modules.shijing.activity.ShiJingActivity;
import com.wz.platform.compass.ui.activity.CompassIndexActivity;
import com.wz.platform.compass.ui.activity.CompassSettingActivity;
import com.wz.platform.compass.ui.activity.CourseActivity;
import com.wz.platform.compass.ui.activity.MakeCompassCorrectActivity;

import app.core.ActivityResultLauncher2;
import com.alibaba.android.arouter.core.LogisticsCenter;
import app.core.AutoSizeHelper;
import app.core.ChatSettingRoute;
import app.core.ResourceUtils;
import app.core.RouteLostHandler;
import app.core.RouteTypeMapping;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.ToastUtils;
import app.core.WebNavigator;

import oms.mmc.actresult.core.ActivityResultApiExKt;

@StabilityInferred(parameters = 1)
public final class CompassIntentHelper {
    public static final CompassIntentHelper INSTANCE = new CompassIntentHelper();

    private CompassIntentHelper() {
    }

    /**
     * Bit 4 of mask marks the title as not supplied, so the passed title is replaced by null;
     * other bits and marker are ignored. Example: mask 4 with title "A" opens the page with a null
     * title.
     */
    public static void openUrlWithTitle$default(Context context, String url, String title, int mask, Object marker) {
        if ((mask & 4) != 0) {
            title = null;
        }
        openUrlWithTitle(context, url, title);
    }

    public static final void openUrl(Context context, String url) {
        // Passing mask 4 means the null title argument is used as is, so the page opens without a
        // title.
        openUrlWithTitle$default(context, url, null, 4, null);
    }

    /**
     * A null context or url makes this return without doing anything; a null title is passed
     * through.
     */
    public static final void openUrlWithTitle(Context context, String url, String title) {
        if (context != null && url != null) {
            WebNavigator.open(context, url, title);
        }
    }

    public static final void navigateToAnalysisResult(String nameGua, int gender, String guaText, String residentName) {
        // Only 0 maps to "female"; any other value, including negative ones, maps to "male".
        String genderStr = gender == 0 ? "female" : "male";
        Bundle args = new Bundle();
        args.putString("extra_data_1", nameGua);
        args.putString("extra_data_2", genderStr);
        args.putString("extra_data_3", guaText);
        args.putString("extra_data_4", residentName);
        ChatSettingRoute.open("/zhaizhufenxi/result", args);
    }

    public final void openCourse(Context context) {
        // No new-task flag is added, so the caller should pass an Activity context; the same holds
        // for the other plain startActivity helpers here.
        context.startActivity(new Intent(context, CourseActivity.class));
    }

    public final void openCompassIndex(Context context) {
        context.startActivity(new Intent(context, CompassIndexActivity.class));
    }

    public final void openMakeCompassCorrect(Context context) {
        context.startActivity(new Intent(context, MakeCompassCorrectActivity.class));
    }

    /**
     * Opens the route "/compass/my_compasses" with tabIndex stored under the key "tabIndex". It
     * returns before the target screen starts, because dispatch may wait for interceptors and
     * always posts to the UI thread.
     */
    public final void navigateToMyCompasses(final FragmentActivity context, int tabIndex) {
        final NavigationCallback callback = null;
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", tabIndex);
        ChatSettingRoute chatSettingRoute = ChatSettingRoute.INSTANCE;
        // Inlined router navigation: pretreatment, route completion, interceptors, then dispatch by route type.
        final Postcard postcard = ARouter.getInstance().build("/compass/my_compasses").with(bundle);
        PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
        // A missing pretreatment service lets navigation go on; a service returning false ends the
        // call without opening anything.
        if (pretreatmentService == null || pretreatmentService.onPretreatment(context, postcard)) {
            // The context is set before completion so that the lost-route handlers below receive
            // it with the postcard.
            postcard.setContext(context);
            try {
                // Completion fills the destination, type and group from the route table and throws
                // NoRouteFoundException when the path is not registered.
                LogisticsCenter.completion(postcard);
            } catch (NoRouteFoundException ex2) {
                // For an unknown path, RouteLostHandler runs first, then the degrade service if
                // one exists, and the method returns without dispatching.
                RouteLostHandler.handle(context, postcard.getPath(), postcard.getGroup());
                DegradeService degradeService = ARouter.getInstance().navigation(DegradeService.class);
                if (degradeService != null) {
                    degradeService.onLost(context, postcard);
                }
                return;
            }
            InterceptorService interceptorService = ARouter.getInstance().navigation(InterceptorService.class);
            // A green-channel postcard skips interceptors, and so does the case where no
            // interceptor service is registered.
            if (postcard.isGreenChannel() || interceptorService == null) {
                RouteType type = postcard.getType();
                // A null type gives -1, which matches no branch below, so nothing is opened. Kind
                // 1 starts an activity, kind 2 reads the provider, and kinds 3 to 5 build the
                // destination object.
                int routeKind = type == null ? -1 : RouteTypeMapping.$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType[type.ordinal()];
                if (routeKind != 1) {
                    if (routeKind != 2) {
                        if (routeKind == 3 || routeKind == 4 || routeKind == 5) {
                            Class<?> destination = postcard.getDestination();
                            try {
                                // The destination needs a public no-argument constructor. Only a
                                // Fragment receives the postcard extras, and any reflection
                                // failure is printed and swallowed.
                                Object instance = destination.getConstructor(new Class[0]).newInstance(new Object[0]);
                                if (instance instanceof Fragment) {
                                    ((Fragment) instance).setArguments(postcard.getExtras());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else {
                        postcard.getProvider();
                    }
                } else {
                    // Extras are copied when present, flags only when nonzero, and the action only
                    // when one was set.
                    final Intent intent = new Intent(context, postcard.getDestination());
                    Bundle extras = postcard.getExtras();
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    if (postcard.getFlags() != 0) {
                        intent.setFlags(postcard.getFlags());
                    }
                    String action = postcard.getAction();
                    if (action != null) {
                        intent.setAction(postcard.getAction());
                    }
                    // runOnUiThread runs the block at once on the main thread and otherwise posts
                    // it, so the launch happens on the main thread whichever thread reached this
                    // point.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // -1 marks an unset animation, so both enter and exit must be set
                            // before the transition is overridden.
                            if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
                                context.overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
                            }
                            // When no launcher is found for this activity, the Intent is never
                            // launched and no error is reported.
                            ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(context);
                            if (launcher != null) {
                                launcher.launch(intent, new ActivityResultCallback<ActivityResult>() {
                                    @Override
                                    public final void onActivityResult(ActivityResult result) {
                                        handleActivityResult(result);
                                    }

                                    final void handleActivityResult(ActivityResult result) {
                                        result.getResultCode();
                                        result.getData();
                                    }
                                });
                            }
                        }
                    });
                }
            } else {
                // Interceptors decide asynchronously. onContinue repeats the type dispatch with
                // the postcard they hand back, which may differ from the original one.
                interceptorService.doInterceptions(postcard, new InterceptorCallback() {
                    @Override
                    public void onContinue(final Postcard postcard2) {
                        // A null postcard from the interceptor chain ends the navigation silently.
                        if (postcard2 != null) {
                            final FragmentActivity fragmentActivity = context;
                            RouteType type2 = postcard2.getType();
                            // The mapping works as in the direct branch: -1 for a null type, 1 for
                            // an activity, 2 for a provider, 3 to 5 for built objects.
                            int routeKind = type2 == null ? -1 : RouteTypeMapping.$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType[type2.ordinal()];
                            if (routeKind == 1) {
                                // The activity is built from the interceptor-supplied postcard and
                                // from the captured FragmentActivity, not from the postcard's own
                                // context.
                                final Intent intent2 = new Intent(fragmentActivity, postcard2.getDestination());
                                Bundle extras = postcard2.getExtras();
                                if (extras != null) {
                                    intent2.putExtras(extras);
                                }
                                if (postcard2.getFlags() != 0) {
                                    intent2.setFlags(postcard2.getFlags());
                                }
                                String action = postcard2.getAction();
                                if (action != null) {
                                    intent2.setAction(postcard2.getAction());
                                }
                                fragmentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        if (postcard2.getEnterAnim() != -1 && postcard2.getExitAnim() != -1) {
                                            fragmentActivity.overridePendingTransition(postcard2.getEnterAnim(), postcard2.getExitAnim());
                                        }
                                        ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(fragmentActivity);
                                        if (launcher != null) {
                                            launcher.launch(intent2, new ActivityResultCallback<ActivityResult>() {
                                                @Override
                                                public final void onActivityResult(ActivityResult result) {
                                                    handleActivityResult(result);
                                                }

                                                final void handleActivityResult(ActivityResult result) {
                                                    result.getResultCode();
                                                    result.getData();
                                                }
                                            });
                                        }
                                    }
                                });
                                if (callback != null) {
                                    callback.onArrival(postcard2);
                                }
                            } else if (routeKind != 2) {
                                if (routeKind == 3 || routeKind == 4 || routeKind == 5) {
                                    Class<?> destination2 = postcard2.getDestination();
                                    try {
                                        // As in the direct branch, a missing constructor or an
                                        // instantiation error is only printed.
                                        Object instance2 = destination2.getConstructor(new Class[0]).newInstance(new Object[0]);
                                        if (instance2 instanceof Fragment) {
                                            ((Fragment) instance2).setArguments(postcard2.getExtras());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                postcard2.getProvider();
                            }
                        }
                    }

                    @Override
                    public void onInterrupt(Throwable exception) {
                        if (callback != null) {
                            callback.onInterrupt(postcard);
                        }
                    }
                });
            }
        }
    }

    public final void openCompassSetting(Context context) {
        context.startActivity(new Intent(context, CompassSettingActivity.class));
    }

    public final void openWebOptimization(Context context) {
        // The page title comes from a string resource resolved at call time.
        WebNavigator.open(context, "https://cs.layout-service.example/jiajubuju/index", ResourceUtils.getString(R.string.fslp_web_bujv_youhua));
    }

    public final void openShiJing(Context context, int tag, float data, CommonData.FangWei data1, Boolean pinglun, String comeFrom) {
        // The split-screen check runs only for Activity contexts. When it applies, a toast is
        // shown and nothing starts; other contexts always proceed.
        if (context instanceof Activity && AutoSizeHelper.isSplitScreen((Activity) context)) {
            ToastUtils.show(context, context.getString(R.string.fslp_split_screen_enable));
            return;
        }
        Intent intent = new Intent(context, ShiJingActivity.class);
        intent.putExtra("extra_tag", tag);
        intent.putExtra("extra_data", data);
        // data1 goes through whichever putExtra overload matches its declared type, so the screen
        // must read it back with the matching getter.
        intent.putExtra("extra_data_1", data1);
        // A boxed Boolean selects the Serializable overload rather than the boolean one, so a null
        // pinglun is stored as null instead of failing on unboxing.
        intent.putExtra("extra_pinglun", pinglun);
        intent.putExtra("extra_come_from", comeFrom);
        context.startActivity(intent);
    }

    public final void openJinNang(Context context, Bundle bundle, boolean hasBuy) {
        // Buyers go to the detail screen and everyone else to the purchase screen; both receive
        // every entry of bundle as extras.
        Class target = hasBuy ? JinNangDetailActivity.class : JinNangBuyActivity.class;
        Intent intent = new Intent(context, target);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
