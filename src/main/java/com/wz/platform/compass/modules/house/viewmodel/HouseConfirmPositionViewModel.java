/*
 * Turns live compass headings into the house direction texts for a confirm screen and passes them
 * to the add-record screen. bindSensor ties a compass sensor manager to the activity lifecycle and
 * feeds each heading into refreshPositions. refreshPositions publishes the degree and uses the
 * shared CompassCalculator singleton to format positions for the first four compass infos into
 * direction, chaoXiang and zuoXiang. When the calculator has no info list yet, that work is
 * deferred to a PositionCallback that runs after the list loads. The calculator's updating flag
 * gates these runs, and navigateToAddRecord passes on the last computed strings.
 */
package com.wz.platform.compass.modules.house.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.common.util.BaseCompassSensorManager;
import com.wz.platform.common.util.CompassSensorManager;
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfo;
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.ActivityUtils;
import app.core.ChatSettingRoute;
import app.core.CompassCalculator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.ImageManager;
import kotlin.jvm.internal.Intrinsics;
import app.core.TaskDispatcher;
import app.core.ThreadUtils;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class HouseConfirmPositionViewModel extends BaseViewModel {
    public static final HouseConfirmPositionViewModel.Companion Companion;
    public static final int $stable;
    /**
     * Every LiveData here is written with setValue, which must run on the main thread; the bitmap
     * path switches threads for that.
     */
    private final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> directionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Float> degreeLiveData = new MutableLiveData<>();
    /**
     * Holds the second info's position followed by the first; it is also sent on as the fangwei
     * extra.
     */
    private String direction = "";
    private String chaoXiang = "";
    private String zuoXiang = "";

    private final void refreshPositions(float degree) {
        this.degreeLiveData.setValue(degree);
        CompassCalculator instance = CompassCalculator.getInstance();
        // Headings that arrive while a run is marked as updating, including while the info list
        // loads, are dropped once their degree is published. The flag is cleared at the end of the
        // direct path or by PositionCallback.
        if (!instance.isUpdating()) {
            instance.setUpdating(true);

            if (instance.getInfoList() != null) {
                Iterable compassInfos = instance.getInfoList();
                Intrinsics.checkNotNull(compassInfos);
                List beans = new ArrayList();
                int index = 0;

                for (Object item : compassInfos) {
                    int currentIndex = index + 1;

                    // Throws if the index counter has wrapped negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    SmartCompassInfo compassInfo = (SmartCompassInfo) item;

                    // 只取前四项
                    if (index > 3) {
                        break;
                    }
                    // Beans are cached on the calculator by info identifier and updated in place,
                    // so the same objects are reused across readings.
                    SmartCompassInfoBean bean = instance.getBeanCache().get(compassInfo.getIdentifier());
                    String title = compassInfo.getTitle();
                    String itemPos = instance.formatPosition(degree, compassInfo);
                    // This is the opposite bearing: 200 gives 20, 90 gives 270, and exactly 180
                    // gives 360.
                    String itemLoc = instance.formatPosition(degree > 180.0F ? degree - 180 : degree + 180, compassInfo);
                    boolean showUnlockBtn = !instance.isUnlocked();
                    if (bean == null) {
                        bean = new SmartCompassInfoBean(title, itemPos, itemLoc, showUnlockBtn);
                        instance.getBeanCache().put(compassInfo.getIdentifier(), bean);
                    } else {
                        bean.setTitle(title);
                        bean.setItemPos(itemPos);
                        bean.setItemLoc(itemLoc);
                        bean.setShowUnlockBtn(showUnlockBtn);
                    }
                    beans.add(bean);
                    index = currentIndex;
                }

                SmartCompassInfoBean bean1 = (SmartCompassInfoBean) CollectionsKt.getOrNull(beans, 0);
                String firstPos = (bean1 != null) ? bean1.getItemPos() : null;
                String directionText = "";
                if (firstPos == null) firstPos = "";

                SmartCompassInfoBean bean2 = (SmartCompassInfoBean) CollectionsKt.getOrNull(beans, 1);
                if (bean2 != null) {
                    String pos = bean2.getItemPos();
                    if (pos != null) directionText = pos;
                }
                // The direction text is the second position followed by the first; with fewer than
                // two infos the missing parts are empty strings.
                directionText += firstPos;
                this.setDirection(directionText);
                this.setChaoXiang(CompassCalculator.getInstance().formatDirection(degree, firstPos));
                // zuoXiang is the fourth info's position, or empty when there are fewer than four
                // infos.
                SmartCompassInfoBean bean3 = (SmartCompassInfoBean) CollectionsKt.getOrNull(beans, 3);
                String itemPos4 = (bean3 != null) ? bean3.getItemPos() : null;
                if (itemPos4 == null) itemPos4 = "";
                this.setZuoXiang(itemPos4);
                this.getDirectionLiveData().setValue(this.getDirection());
                instance.setUpdating(false);
            } else {
                // 罗盘数据为空时先获取数据，再在回调中计算
                TaskDispatcher dispatcher = TaskDispatcher.INSTANCE;
                // Both calculator arguments are the same singleton, and the heading is passed
                // twice: once for the item positions and once for the facing direction.
                PositionCallback positionCallback = new PositionCallback(instance, instance, true, degree, this, degree);
                dispatcher.loadInfoList(positionCallback);
            }
        }
    }

    public final MutableLiveData<Bitmap> getBitmapLiveData() {
        return this.bitmapLiveData;
    }

    public final MutableLiveData<Float> getDegreeLiveData() {
        return this.degreeLiveData;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final MutableLiveData<String> getDirectionLiveData() {
        return this.directionLiveData;
    }

    /**
     * These keys are the ones HouseAddRecordViewModel.readIntentExtras reads. The values are
     * whatever the last finished run stored, or empty strings if none ran.
     */
    public final void navigateToAddRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("fangwei", this.direction);
        bundle.putString("chaoXiang", this.chaoXiang);
        bundle.putString("zuoXiang", this.zuoXiang);
        ChatSettingRoute.navigate("/house/add_record", bundle);
    }

    public final void loadBitmap(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A destroyed activity is skipped before any image load bound to it starts.
        if (ActivityUtils.isDestroyed(activity)) return;

        String url = "https://img.compass-app.example/image/8d200b8e2da1c0469fc5a8ba51c6d5c6-1200x1200.png";
        ImageManager.getInstance().loadGlideFromActivity(
                activity,
                url,
                bitmap -> postBitmapToUi(this, bitmap)  // lambda 外部静态方法
        );
    }
    // ----------------- 加载 Bitmap -----------------
    private static Unit postBitmapToUi(HouseConfirmPositionViewModel vm, Bitmap bitmap) {
        // The bitmap is set on the main thread, as LiveData.setValue requires.
        ThreadUtils.runOnMain(vm, (vm2) -> setBitmapValue(bitmap, vm2)
        );
        return Unit.INSTANCE;
    }
    private static Unit setBitmapValue(Bitmap bitmap, HouseConfirmPositionViewModel vm) {
        vm.bitmapLiveData.setValue(bitmap);
        return Unit.INSTANCE;
    }

    public final void setChaoXiang(String string) {
        // A null argument throws before the field changes, so these fields stay non-null.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.chaoXiang = string;
    }

    public final void setDirection(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.direction = string;
    }

    public final void setZuoXiang(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.zuoXiang = string;
    }

    public final void bindSensor(FragmentActivity activity) {
        if (activity == null) return;

        // The sensor manager is registered as an observer of the activity's lifecycle; a null
        // activity means no sensor and no headings.
        BaseCompassSensorManager compassSensorManager = new CompassSensorManager(activity);
        activity.getLifecycle().addObserver(compassSensorManager);

        // Pitch and roll are ignored; only the heading drives refreshPositions.
        compassSensorManager.addOrientationListener((degree, pitch, roll) -> {
            this.refreshPositions(degree);
        });
    }

    static {
        $stable = 8;
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
