/*
 * Binds each compass list entry into the lock item layout and, when a row is clicked, opens the
 * "/compass/new_buy_compass" route by running ARouter's navigation steps inline. The constructor
 * stores the host activity. onBindViewHolder gives that activity and the item to the data binding
 * and installs the click listener that calls navigateToNewBuyCompass. That method first asks the
 * pretreatment service for approval, then completes the postcard through LogisticsCenter and
 * reports an unknown route to RouteLostHandler and the degrade service. Finally it either
 * dispatches straight away by route type or runs the interceptor chain and dispatches from its
 * continue callback.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.wz.platform.compass.bean.CompassBean;
import com.wz.platform.compass.databinding.ItemHomeCompassLockBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.ActivityResultLauncher2;
import com.alibaba.android.arouter.core.LogisticsCenter;
import app.core.BaseItemViewBinder;
import app.core.RouteTypeMapping;
import kotlin.jvm.internal.Intrinsics;
import app.core.ChatSettingRoute;
import app.core.RouteLostHandler;
import app.core.RouteTypeSwitchMap;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.actresult.core.ActivityResultApiExKt;
import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 0)
public final class SmartCompassListViewBinder extends BaseItemViewBinder<CompassBean, ItemHomeCompassLockBinding> {
    /**
     * Host activity shared by every bound row, set once in the constructor; it supplies the
     * Context for routing and the launcher lookup and is also handed to each binding.
     */
    private FragmentActivity activity;

    public SmartCompassListViewBinder(FragmentActivity act) {
        // A null act throws here at construction instead of failing later when a row is clicked.
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
    }

    // Click handler of an item: routes to the compass purchase page.
    private static Unit navigateToNewBuyCompass(SmartCompassListViewBinder binder, View view) {
        ChatSettingRoute navigationHelper = ChatSettingRoute.INSTANCE;
        final FragmentActivity fragmentActivity = binder.activity;
        // Builds the postcard for the fixed purchase path; with(null) adds no extra bundle, so the
        // target gets only what the postcard collects on its own.
        final Postcard with = ARouter.getInstance().build("/compass/new_buy_compass").with(null);
        Intrinsics.checkNotNull(with);
        // Without an activity nothing is navigated and the method just returns Unit.
        if (fragmentActivity != null) {
            PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
            // A missing pretreatment service counts as approval; if the service returns false,
            // navigation stops silently.
            if (pretreatmentService == null || pretreatmentService.onPretreatment(fragmentActivity, with)) {
                with.setContext(fragmentActivity);
                try {
                    // Completion fills in the destination, route type and extras from the
                    // registered route tables, and every later step reads those fields, so it has
                    // to run before the dispatch below.
                    LogisticsCenter.completion(with);
                } catch (NoRouteFoundException unused) {
                    // An unknown path is reported to the local handler and then to the degrade
                    // service, if one is registered, and nothing is opened.
                    RouteLostHandler.handleLost(fragmentActivity, with.getPath(), with.getGroup());
                    DegradeService degradeService = ARouter.getInstance().navigation(DegradeService.class);
                    if (degradeService != null) {
                        degradeService.onLost(fragmentActivity, with);
                    }
                    return Unit.INSTANCE;
                }
                InterceptorService interceptorService = ARouter.getInstance().navigation(InterceptorService.class);
                // Green-channel postcards, or an app with no interceptor service, skip
                // interception and are dispatched right here; otherwise dispatch waits for the
                // interceptor chain further down.
                if (with.isGreenChannel() || interceptorService == null) {
                    RouteType type = with.getType();
                    if (type != null) {
                        // The switch map turns the enum's ordinal into a case label, so the case
                        // numbers follow that map rather than the declaration order of RouteType.
                        switch (RouteTypeSwitchMap.$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType[type.ordinal()]) {
                            case 1:
                                // Case 1 turns the postcard into an explicit Intent for its
                                // destination class, copying the extras, any non-zero flags and
                                // the action.
                                final Intent intent = new Intent(fragmentActivity, with.getDestination());
                                Bundle extras = with.getExtras();
                                if (extras != null) {
                                    Intrinsics.checkNotNull(extras);
                                    intent.putExtras(extras);
                                }
                                int flags = with.getFlags();
                                // Zero means no flags were requested, so the Intent keeps its
                                // default flags.
                                if (flags != 0) {
                                    intent.setFlags(flags);
                                }
                                String action = with.getAction();
                                if (action != null) {
                                    Intrinsics.checkNotNull(action);
                                    intent.setAction(with.getAction());
                                }
                                // runOnUiThread runs the block at once when already on the main
                                // thread and otherwise posts it there, so the launch may happen
                                // after this method has returned.
                                fragmentActivity.runOnUiThread(new Runnable() {
                                    @Override // java.lang.Runnable
                                    public final void run() {
                                        // A transition is applied only when both the enter and
                                        // exit animation ids were set; -1 on either side means no
                                        // custom animation.
                                        if (with.getEnterAnim() != -1 && with.getExitAnim() != -1) {
                                            fragmentActivity.overridePendingTransition(with.getEnterAnim(), with.getExitAnim());
                                        }
                                        // If no launcher is registered on the activity, the Intent
                                        // is never started and the click has no visible effect.
                                        ActivityResultLauncher2 findLauncher = ActivityResultApiExKt.findLauncher(fragmentActivity);
                                        if (findLauncher != null) {
                                            findLauncher.launch(intent, new ActivityResultCallback() {
                                                @Override // androidx.activity.result.ActivityResultCallback
                                                public void onActivityResult(Object obj) {
                                                    handleResult((ActivityResult) obj);
                                                }

                                                public final void handleResult(ActivityResult it) {
                                                    it.getResultCode();
                                                    it.getData();
                                                }
                                            });
                                        }
                                    }
                                });
                                return Unit.INSTANCE;
                            case 2:
                                // Case 2 only resolves the provider instance from the postcard;
                                // nothing is shown to the user.
                                with.getProvider();
                                return Unit.INSTANCE;
                            case 3:
                            case 4:
                            case 5:
                                // Cases 3 to 5 create the destination through its public
                                // no-argument constructor, and a Fragment receives the postcard
                                // extras as its arguments.
                                Class<?> destination = with.getDestination();
                                try {
                                    Object newInstance = destination.getConstructor(new Class[0]).newInstance(new Object[0]);
                                    if (newInstance instanceof Fragment) {
                                        ((Fragment) newInstance).setArguments(with.getExtras());
                                    }
                                } catch (Exception e) {
                                    // Any reflection failure, such as a destination without a
                                    // public no-argument constructor, is printed and swallowed, so
                                    // the click still ends normally.
                                    e.printStackTrace();
                                    Unit unitValue = Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            // Route types without a mapped case end here with no action.
                            default:
                                return Unit.INSTANCE;
                        }
                    }
                    // A postcard whose type is still null after completion also ends without
                    // navigating.
                    return Unit.INSTANCE;
                }
                // The interceptor chain decides the outcome: onContinue receives the postcard,
                // possibly changed by the interceptors, and dispatches it, while onInterrupt ends
                // the navigation.
                interceptorService.doInterceptions(with, new InterceptorCallback() {
                    @Override // com.alibaba.android.arouter.facade.callback.InterceptorCallback
                    public void onContinue(Postcard postcard) {
                        RouteType type2;
                        NavigationCallback navigationCallback = null;
                        // Works on the postcard handed back rather than the original one, so
                        // changes made by interceptors take effect; a null postcard or a null type
                        // does nothing.
                        if (postcard != null && (type2 = postcard.getType()) != null) {
                            // The cases below follow the same numbering as the direct branch
                            // above, with RouteTypeMapping supplying the ordinal-to-case lookup.
                            switch (RouteTypeMapping.$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType[type2.ordinal()]) {
                                case 1:
                                    final Intent intent2 = new Intent(fragmentActivity, postcard.getDestination());
                                    Bundle extras2 = postcard.getExtras();
                                    if (extras2 != null) {
                                        Intrinsics.checkNotNull(extras2);
                                        intent2.putExtras(extras2);
                                    }
                                    int flags2 = postcard.getFlags();
                                    if (flags2 != 0) {
                                        intent2.setFlags(flags2);
                                    }
                                    String action2 = postcard.getAction();
                                    if (action2 != null) {
                                        Intrinsics.checkNotNull(action2);
                                        intent2.setAction(postcard.getAction());
                                    }
                                    // Copied into final locals so the Runnable and the result
                                    // callback can capture them.
                                    final FragmentActivity fragmentActivity2 = fragmentActivity;
                                    final Postcard postcard2 = postcard;
                                    fragmentActivity2.runOnUiThread(new Runnable() {
                                        @Override // java.lang.Runnable
                                        public final void run() {
                                            if (postcard2.getEnterAnim() != -1 && postcard2.getExitAnim() != -1) {
                                                fragmentActivity2.overridePendingTransition(postcard2.getEnterAnim(), postcard2.getExitAnim());
                                            }
                                            ActivityResultLauncher2 findLauncher2 = ActivityResultApiExKt.findLauncher(fragmentActivity2);
                                            if (findLauncher2 != null) {
                                                findLauncher2.launch(intent2, new ActivityResultCallback() {
                                                    @Override // androidx.activity.result.ActivityResultCallback
                                                    public void onActivityResult(Object obj) {
                                                        handleResult((ActivityResult) obj);
                                                    }

                                                    public final void handleResult(ActivityResult it2) {
                                                        it2.getResultCode();
                                                        it2.getData();
                                                    }
                                                });
                                            }
                                        }
                                    });
                                    if (navigationCallback != null) {
                                        navigationCallback.onArrival(postcard);
                                    }
                                    return;
                                case 2:
                                    postcard.getProvider();
                                    return;
                                case 3:
                                case 4:
                                case 5:
                                    Class<?> destination2 = postcard.getDestination();
                                    try {
                                        Object newInstance2 = destination2.getConstructor(new Class[0]).newInstance(new Object[0]);
                                        if (newInstance2 instanceof Fragment) {
                                            ((Fragment) newInstance2).setArguments(postcard.getExtras());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                default:
                                    return;
                            }
                        }
                    }

                    // When an interceptor stops the route, nothing is opened and no message
                    // reaches the user.
                    @Override // com.alibaba.android.arouter.facade.callback.InterceptorCallback
                    public void onInterrupt(Throwable exception) {
                        NavigationCallback navigationCallback = null;
                        if (navigationCallback != null) {
                            navigationCallback.onInterrupt(with);
                        }
                    }
                });
            }
        }
        // Reached when there is no activity or the pretreatment service refused, and also right
        // after the postcard is handed to the interceptors.
        return Unit.INSTANCE;
    }

    @Override // app.core.BaseItemViewBinder
    protected int getLayoutId() {
        // Layout inflated for every row handled by this binder.
        return R.layout.item_home_compass_lock;
    }

    @Override // app.core.BaseItemViewBinder
    protected void onBindViewHolder(ItemHomeCompassLockBinding binding, CompassBean item, RViewHolder holder) {
        // The item and the holder must be non-null; the binding may be null, and then the row is
        // left without data and without a click listener.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            binding.setActivity(this.activity);
            binding.setCompassBean(item);
            View itemView = holder.itemView;
            // The listener is set again on every bind, and every row opens the same purchase
            // route, because neither the item nor the clicked view is passed on to the navigation.
            ViewClickUtils.onceClick(itemView, view -> navigateToNewBuyCompass(this, view));
        }
    }
}
