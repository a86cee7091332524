/*
 * Holds the platform, compass and bazi VIP flags in one lazily created singleton; the flags are
 * seeded from PreferenceStore when it is built and written back whenever they change. loadVipInfo
 * sends a GET through VipInfoCallback, which hands the list, or null on failure, to
 * applyFetchedVip; that method clears all state, applies each entry, then runs the caller's
 * function and the onVipUpdated listener. The public flag getters answer false while
 * AccountManager reports no login.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.wz.platform.base.bean.CommonRespBean;
import com.wz.platform.base.pay.vip.UserVipInfoBean;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * VIP 状态管理者。
 * <p>
 * 统一持有当前用户的 VIP 会员状态（平台会员、罗盘会员、八字会员），
 * 并负责通过接口拉取 VIP 信息、持久化到本地。
 * </p>
 *
 * @see UserVipInfoBean
 */
@StabilityInferred(parameters = 0)
public final class VipManager {

    /**
     * Both static fields refer to the same Companion object.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    /**
     * kotlin.lazy with no mode argument is synchronized, so concurrent first calls build a single
     * VipManager.
     */
    private static final Lazy<VipManager> instanceHolder =
            kotlin.LazyKt.lazy(() -> new VipManager());

    public static VipManager getInstance() {
        return instanceHolder.getValue();
    }

    private VipManager() {
    }

    // ═══════════════════════════ 本地持久化 Key ═══════════════════════════════════
    private static final String KEY_IS_PLATFORM_VIP = "key_local_is_platform_vip";
    /**
     * Stored flags are read back under these keys when the instance is created, so renaming a key
     * loses the value saved under it.
     */
    private static final String KEY_IS_COMPASS_VIP  = "key_local_is_compass_vip";
    private static final String KEY_IS_BAZI_VIP     = "key_local_is_bazi_vip";

    // ═══════════════════════════ 读取持久化状态 ═══════════════════════════════════

    /** 从本地存储读取平台会员状态 */
    private boolean readPlatformVipFlag() {
        return PreferenceStore.getBoolean(KEY_IS_PLATFORM_VIP, false);
    }

    /** 从本地存储读取罗盘会员状态 */
    private boolean readCompassVipFlag() {
        return PreferenceStore.getBoolean(KEY_IS_COMPASS_VIP, false);
    }

    /** 从本地存储读取八字会员状态 */
    private boolean readBaziVipFlag() {
        return PreferenceStore.getBoolean(KEY_IS_BAZI_VIP, false);
    }

    /** 本地状态，创建时从本地存储读取，状态变更时同步写回 */
    private boolean platformVip = readPlatformVipFlag();
    /**
     * These initializers run inside the private constructor, so storage is read once, on the first
     * getInstance.
     */
    private boolean compassVip  = readCompassVipFlag();
    private boolean baziVip     = readBaziVipFlag();

    /** 平台会员生效时间戳，取自接口返回的 startTimestamp */
    private long startTime;

    /** 平台会员到期时间戳，取自接口返回的 endTimestamp */
    private long endTime;

    // ═══════════════════════════ 持久化操作 ═══════════════════════════════════════

    /** 将平台会员状态写入本地存储 */
    private void writePlatformVip(boolean isVip) {
        PreferenceStore.putBoolean(KEY_IS_PLATFORM_VIP, isVip);
    }

    /** 将罗盘会员状态写入本地存储 */
    private void writeCompassVip(boolean isVip) {
        PreferenceStore.putBoolean(KEY_IS_COMPASS_VIP, isVip);
    }

    /** 将八字会员状态写入本地存储 */
    private void writeBaziVip(boolean isVip) {
        PreferenceStore.putBoolean(KEY_IS_BAZI_VIP, isVip);
    }

    // ═══════════════════════════ VIP 状态变更回调 ═════════════════════════════════

    /**
     * 每次 VIP 信息拉取处理完成后调用的监听器，由 {@link #setOnUpdated} 设置。
     */
    private Function0<Unit> onVipUpdated;

    // ═══════════════════════════ Getter 与访问方法 ════════════════════════════════

    /** 获取平台会员到期时间戳 */
    public final long getEndTime() {
        return endTime;
    }

    /** 获取平台会员生效时间戳 */
    public final long getStartTime() {
        return startTime;
    }

    /**
     * 当前用户是否为罗盘会员。
     * 未登录时一律返回 false。
     */
    public final boolean isCompassVip() {
        // Example: compassVip is true but the user is logged out, so false is returned while the
        // field stays true.
        if (!AccountManager.getInstance().isLoggedIn()) return false;
        return compassVip;
    }

    /**
     * 当前用户是否为平台会员。
     * 未登录时一律返回 false。
     */
    public final boolean isPlatformVip() {
        if (!AccountManager.getInstance().isLoggedIn()) return false;
        return platformVip;
    }

    /**
     * 当前用户是否为八字会员。
     * 未登录时一律返回 false。
     */
    public final boolean isBaziVip() {
        if (!AccountManager.getInstance().isLoggedIn()) return false;
        return baziVip;
    }

    // ═══════════════════════════ 状态操作 ═════════════════════════════════════════

