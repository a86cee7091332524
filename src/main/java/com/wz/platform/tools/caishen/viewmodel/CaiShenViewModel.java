/*
 * Holds the screen state for a fortune feature as LiveData: a lucky colour, a fortune text, a
 * percent score string and whether a contact archive exists. loadData registers a listener on
 * BaZiPanService that fills the colour and archive flag, sets the fortune text by login state,
 * then calls loadRecord to fetch the server's score and use count. addCaiYun depends on that
 * count: it either calls the add API directly or sends the user through payment first. Until a
 * record arrives, times stays 0 and the next add is free. refresh also fills colorList, which
 * pickRandomColor draws from.
 */
package com.wz.platform.tools.caishen.viewmodel;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.base.receiver.LoginActionReceiver;
import com.wz.platform.pay.user.SettlementManager;
import com.wz.platform.service.modules.BaZiPanService;
import com.wz.platform.tools.R;
import com.wz.platform.tools.caishen.bean.CaiShenRecordBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.core.AppContextHolder;
import app.core.ContactArchiveManager;
import kotlin.jvm.internal.Intrinsics;
import app.core.ObserverStateManager;
import app.core.ModuleServiceLocator;
import app.core.VipManager;
import app.core.AccountManager;
import app.core.AlmanacCalculator;
import app.core.PayCallback2;
import app.core.RandomFactory;
import app.core.ResourceUtils;
import app.core.ToastUtils;
import kotlin.Unit;
import core.CaiShenApi;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class CaiShenViewModel extends BaseViewModel {
    private final MutableLiveData<String> luckyColor = new MutableLiveData<>("");
    private final MutableLiveData<String> fortune = new MutableLiveData<>("");
    /**
     * Kept as a percent string such as "85%". isScoreMax compares it to the exact text "1000%",
     * and getScoreIcon strips the sign to parse it.
     */
    private final MutableLiveData<String> score = new MutableLiveData<>("0%");
    /**
     * Starts false, then the constructor replaces it from the local archive list. applyLuckyColor
     * later overwrites it from the listener's result.
     */
    private MutableLiveData<Boolean> hasArchive = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Each refresh appends the fetched colours without clearing earlier ones.
     */
    private final ArrayList<String> colorList;
    /**
     * Use count copied from the server record in applyRecord. It is read only by addCaiYun to
     * decide whether payment is needed.
     */
    private int times;

    {
        colorList = new ArrayList<>();
    }

    public CaiShenViewModel() {
        hasArchive.setValue(!ContactArchiveManager.Companion.getInstance().getArchiveList().isEmpty());
    }

    /**
     * Does nothing when already logged in.
     */
    public final void login(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if ((AccountManager.getInstance().isLogin()))
            return;

        AccountManager.getInstance().getLoginHandler().goLogin(activity);
    }

    /**
     * Exact text match, so any other formatting of a full score is not treated as the cap.
     */
    private final boolean isScoreMax() {
        return Intrinsics.areEqual(score.getValue(), "1000%");
    }

    /**
     * Runs when the archive add flow returns, reloading so the new archive shows up in colour and
     * record.
     */
    private static final Unit onArchiveResult(CaiShenViewModel this$0, Intent intent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.loadData();
        return Unit.INSTANCE;
    }

    /**
     * If there is no archive, this opens the add flow. If there is an archive and the user is not
     * logged in, it opens login. If both hold, it does nothing. A null flag is not equal to FALSE,
     * so it takes the login branch.
     */
    public final void openArchive(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Intrinsics.areEqual(hasArchive.getValue(), Boolean.FALSE)) {

            ArchiveIntentHelper.goArchiveAddOrSelect(activity, "", "just_add", null,
                    (Function1<Intent, Unit>) intent -> onArchiveResult(this, intent));
        } else if (!AccountManager.getInstance().isLogin()) {
            AccountManager.getInstance().getLoginHandler().goLogin(activity);
        }
    }

    /**
     * Unlocks the "yingcaishen" item. The add request is sent only from onPaySuccess, so a failed
     * or cancelled payment adds nothing.
     */
    private final void payThenAdd(FragmentActivity activity, Function1<? super CaiShenRecordBean, Unit> addCaiYunSuccessCallback) {
        SettlementManager.getInstance().unlock(activity, "yingcaishen", new PayCallback2() {
            @Override
            public void onPayFailed() {
                PayCallback2.DefaultImpls.onPayFailed(this);
            }

            @Override
            public void onPayCancel() {
                PayCallback2.DefaultImpls.onPayCancel(this);
            }

            @Override
            public final void onPaySuccess(PayOrderModel payOrderModel, String str) {
                CaiShenViewModel.runAddCaiYun(CaiShenViewModel.this, addCaiYunSuccessCallback);
                ObserverStateManager.Companion companion = ObserverStateManager.Companion;
                if (companion.getInstance().isPaidEnabled()){

                    companion.getInstance().markPaidDelayed();
                }
            }
        });
    }

    /**
     * Static bridge so the anonymous pay callback can reach the private request method.
     */
    public static final void runAddCaiYun(CaiShenViewModel this$0, Function1 addCaiYunSuccessCallback) {
        this$0.requestAddCaiYun(addCaiYunSuccessCallback);
    }

    /**
     * Updates neither times nor score here. The caller's callback gets the returned bean and must
     * refresh the state itself.
     */
    private final void requestAddCaiYun(final Function1<? super CaiShenRecordBean, Unit> addCaiYunSuccessCallback) {
        CaiShenApi.addCaiYun(bean -> invokeCallback(addCaiYunSuccessCallback, bean));
    }

    private static final Unit invokeCallback(Function1 $addCaiYunSuccessCallback, CaiShenRecordBean caiShenRecordBean) {
        Intrinsics.checkNotNullParameter($addCaiYunSuccessCallback, "$addCaiYunSuccessCallback");
        $addCaiYunSuccessCallback.invoke(caiShenRecordBean);
        return Unit.INSTANCE;
    }

    public final void addCaiYun(FragmentActivity activity, Function1<? super CaiShenRecordBean, Unit> addCaiYunSuccessCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(addCaiYunSuccessCallback, "addCaiYunSuccessCallback");
        // Stops at the cap before any payment or request, so a maxed-out user is never charged.
        if (isScoreMax()) {
            ToastUtils.show(activity, ResourceUtils.getString(R.string.caishen_value_max_tip));
            return;
        }
        VipManager.Companion vipCompanion = VipManager.Companion;
        // Either VIP flag counts as VIP (1), otherwise 0.
        int vipLevel = !vipCompanion.getInstance().isPlatformVip() && !vipCompanion.getInstance().isCompassVip() ? 0 : 1;
        // Non-VIP users pay after the first time, VIP users after the third
        if (times != 0 && (vipLevel == 0 || times >= 3)) {
            payThenAdd(activity, addCaiYunSuccessCallback);
        } else {
            requestAddCaiYun(addCaiYunSuccessCallback);
        }
    }

    public final void refresh() {
        loadData();
        CaiShenApi.Companion.requestColors( list -> addColors(this, list));
    }

    public final void observeLogin(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The receiver is added as an observer of the activity's lifecycle. onLoginChanged reloads
        // only when the reported value is 1.
        LoginActionReceiver loginActionReceiver = new LoginActionReceiver(activity, num -> onLoginChanged(this, (int) num));
        activity.getLifecycle().addObserver(loginActionReceiver);
    }

    private static final Unit onLoginChanged(CaiShenViewModel this$0, int num) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (num == 1) {
            this$0.loadData();
        }

        return Unit.INSTANCE;
    }

    public final int getScoreIcon() {
        String value = score.getValue();
        // A null score counts as "0%", and text that does not parse counts as 0. For example,
        // "85%" becomes 85.
        Integer number = StringsKt.toIntOrNull(StringsKt.replace(value == null ? "0%" : value, "%", "", false));
        int intValue = number != null ? number.intValue() : 0;
        // Below 60 gives the low icon, 60 to 99 gives middle, and 100 or more gives high. For
        // example, 59 is low and 100 is high.
        if (intValue < 60) {
            return R.drawable.caishen_icon_low;
        }
        return intValue < 100 ? R.drawable.caishen_icon_middle : R.drawable.caishen_icon_high;
    }

    public final MutableLiveData<String> getFortune() {
        return fortune;
    }

    public final void loadRecord() {
        CaiShenApi.requestRecord( caiShenRecordBean -> applyRecord(this, caiShenRecordBean));
    }

    private static final Unit applyRecord(CaiShenViewModel this$0, CaiShenRecordBean caiShenRecordBean) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null record leaves the previous count and score in place.
        if (caiShenRecordBean != null) {
            this$0.times = caiShenRecordBean.getTimes();
            this$0.score.setValue(caiShenRecordBean.getScore());
        }
        return Unit.INSTANCE;
    }

    public final MutableLiveData<String> getScore() {
        return score;
    }

    public final MutableLiveData<String> getLuckyColor() {
        return luckyColor;
    }

    private static final Unit addColors(CaiShenViewModel this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.colorList.addAll(it);
        return Unit.INSTANCE;
    }

    public final String pickRandomColor() {
        // The empty case returns before the random call, so the bound passed to nextInt is at
        // least 1.
        if (colorList.isEmpty()) return "";
        // Seeded with the current time in milliseconds, so calls within the same millisecond pick
        // the same index.
        return colorList.get(RandomFactory.createXorWowRandom(System.currentTimeMillis()).nextInt(0, colorList.size()));
    }

    public final void loadData() {
        // The service may be absent. In that case the colour and archive flag are never updated by
        // this call.
        BaZiPanService baZiPanService = ModuleServiceLocator.Companion.getInstance().getBaZiPanService();
        if (baZiPanService != null) {
            baZiPanService.setResultListener(s -> applyLuckyColor(this, s));
        }
        if (AccountManager.getInstance().isLogin()) {
            // Uses the almanac entry for today's date, taken at the moment of the call.
            fortune.setValue(AlmanacCalculator.getAlmanacData(AppContextHolder.Companion.getInstance().getContext(), Calendar.getInstance()).caishenfwStr);
        } else {
            fortune.setValue(ResourceUtils.getString(R.string.caishen_lucky_color_login_tip));
        }
        // Runs last, so times and score are refreshed on every load.
        loadRecord();
    }

    private static final Unit applyLuckyColor(CaiShenViewModel this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A non-empty result means an archive exists. The colour itself is shown only to logged-in
        // users, and others see the login tip.
        if (it != null && it.length() != 0) {
            this$0.hasArchive.setValue(Boolean.TRUE);
            if (AccountManager.getInstance().isLogin()) {
                this$0.luckyColor.setValue(it);
                return Unit.INSTANCE;
            }
            this$0.luckyColor.setValue(ResourceUtils.getString(R.string.caishen_lucky_color_login_tip));
            return Unit.INSTANCE;
        }
        // A null or empty result marks the archive as missing and shows the empty-archive tip.
        this$0.hasArchive.setValue(Boolean.FALSE);

        this$0.luckyColor.setValue(ResourceUtils.getString(R.string.caishen_lucky_color_empty_archive_tip));
        return Unit.INSTANCE;
    }
}
