/*
 * Binds one chooser row that holds a grid of HD compasses. bind creates a three-column grid and a
 * fresh RAdapter over the row's compass list, and the inner binder renders each compass cell. Each
 * cell shows the image, a color label and an operate state derived from lock status, cache status
 * and the compass currently in use. It sets a matching click action: pay, nothing, switch or
 * download. The help icon opens the introduction page through goCompassIntroduce, whose result
 * callbacks reach back through the static accessors to the activity, pay callback and latest grid
 * adapter.
 */
package com.wz.platform.compass.modules.smart.ui.viewbinder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.drakeet.multitype.MultiTypeAdapter;
import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassBean;
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean;
import com.wz.platform.compass.modules.smart.ui.activity.ChooseCompassActivity;
import com.wz.platform.pay.user.SettlementManager;

import app.core.AppChecker;
import app.core.BaseItemAdapter;
import app.core.ChatSettingRoute;
import app.core.ResourceUtils;
import app.core.TrackerEventReporter;
import app.core.ImageManager;
import app.core.RouteTypeSwitchMap;
import app.core.OperateBackgroundKt;
import app.core.RouteLostHandler;
import app.core.ThreadUtils;
import app.core.ViewClickUtils;

import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.core.LogisticsCenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fast.multitype.RViewHolder;

public final class CompassChooseHdCompassItemBinder extends BaseItemAdapter<CompassChooseHdBean> {

    /**
     * Bundle key under which goCompassIntroduce stores the compass tag.
     */
    private static final String COMPASS_TAG = "compassTag";

    /**
     * Bundle key under which goCompassIntroduce stores the compass image URL.
     */
    private static final String COMPASS_URL = "compassUrl";

    /**
     * Host activity; it is used for Glide, navigation and for finishing with a result when it is a
     * ChooseCompassActivity.
     */
    private final FragmentActivity activity;
    /**
     * Replaced on every outer bind, so it refers to the grid adapter of the row bound last; it is
     * null before the first bind.
     */
    private RAdapter adapter;
    /**
     * Invoked when a locked cell is clicked and when the introduction screen returns code 10094.
     */
    private final Function0<Unit> goPayCallback;

    /**
     * Renders one compass cell inside the row's grid, using the outer instance's activity for
     * image loading and navigation.
     */
    public final class HdCompassItemBinder extends BaseItemAdapter<CompassBean> {
        public HdCompassItemBinder() {
        }

        /**
         * Listener for the compass already in use, so tapping it does nothing.
         */
        private static final void onNoOpClick(View view) {
        }

        /**
         * Help icon handler: reports a tracking event, then opens the introduction page for this
         * compass. It returns Unit because it is used where a Kotlin function value is expected.
         */
        private static final Unit onHelpClick(CompassChooseHdCompassItemBinder this$0, CompassBean item, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(it, "it");
            TrackerEventReporter.reportEvent("V447_newluopanxuanze_luopanshuoming_click|V447_新罗盘选择页_罗盘说明_点击");
            this$0.goCompassIntroduce(item);
            return Unit.INSTANCE;
        }

        /**
         * Download click: reports the event with the compass title and preloads the image. When
         * loading finishes, only this cell is refreshed, so bind runs again and re-reads the cache
         * state.
         */
        private static final void onDownloadClick(CompassBean item, HdCompassItemBinder this$0, RViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            TrackerEventReporter.reportEventWithTitle("V447_newluopanxuanze_luopanxiazai_click|V447_新罗盘选择页_罗盘下载_点击", item.getTitle());
            ImageManager.Companion.get().preloadImage(item.getImg(), () -> onImagePreloaded(this$0, holder));
        }

        private static final Unit onImagePreloaded(HdCompassItemBinder this$0, RViewHolder holder) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // The preload callback may arrive off the main thread, so the notify goes through
            // ThreadUtils.runOnMain on this grid's adapter.
            ThreadUtils.runOnMain(this$0.getAdapter(), adapter -> refreshCell(holder, adapter));
            return Unit.INSTANCE;
        }

