/*
 * Binds a compass list item to its lock layout and decides what a tap on the row does. bindView
 * reads the unlock state from SettlementManager each time the row is bound. It pushes the
 * activity, the item and that state into the data binding, then installs a click handler that
 * captures the same state. When the state is true, a tap hands the item to the constructor's
 * callback. Otherwise onItemClick runs ARouter's navigation steps by hand to open the purchase
 * route, starting any activity through a result launcher found on the held activity.
 */
package com.wz.platform.compass.modules.shijing.adapter;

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
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;
import com.wz.platform.compass.databinding.ItemShijingCompassLockBinding;
import com.wz.platform.pay.user.SettlementManager;

import kotlin.jvm.functions.Function1;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.ActivityResultLauncher2;
import app.core.BaseItemViewBinder;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.core.LogisticsCenter;
import app.core.RouteLostHandler;
import app.core.RouteTypeSwitchMap;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.actresult.core.ActivityResultApiExKt;
import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 0)
public final class ShiJingCompassViewBinder extends BaseItemViewBinder<CompassBean, ItemShijingCompassLockBinding> {
    /**
     * Receives the tapped item only when the unlock check made at bind time returned true. The
     * constructor check keeps it non-null.
     */
    private Function1<? super CompassBean, Unit> callback;

    /**
     * Serves as the binding's activity and as the navigation context. If it is null, onItemClick
     * skips all navigation and only returns Unit.
     */
    private FragmentActivity activity;

    /**
     * Kotlin's non-null intrinsics throw on a null argument before any field is assigned.
     */
    public ShiJingCompassViewBinder(FragmentActivity act, Function1<? super CompassBean, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = act;
        this.callback = callback;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_shijing_compass_lock;
    }

    @Override
    protected void bindView(ItemShijingCompassLockBinding binding, final CompassBean item, RViewHolder holder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (binding != null) {
            // The state is sampled here, at bind time, and frozen into the click lambda. A later
            // change in SettlementManager only takes effect when the row is bound again.
            boolean unlocked = SettlementManager.Companion.getInstance().isUnlocked("weldano_luopan");
            binding.setActivity(this.activity);
            binding.setCompassBean(item);
            binding.setLocked(unlocked);
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The static handler has no instance of its own, so this copy lets it reach the
            // activity and callback fields.
            final ShiJingCompassViewBinder this$0 = this;
            ViewClickUtils.setOnClick(root, view -> {
                return onItemClick(unlocked, this$0, item, view);
            });
        }
    }