    /**
     * 设置 VIP 状态刷新后的回调。
     *
     * @param func 回调函数
     */
    public final void setOnUpdated(Function0<Unit> func) {
        // A single slot: each call replaces the previous listener, and null removes it.
        onVipUpdated = func;
    }

    /**
     * 登录态变化时刷新 VIP 状态；未登录时只清空内存中的状态。
     */
    public final void refreshIfLoggedIn() {
        // The stored keys stay as they were here, and they are read again only when a new instance
        // is built.
        if (AccountManager.getInstance().isLoggedIn()) {
            forceRefresh();
        } else {
            compassVip = false;
            platformVip = false;
            baziVip = false;
        }
    }

    /**
     * 重新从服务端拉取 VIP 状态。
     */
    public final void forceRefresh() {
        loadVipInfo(null);
    }

    /**
     * 重置本地 VIP 状态，并把 false 写回本地存储。
     */
    public final void clearVipState() {
        resetVipState();
    }

    /**
     * 立即将平台会员状态设为 true 并写入本地，随后发起接口刷新。
     *
     * @param func 刷新完成后的回调
     */
    public final void grantPlatformVip(Function0<Unit> func) {
        // Setting the flag first makes isPlatformVip true at once; applyFetchedVip then resets it,
        // so if the response has no platform entry, or the request fails, the flag ends false.
        platformVip = true;
        writePlatformVip(true);
        loadVipInfo(() -> runThenFlush(func));
    }

    /** 执行调用方回调后通知 VIP 状态已变更 */
    private static Unit runThenFlush(Function0<Unit> func) {
        // Runs from inside applyFetchedVip, so the order is: caller function, VipEventBus
        // notification, then onVipUpdated.
        if (func != null) {
            func.invoke();
        }
        VipEventBus.Companion.getInstance().notifyVipChanged();
        return Unit.INSTANCE;
    }

    /**
     * 从服务端拉取 VIP 信息。
     *
     * @param func 完成回调（无论成功失败都会执行）
     */
    public final void loadVipInfo(Function0<Unit> func) {
        fetchVipInfo(list -> applyFetchedVip(this, func, list));
    }

    /**
     * 先重置全部状态，再按接口返回的各类会员信息更新并持久化；
     * 最后依次调用传入的回调与已设置的监听器。
     */
    private static Unit applyFetchedVip(VipManager manager, Function0<Unit> func,
            List<UserVipInfoBean> list) {
        // Resetting first means any type absent from the list ends false in memory and in storage;
        // example: a failed request gives a null list, leaving all three flags false and both
        // timestamps 0.
        manager.resetVipState();
        if (list != null) {
            for (UserVipInfoBean bean : list) {
                // The continue statements make each entry update at most one type; a later entry
                // of the same type overwrites an earlier one.
                if (bean.isWeldaNoType()) {
                    manager.platformVip = bean.isCurrentAvailable();
                    manager.startTime = bean.getStartTimestamp();
                    manager.endTime = bean.getEndTimestamp();
                    manager.writePlatformVip(manager.platformVip);
                    continue;
                }
                if (bean.isCompassType()) {
                    manager.writeCompassVip(manager.compassVip = bean.isCurrentAvailable());
                    continue;
                }
                if (bean.isBaZiType()) {
                    manager.writeBaziVip(manager.baziVip = bean.isCurrentAvailable());
                }
            }
        }
        // func runs before the listener, and both run even when the list is null.
        if (func != null) {
            func.invoke();
        }
        Function0<Unit> listener = manager.onVipUpdated;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * 拉取 VIP 信息的 HTTP 请求（GET）。
     *
     * @param onResult 处理返回数据的回调
     */
    private void fetchVipInfo(final Function1<? super List<UserVipInfoBean>, Unit> onResult) {
        // The request carries the current user id, the app id from the app config, and type set to
        // all.
        HttpParams params = new HttpParams();
        params.put("user_id", AccountManager.getInstance().getUserId(), new boolean[0]);
        params.put("v3_app_id", AppContext.Companion.getInstance().getConfig().getAppId(), new boolean[0]);
        params.put("type", "all", new boolean[0]);

        GetRequest<CommonRespBean<List<UserVipInfoBean>>> request = MmcHttp.get(ApiUrls2.USER_VIP_INFO);
        request.params(params)
                .execute(new VipInfoCallback(onResult));
    }

    // ═══════════════════════════ 伴生对象 ════════════════════════════════════════

    public static final class Companion {
        private Companion() {}

        /**
         * This constructor takes a DefaultConstructorMarker so that the static Companion field can
         * be built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** 获取 VipManager 单例实例 */
        public final VipManager getInstance() {
            return VipManager.getInstance();
        }
    }

    /** 清空所有 VIP 状态（平台/罗盘/八字全部重置） */
    private void resetVipState() {
        // Each flag is cleared in memory and written as false to storage, so a newly built
        // instance would also read false.
        compassVip = false;
        writeCompassVip(false);
        platformVip = false;
        writePlatformVip(false);
        baziVip = false;
        writeBaziVip(false);

        startTime = 0L;
        endTime   = 0L;
    }

    static {
        // A static block may assign a static final declared after it, because this is an
        // assignment and not a read; the value becomes 8.
        maxRetries = 8;
    }
    public static final int maxRetries;
}