        private static final Unit refreshCell(RViewHolder holder, MultiTypeAdapter adapter) {
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "$this$runOnUi");
            // Only the clicked cell is rebound, found by its layout position at refresh time.
            adapter.notifyItemChanged(holder.getLayoutPosition());
            return Unit.INSTANCE;
        }

        /**
         * Switch click: stores the chosen image through setImageConfig. It then either returns
         * 10091 to a ChooseCompassActivity host and closes it, or, in any other host, redraws the
         * whole grid so the previous and the new current cell both update.
         */
        private static final void onSwitchClick(CompassBean item, CompassChooseHdCompassItemBinder this$0, HdCompassItemBinder this$1, View view) {
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            TrackerEventReporter.reportEventWithTitle("V447_newluopanxuanze_luopanqiehuan_click|V447_新罗盘选择页_罗盘切换_点击", item.getTitle());
            ImageManager.Companion.get().setImageConfig(item.getImg(), 3);
            if (this$0.activity instanceof ChooseCompassActivity) {
                this$0.activity.setResult(10091);
                this$0.activity.finish();
            } else {
                ThreadUtils.runOnMain(this$1.getAdapter(), adapter -> refreshAll(adapter));
            }
        }

        private static final Unit refreshAll(MultiTypeAdapter adapter) {
            Intrinsics.checkNotNullParameter(adapter, "$this$runOnUi");
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }

        /**
         * Locked-cell click hands off to the pay callback given to the outer constructor.
         */
        private static final void onGoPayClick(CompassChooseHdCompassItemBinder this$0, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.goPayCallback.invoke();
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_compass_choose_hd_compass;
        }

        @Override
        public void bind(final RViewHolder holder, final CompassBean item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            final ImageView imageView = (ImageView) holder.getView(R.id.ItemHdCompass_ivCompass);
            final TextView textView = (TextView) holder.getView(R.id.ItemHdCompass_tvColorTitle);
            final TextView textView2 = (TextView) holder.getView(R.id.ItemHdCompass_tvName);
            final TextView textView3 = (TextView) holder.getView(R.id.ItemHdCompass_tvOperate);
            final ImageView imageView2 = (ImageView) holder.getView(R.id.ItemHdCompass_ivHelp);
            final ImageView imageView3 = (ImageView) holder.getView(R.id.ItemHdCompass_ivLockCover);
            textView2.setText(item.getTitle());
            // The same error drawable serves as placeholder and error image, and thumbnail(0.1f)
            // shows a tenth-size preview first.
            RequestOptions placeholder = new RequestOptions().placeholder(R.drawable.fslp_net_error).error(R.drawable.fslp_net_error);
            Intrinsics.checkNotNullExpressionValue(placeholder, "error(...)");
            com.bumptech.glide.Glide.with(CompassChooseHdCompassItemBinder.this.activity).load(item.getImg()).apply(placeholder).thumbnail(0.1f).into(imageView);
            // Color type 1 picks gold, 2 picks white, and any other value, including 0, falls back
            // to black.
            int hdCompassColorType = item.getHdCompassColorType();
            String colorTitle;
            int titleBackground;
            String textColor;
            if (hdCompassColorType == 1) {
                colorTitle = ResourceUtils.getString(R.string.compass_choose_hd_color_gold);
                titleBackground = R.drawable.compass_hd_title_bg_gold;
                textColor = "#978028";
            } else if (hdCompassColorType == 2) {
                colorTitle = ResourceUtils.getString(R.string.compass_choose_hd_color_white);
                titleBackground = R.drawable.compass_hd_title_bg_white;
                textColor = "#777777";
            } else {
                colorTitle = ResourceUtils.getString(R.string.compass_choose_hd_color_black);
                titleBackground = R.drawable.compass_hd_title_bg_black;
                textColor = "#816B6A";
            }
            textView.setText(colorTitle);
            textView.setBackgroundResource(titleBackground);
            textView.setTextColor(Color.parseColor(textColor));
            // 0 is View.VISIBLE and 8 is View.GONE. The help icon shows only for compasses with a
            // detailed introduction.
            if (item.isHasDetailIntroduce()) {
                imageView2.setVisibility(0);
            } else {
                imageView2.setVisibility(8);
            }
            Intrinsics.checkNotNull(imageView2);
            final CompassChooseHdCompassItemBinder compassChooseHdCompassItemBinder = CompassChooseHdCompassItemBinder.this;
            ViewClickUtils.setOnClick(imageView2, view -> onHelpClick(compassChooseHdCompassItemBinder, item, view));
            // Free compasses are never locked. Paid ones are locked only when "weldano_luopan" is
            // not unlocked and full access is not granted.
            if (item.isHdFreeCompass()) {
                imageView3.setVisibility(8);
            } else if (!SettlementManager.getInstance().isUnlocked("weldano_luopan") && !AppChecker.hasFullAccess()) {
                imageView3.setVisibility(0);
            } else {
                imageView3.setVisibility(8);
            }
            // Any visibility other than GONE on the lock cover counts as locked, so lock status is
            // decided only by the branch above.
            if (imageView3.getVisibility() != 8) {
                // Locked compass: clicking leads to payment
                Intrinsics.checkNotNull(textView3);
                OperateBackgroundKt.applyOperateStyle(textView3, 0);
                holder.itemView.setOnClickListener(view -> onGoPayClick(compassChooseHdCompassItemBinder, view));
            } else if (ImageManager.Companion.get().isCached(item.getImg())) {
                String lastUrl = ImageManager.Companion.get().getLastUrl();
                if (Intrinsics.areEqual(lastUrl, item.getImg())) {
                    // Already the compass in use
                    Intrinsics.checkNotNull(textView3);
                    OperateBackgroundKt.applyOperateStyle(textView3, 3);
                    holder.itemView.setOnClickListener(view -> onNoOpClick(view));
                } else {
                    Intrinsics.checkNotNull(textView3);
                    OperateBackgroundKt.applyOperateStyle(textView3, 1);
                    View view = holder.itemView;
                    final CompassChooseHdCompassItemBinder compassChooseHdCompassItemBinder2 = CompassChooseHdCompassItemBinder.this;
                    view.setOnClickListener(view2 -> onSwitchClick(item, compassChooseHdCompassItemBinder2, this, view2));
                }
            } else {
                // Not downloaded yet
                Intrinsics.checkNotNull(textView3);
                OperateBackgroundKt.applyOperateStyle(textView3, 2);
                holder.itemView.setOnClickListener(view2 -> onDownloadClick(item, this, holder, view2));
            }
        }
    }

    /**
     * Both arguments are checked and a null throws at construction, so activity and goPayCallback
     * are never null afterwards.
     */
    public CompassChooseHdCompassItemBinder(FragmentActivity context, Function0<Unit> goPayCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goPayCallback, "goPayCallback");
        this.activity = context;
        this.goPayCallback = goPayCallback;
    }

    /**
     * Static accessors let the result callbacks read this binder's private state when a result
     * arrives.
     */
    public static final FragmentActivity activityOf(CompassChooseHdCompassItemBinder compassChooseHdCompassItemBinder) {
        return compassChooseHdCompassItemBinder.activity;
    }

    public static final Function0 goPayCallbackOf(CompassChooseHdCompassItemBinder compassChooseHdCompassItemBinder) {
        return compassChooseHdCompassItemBinder.goPayCallback;
    }

    /**
     * Returns the adapter created by the most recent bind, or null before any bind.
     */
    public static final RAdapter adapterOf(CompassChooseHdCompassItemBinder compassChooseHdCompassItemBinder) {
        return compassChooseHdCompassItemBinder.adapter;
    }

    // Opens the compass introduction page through ARouter; its activity result is handled by the navigation callbacks
    private final void goCompassIntroduce(CompassBean mCompassBean) {
        // The bundle carries the compass image URL and tag as string extras on the postcard.
        Bundle bundle = new Bundle();
        bundle.putString(COMPASS_URL, mCompassBean.getImg());
        bundle.putString(COMPASS_TAG, mCompassBean.getTag());
        ChatSettingRoute chatSettingRoute = ChatSettingRoute.INSTANCE;
        FragmentActivity activity = this.activity;
        Postcard postcard = ARouter.getInstance().build("/compass/compasses_intro").with(bundle);
        Intrinsics.checkNotNull(postcard);
        if (activity != null) {
            // A registered PretreatmentService can stop navigation by returning false; with none
            // registered, navigation goes ahead.
            PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
            if (pretreatmentService == null || pretreatmentService.onPretreatment(activity, postcard)) {
                postcard.setContext(activity);
                try {
                    // completion resolves the path against ARouter's route table and fills in
                    // destination, type and extras; an unknown path throws NoRouteFoundException.
                    LogisticsCenter.completion(postcard);
                } catch (NoRouteFoundException e) {
                    // For a missing route, the lost-route handler and any DegradeService are told,
                    // and nothing is launched.
                    RouteLostHandler.onRouteLost(activity, postcard.getPath(), postcard.getGroup());
                    DegradeService degradeService = ARouter.getInstance().navigation(DegradeService.class);
                    if (degradeService != null) {
                        degradeService.onLost(activity, postcard);
                    }
                    return;
                }
                InterceptorService interceptorService = ARouter.getInstance().navigation(InterceptorService.class);
                // Interceptors run unless the postcard is a green channel or no InterceptorService
                // exists. With interceptors, the launch continues in the interceptor callback,
                // whose NavigationCallback is null here.
                if (!postcard.isGreenChannel() && interceptorService != null) {
                    interceptorService.doInterceptions(postcard,
                            new CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$1(activity,
                            null, postcard, this));
                } else {
                    // Direct path: the same dispatch on route type as the interceptor callback,
                    // but without an arrival notification.
                    RouteType type = postcard.getType();
                    int typeIndex;
                    if (type == null) {
                        typeIndex = -1;
                    } else {
                        typeIndex = RouteTypeSwitchMap.$SwitchMap$com$alibaba$android$arouter$facade$enums$RouteType[type.ordinal()];
                    }
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            // Cases 3 to 5 instantiate the destination with its public no-argument
                            // constructor and pass extras to a Fragment; reflection errors are
                            // printed and swallowed.
                            if (typeIndex == 3 || typeIndex == 4 || typeIndex == 5) {
                                Class<?> destination = postcard.getDestination();
                                try {
                                    Object instance = destination.getConstructor().newInstance();
                                    if (instance instanceof Fragment) {
                                        ((Fragment) instance).setArguments(postcard.getExtras());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Unit unit = Unit.INSTANCE;
                                }
                            }
                        } else {
                            postcard.getProvider();
                        }
                    } else {
                        // Activity routes become an explicit Intent; flags of 0 and a null action
                        // are left unset.
                        Intent intent = new Intent(activity, postcard.getDestination());
                        Bundle extras = postcard.getExtras();
                        if (extras != null) {
                            Intrinsics.checkNotNull(extras);
                            intent.putExtras(extras);
                        }
                        if (postcard.getFlags() != 0) {
                            intent.setFlags(postcard.getFlags());
                        }
                        String action = postcard.getAction();
                        if (action != null) {
                            Intrinsics.checkNotNull(action);
                            intent.setAction(postcard.getAction());
                        }
                        // The launch goes through runOnUiThread so the transition override and
                        // result launcher are used on the main thread.
                        activity.runOnUiThread(new CompassChooseHdCompassItemBinder$goCompassIntroduce$$inlined$navigation$default$2(postcard,
                                activity, intent, this));
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Row layout holding the nested RecyclerView for the compass grid.
        return R.layout.item_compass_choose_common_rv;
    }

    @Override
    public void bind(RViewHolder holder, CompassChooseHdBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.CompassChooseItem_commonRv);
        // The layout manager and adapter are attached only when the layout has the RecyclerView;
        // the adapter is still created and stored otherwise.
        if (recyclerView != null) {
            // Three compass cells per grid line.
            recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
        }
        RAdapter rAdapter = new RAdapter(item.getList());
        this.adapter = rAdapter;
        rAdapter.register(CompassBean.class, new HdCompassItemBinder());
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
    }
}