    /**
     * Returns Unit.INSTANCE on every path, including the early exit after a lost route. The view
     * argument is only null-checked.
     */
    private static final Unit onItemClick(boolean unlocked, ShiJingCompassViewBinder this$0, final CompassBean item, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (unlocked) {
            this$0.callback.invoke(item);
        }
        else {
            // Opens the purchase page through ARouter, honouring its pretreatment, degrade and interceptor services
            final FragmentActivity activity = this$0.activity;
            // No extra bundle is attached. The postcard is final so the interceptor callback and
            // the UI-thread lambdas can read it.
            final Postcard postcard = ARouter.getInstance().build("/compass/new_buy_compass").with(null);
            if (activity != null) {
                // A registered pretreatment service can veto the jump by returning false, and then
                // nothing else happens. With no service registered, navigation goes ahead.
                PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
                if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, postcard)) {
                    postcard.setContext(activity);
                    try {
                        // completion fills in destination, type and extras from ARouter's route
                        // table. It must run before the type dispatch, because an unresolved
                        // postcard has no destination to open.
                        LogisticsCenter.completion(postcard);
                    } catch (NoRouteFoundException e) {
                        // On a missing route, the lost-route handler and any degrade service are
                        // told, and the method returns without navigating.
                        RouteLostHandler.onRouteLost(activity, postcard.getPath(), postcard.getGroup());
                        DegradeService degradeService = ARouter.getInstance().navigation(DegradeService.class);
                        if (degradeService != null) {
                            degradeService.onLost(activity, postcard);
                        }
                        return Unit.INSTANCE;
                    }
                    InterceptorService interceptorService = ARouter.getInstance().navigation(InterceptorService.class);
                    // A green-channel postcard, or the absence of an interceptor service, skips
                    // interception and navigates at once in the else branch. Otherwise nothing
                    // opens until the interceptor chain calls onContinue.
                    if (!postcard.isGreenChannel() && interceptorService != null) {
                        interceptorService.doInterceptions(postcard, new InterceptorCallback() {
                            @Override
                            public void onContinue(final Postcard continued) {
                                // A null postcard handed back by the chain ends the tap with
                                // nothing opened.
                                if (continued != null) {
                                    RouteType type = continued.getType();
                                    int index;
                                    // A null type maps to -1, which matches none of the branches
                                    // below, so nothing opens. A type whose switch slot holds 1
                                    // takes the Intent branch instead.
                                    if (type == null) {
                                        index = -1;
                                    } else {
                                        index = RouteTypeSwitchMap.$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType[type.ordinal()];
                                    }
                                    if (index != 1) {
                                        if (index != 2) {
                                            // Indices 3 to 5 only construct the destination
                                            // through its public no-arg constructor and give a
                                            // Fragment instance the extras. That instance is not
                                            // attached or shown anywhere here.
                                            if (index == 3 || index == 4 || index == 5) {
                                                Class<?> destination = continued.getDestination();
                                                try {
                                                    Object instance = destination.getConstructor().newInstance();
                                                    if (instance instanceof Fragment) {
                                                        ((Fragment) instance).setArguments(continued.getExtras());
                                                    }
                                                } catch (Exception e) {
                                                    // Reflection failures, such as a missing public
                                                    // no-arg constructor or a throwing constructor, are
                                                    // printed and swallowed, so the tap just ends.
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else {
                                            // Index 2 only fetches the provider from the postcard
                                            // and discards it.
                                            continued.getProvider();
                                        }
                                    } else {
                                        // The Intent copies the extras, any non-zero flags and a
                                        // non-null action from the postcard. Zero flags leave the
                                        // Intent's defaults in place.
                                        final Intent intent = new Intent(activity, continued.getDestination());
                                        Bundle extras = continued.getExtras();
                                        if (extras != null) {
                                            intent.putExtras(extras);
                                        }
                                        if (continued.getFlags() != 0) {
                                            intent.setFlags(continued.getFlags());
                                        }
                                        String action = continued.getAction();
                                        if (action != null) {
                                            intent.setAction(continued.getAction());
                                        }
                                        // The start is posted to the UI thread so it runs there
                                        // whichever thread the interceptor chain uses to call
                                        // onContinue.
                                        activity.runOnUiThread(() -> {
                                            // The transition is overridden only when both
                                            // animation ids are set. A -1 in either one keeps the
                                            // default animation.
                                            if (continued.getEnterAnim() != -1 && continued.getExitAnim() != -1) {
                                                activity.overridePendingTransition(continued.getEnterAnim(), continued.getExitAnim());
                                            }
                                            // When no launcher is found on the activity, the
                                            // Intent is built but never started.
                                            ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(activity);
                                            if (launcher != null) {
                                                launcher.launch(intent, new ActivityResultCallback<ActivityResult>() {
                                                    @Override
                                                    public void onActivityResult(ActivityResult result) {
                                                        // The result is read but not used
                                                        result.getResultCode();
                                                        result.getData();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onInterrupt(Throwable exception) {
                                // No navigation callback to notify
                            }
                        });
                    } else {
                        // Same dispatch as in onContinue, applied directly to the completed
                        // postcard because no interception takes place.
                        RouteType type = postcard.getType();
                        int index;
                        if (type == null) {
                            index = -1;
                        } else {
                            index = RouteTypeSwitchMap.$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType[type.ordinal()];
                        }
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3 || index == 4 || index == 5) {
                                    Class<?> destination = postcard.getDestination();
                                    try {
                                        Object instance = destination.getConstructor().newInstance();
                                        if (instance instanceof Fragment) {
                                            ((Fragment) instance).setArguments(postcard.getExtras());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                postcard.getProvider();
                            }
                        } else {
                            // Built exactly like the Intent in the intercepted branch, from the
                            // postcard's destination, extras, non-zero flags and action.
                            final Intent intent = new Intent(activity, postcard.getDestination());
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
                            // Posting keeps this path in step with the intercepted one, even
                            // though a click handler already runs on the UI thread.
                            activity.runOnUiThread(() -> {
                                if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1) {
                                    activity.overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
                                }
                                // As in the intercepted branch, a missing launcher means the
                                // Intent is never started.
                                ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(activity);
                                if (launcher != null) {
                                    launcher.launch(intent, new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult result) {
                                            // The result is read but not used
                                            result.getResultCode();
                                            result.getData();
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            }
        }
        // Reached on every path except a lost route, including a vetoed pretreatment, a null
        // activity, an interrupted chain and the unlocked case.
        return Unit.INSTANCE;
    }
}
