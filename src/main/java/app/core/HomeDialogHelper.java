/*
 * Queues and shows popup dialogs for three home screens through one lazily created shared
 * instance. Each public show method picks a timing key and passes lists of local dialogs to
 * showDialog, which skips timings already handled, builds a BCConfig that reports show and click
 * events and routes clicks, then asks BCDialogManager for remote dialogs. When that callback
 * arrives, local "before" dialogs, remote dialogs and local "after" dialogs are queued in that
 * order under the timing and then shown. clearShown lets every timing run again.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.home.controler.HomeJumpRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import oms.mmc.bcdialog.manager.BCDialogManager;
import oms.mmc.fastdialog.check.BaseMultiDialogManager;
import oms.mmc.repository.dto.model.BCData;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HomeDialogHelper {
    /**
     * Kotlin companion object; Companion.getInstance() is how callers reach the shared helper.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Timings already passed to showDialog on this instance; entries stay until clearShown empties
     * the list.
     */
    private final ArrayList<String> shownTimings = new ArrayList<>();

    /**
     * Kotlin's lazy with no mode argument is synchronized, so createInstance runs once even if
     * several threads call getInstance first.
     */
    private static final Lazy<HomeDialogHelper> lazyInstance = kotlin.LazyKt.lazy(() -> createInstance());

    public static final class Companion {
        private Companion() {
        }

        public final HomeDialogHelper getInstance() {
            return (HomeDialogHelper) HomeDialogHelper.getInstanceHolder().getValue();
        }

        /**
         * Synthetic constructor form used by the static field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Lazy getInstanceHolder() {
        return lazyInstance;
    }

    private static final HomeDialogHelper createInstance() {
        return new HomeDialogHelper();
    }

    // Each timing is queued at most once until clearShown() is called.
    private final void showDialog(FragmentActivity fragmentActivity, String timing, Function0<? extends List<? extends FastDialogItem>> beforeRemoteAd, Function0<? extends List<? extends FastDialogItem>> afterRemoteAd) {
        // The timing is recorded before any dialog is fetched, so a repeat call while loading, or
        // after a load that showed nothing, is skipped as well.
        if (this.shownTimings.contains(timing)) {
            return;
        }
        this.shownTimings.add(timing);
        BCConfig bcConfig = new BCConfig();
        bcConfig.setTiming(timing);
        // The id is read from UserSession whenever BCConfig invokes this function, not captured
        // when showDialog runs.
        bcConfig.setUserIdProvider(new Function0() {
            @Override
            public final Object invoke() {
                String suShowDialog$lambda$0;
                suShowDialog$lambda$0 = app.core.HomeDialogHelper.showDialog$lambda$0();
                return suShowDialog$lambda$0;
            }
        });
        bcConfig.setListener(new DialogCallbackAdapter() {
            @Override
            public void onShow(BCData data) {
                Intrinsics.checkNotNullParameter(data, "data");
                super.onShow(data);
                CharSequence trackPoint = data.getTrackPoint();
                // Show and click events are sent only for a non-empty track point; a null or empty
                // one skips tracking, but a click still navigates.
                if (trackPoint != null && trackPoint.length() != 0) {
                    EventTracker.trackEventWithItem("calravio_dialog_show", data.getTrackPoint());
                }
            }

            @Override
            public void onClick(BCData data) {
                Intrinsics.checkNotNullParameter(data, "data");
                CharSequence trackPoint = data.getTrackPoint();
                if (trackPoint != null && trackPoint.length() != 0) {
                    EventTracker.trackEventWithItem("calravio_dialog_click", data.getTrackPoint());
                }
                JumpContentBean jumpContentBean = new JumpContentBean(data.getContentType(), data.getContent(), null, null, 12, null);
                // Clicks navigate with the activity that started this showDialog call.
                HomeJumpRouter.Companion.getInstance().handleJumpContent(fragmentActivity, jumpContentBean);
            }
        });
        // BCDialogManager hands the lambda a builder holding the remote dialogs;
        // showDialog$lambda$1 merges them with the local lists.
        BCDialogManager.getDialogCheckList(fragmentActivity, bcConfig, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit s;
                s = app.core.HomeDialogHelper.showDialog$lambda$1(beforeRemoteAd, afterRemoteAd, fragmentActivity, timing, (BaseMultiDialogManager.Builder) obj);
                return s;
            }
        }, null);
    }

    private static final String showDialog$lambda$0() {
        return UserSession.getInstance().getUserId();
    }

    private static final Unit showDialog$lambda$1(Function0<? extends List<? extends FastDialogItem>> function0, Function0<? extends List<? extends FastDialogItem>> function02, FragmentActivity fragmentActivity, String timing, BaseMultiDialogManager.Builder showDialog) {
        Intrinsics.checkNotNullParameter(function0, "$beforeRemoteAd");
        Intrinsics.checkNotNullParameter(function02, "$afterRemoteAd");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
        Intrinsics.checkNotNullParameter(timing, "$timing");
        Intrinsics.checkNotNullParameter(showDialog, "builder");
        // Queue order is the before list, then the builder dialogs, then the after list, all under
        // the same timing key; the supplier functions are invoked only here.
        Iterator<? extends FastDialogItem> it = function0.invoke().iterator();
        while (it.hasNext()) {
            BaseMultiDialogManager.addDialogForKey(it.next(), false, timing);
        }
        List<FastDialogItem> dialogs = showDialog.getDialogs();
        Iterator<FastDialogItem> it2 = dialogs.iterator();
        while (it2.hasNext()) {
            BaseMultiDialogManager.addDialogForKey(it2.next(), false, timing);
        }
        Iterator<? extends FastDialogItem> it3 = function02.invoke().iterator();
        while (it3.hasNext()) {
            BaseMultiDialogManager.addDialogForKey(it3.next(), false, timing);
        }
        // Showing comes after every add so the whole queue for the timing is in place.
        BaseMultiDialogManager.showDialog(fragmentActivity, timing);
        return Unit.INSTANCE;
    }

    /**
     * Lets every timing be queued again; for example, once showHomeMine has run, a second call
     * does nothing until this is called.
     */
    public final void clearShown() {
        this.shownTimings.clear();
    }

    public final void showHomeIndex(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Standard mode and the other mode use different timings, so each is deduplicated on its
        // own; showing the index in standard mode does not block the other timing.
        String str = AppContext.Companion.getInstance().isStandardMode() ? "wz_home_index" : "wz_home_index_bazi";
        showDialog(activity, str, new Function0() {
            @Override
            public final Object invoke() {
                List emptyIndexBefore;
                emptyIndexBefore = app.core.HomeDialogHelper.showHomeIndex$lambda$5$lambda$2();
                return emptyIndexBefore;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                List indexAfterList;
                indexAfterList = app.core.HomeDialogHelper.showHomeIndex$lambda$5$lambda$4(activity);
                return indexAfterList;
            }
        });
    }

    private static final List showHomeIndex$lambda$5$lambda$2() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * HomeIndexDialog is built only when the remote callback runs, so it is queued after the
     * remote dialogs for the index timing.
     */
    private static final List showHomeIndex$lambda$5$lambda$4(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
        return kotlin.collections.CollectionsKt.listOf(new HomeIndexDialog(fragmentActivity));
    }

    private static final List showHomeMine$lambda$7() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    private static final List showHomeMine$lambda$9() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public final void showHomeMine(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both lists are empty, so only dialogs from the builder are queued for "wz_home_mine".
        showDialog(activity, "wz_home_mine", new Function0() {
            @Override
            public final Object invoke() {
                List showHomeMine$lambda$7;
                showHomeMine$lambda$7 = app.core.HomeDialogHelper.showHomeMine$lambda$7();
                return showHomeMine$lambda$7;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                List showHomeMine$lambda$9;
                showHomeMine$lambda$9 = app.core.HomeDialogHelper.showHomeMine$lambda$9();
                return showHomeMine$lambda$9;
            }
        });
    }

    private static final List showHomeTools$lambda$11() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    private static final List showHomeTools$lambda$13() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public final void showHomeTools(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // As with the mine screen, only builder dialogs are queued, here under "wz_home_tools".
        showDialog(activity, "wz_home_tools", new Function0() {
            @Override
            public final Object invoke() {
                List showHomeTools$lambda$11;
                showHomeTools$lambda$11 = app.core.HomeDialogHelper.showHomeTools$lambda$11();
                return showHomeTools$lambda$11;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                List showHomeTools$lambda$13;
                showHomeTools$lambda$13 = app.core.HomeDialogHelper.showHomeTools$lambda$13();
                return showHomeTools$lambda$13;
            }
        });
    }
}
