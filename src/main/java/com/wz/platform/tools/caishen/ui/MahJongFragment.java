/*
 * Puts a compass view from HuangLiService into the mobileCompassMahjong container, turns it with
 * compass sensor data, and lets the user switch between two table layouts. The view is the
 * container's first child, and each call on it checks that it exists and that the service is
 * present. The content stays hidden behind a buy layout until the "mahjong" item is unlocked:
 * either it is purchased, or the stored unlock date equals today. updateVisibility decides this
 * and also sets the unlocked flag that gates orientation readings. It runs on load, on resume
 * while still locked, and after a successful payment.
 */
package com.wz.platform.tools.caishen.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.common.util.BaseCompassSensorManager;
import com.wz.platform.pay.user.SettlementManager;
import com.wz.platform.service.modules.HomeService;
import com.wz.platform.service.modules.HuangLiService;
import com.wz.platform.tools.R;
import com.wz.platform.tools.caishen.util.MahjongSensorManager;
import com.wz.platform.tools.databinding.FragmentMahjongLayoutBinding;

import java.util.Calendar;

import me.yokeyword.fragmentation.SupportActivity;

import app.core.CalendarUtils;
import app.core.DialogShowRecord;
import kotlin.jvm.internal.Intrinsics;
import app.core.PageRouter;
import app.core.PayCallback2;
import app.core.ModuleServiceLocator;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.fast.base.BaseFastFragment;

/**
 * 手机达拍位页面
 */
@StabilityInferred(parameters = 0)
public final class MahJongFragment extends BaseFastFragment<FragmentMahjongLayoutBinding> {

    /**
     * Holds the sensor manager; it is added as an observer of the fragment lifecycle.
     */
    private MahjongSensorManager sensorManager;
    /**
     * Last azimuth that onSensorChanged accepted. For example, with 10.0 stored, a reading of 10.6
     * gives a delta of -0.6, under 1, and is ignored; a reading of 11.2 gives -1.2 and is stored.
     */
    private float lastDegree;
    /**
     * Copy of the last updateVisibility result. onSensorChanged returns at once while it is false.
     */
    private boolean unlocked;

    @Override
    protected void loadData() {
        // The compass animation only runs when the host is MahJongActivity; under any other host
        // the animator keeps its layout state.
        if (getActivity() instanceof MahJongActivity) {
            getViewBinding().alcLuopanAnimator.setVisibility(View.VISIBLE);
            getViewBinding().alcLuopanAnimator.startAnimation();
        }

        // The sensor manager exists before anything else here. updateVisibility then sets the
        // first value of unlocked and picks the buy layout or the content layout.
        initSensors();
        updateVisibility();

        getViewBinding().MahjongBuyLayout.mahjongBuyBtn.setOnClickListener(view1 -> onPayClick(MahJongFragment.this, view1));


        // The service view is added to an empty container, so it becomes child 0, the one
        // getTableView reads. With no service or no view, every later table call is skipped.
        HuangLiService service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
        if (service != null) {
            View  luopanView = service.createLuopanView(MahJongFragment.this._mActivity);
            if (luopanView != null) {
                getViewBinding().mobileCompassMahjong.addView(luopanView);
            }
        }
        // The listener is set before the radio is checked, so checking the mahjong radio calls
        // applyTableSelection with the mahjong background and size 4. This works only if the
        // layout does not already mark that radio as checked.
        getViewBinding().mahjongRadiogroup.setOnCheckedChangeListener((group, checkedId) -> onTableChecked(MahJongFragment.this, group, checkedId));


        getViewBinding().mobileMahjongRdb.setChecked(true);

        ConstraintLayout alcLuopanWelcomeCaishen = getViewBinding().alcLuopanWelcomeCaishenL;
        Intrinsics.checkNotNullExpressionValue(alcLuopanWelcomeCaishen, "alcLuopanWelcomeCaishenL");
        // The welcome area opens the wealth-god page through onWelcomeClicked.
        ViewClickUtils.setClickListener(alcLuopanWelcomeCaishen, (view1) -> onWelcomeClicked(MahJongFragment.this, view1));
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The lazy-load hook records the "first_dapaiwei" event through HomeService, and only when
        // that service is present.
        HomeService homeService = ModuleServiceLocator.companion.getInstance().getHomeService();
        if (homeService != null) {
            homeService.recordEvent("first_dapaiwei");
        }
    }

    @Override
    protected FragmentMahjongLayoutBinding createViewBinding() {
        return FragmentMahjongLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // The compass view is handed back to the service for release. Nothing is released if the
        // container is empty or the service is absent.
        super.onDestroy();
        View tableView = this.getTableView();
        if (tableView != null) {
            HuangLiService service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
            if (service != null) {
                service.releaseView(tableView);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs only while the buy layout is showing. An unlock that happens while the
        // fragment is paused then shows up on return; once the content is visible, it is not
        // checked again.
        this.refreshIfVisible();

        // Sets the table size again to match the checked radio, and the radio labels with it.
        // Unlike applyTableSelection, it leaves the table background as it is.
        this.restoreTableSelection();
    }

    private void initSensors() {
        // The manager is built with the host activity. Orientation readings go to onSensorChanged
        // and rotation readings go to onCompassChanged.
        this.sensorManager = new MahjongSensorManager(MahJongFragment.this._mActivity);
        this.sensorManager.addOrientationListener((azimuth, pitch, roll) -> onSensorCallback(MahJongFragment.this, azimuth, pitch, roll));
        BaseCompassSensorManager manager = this.sensorManager;
        if (manager != null) {
            manager.addRotationListener((azimuth, values) -> onCompassCallback(MahJongFragment.this, azimuth, values));
        }
        // Observing the fragment lifecycle lets the manager follow the fragment's start, stop and destroy.
        this.getLifecycle().addObserver(this.sensorManager);
    }

    /**
     * Drops readings while locked or while the azimuth has moved less than 1 degree from
     * lastDegree in either direction. Otherwise it only records the new azimuth; pitch and roll
     * are not used.
     */
    private  void onSensorChanged(float degree, float pitch, final float roll) {
        if (!this.unlocked) {
            return;
        }

        float delta = this.lastDegree - degree;
        if (Math.abs(delta) < 1.0F) {
            return;
        }

        this.lastDegree = degree;


    }

    /**
     * Static bridge for the orientation listener. It checks the fragment for null and then
     * forwards all three angles.
     */
    private static void onSensorCallback(MahJongFragment fragment, float azimuth, float pitch, float roll) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onSensorChanged(azimuth, pitch, roll);
    }

    /**
     * Passes the azimuth and the rotation values to the service so it can turn the compass view.
     * Unlike onSensorChanged, this does not check the unlocked flag.
     */
    private  void onCompassChanged(float degree, double[] values) {

        View tableView = this.getTableView();
        if (tableView != null) {
            HuangLiService service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
            if (service != null) {
                service.updateRotation(tableView, degree, values);
            }
        }

    }

    /**
     * Static bridge for the rotation listener that forwards to onCompassChanged.
     */
    private static void onCompassCallback(MahJongFragment fragment, float degree, double[] values) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onCompassChanged(degree, values);
    }

    private  void refreshIfVisible() {
        // A visible buy layout means updateVisibility last found the item locked.
        if (((FragmentMahjongLayoutBinding) getViewBinding()).MahjongBuyLayout.MahjongBuyLayout.getVisibility() == View.VISIBLE) {
            this.updateVisibility();
        }

    }

    private  void restoreTableSelection() {
        // The mahjong radio maps to table size 4, and any other selection maps to size 2. The
        // "open" label goes on whichever radio is not selected.
        if (getViewBinding().mahjongRadiogroup.getCheckedRadioButtonId() == R.id.mobileMahjongRdb) {
            View tableView = this.getTableView();
            if (tableView != null) {
                HuangLiService service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
                if (service != null) {
                    service.setTableSize(tableView, 4);
                }
            }

            getViewBinding().mobileMahjongRdb.setText(this.getString(R.string.mobile_mahjong_location));
            getViewBinding().mobileDaPaiRdb.setText(this.getString(R.string.mobile_dapai_location_open));
        } else {
            View tableView = this.getTableView();
            if (tableView != null) {
                HuangLiService service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
                if (service != null) {
                    service.setTableSize(tableView, 2);
                }
            }

            getViewBinding().mobileMahjongRdb.setText(this.getString(R.string.mobile_mahjong_location_open));
            getViewBinding().mobileDaPaiRdb.setText(this.getString(R.string.mobile_dapai_location));
        }

    }

    private  View getTableView() {
        // Returns null when the container has no children, for example when no compass view was
        // added.
        return this.getViewBinding().mobileCompassMahjong.getChildAt(0);
    }

    private  void updateVisibility() {
        // Purchase state comes from SettlementManager under the same "mahjong" key that
        // openSettlement unlocks.
        boolean purchased = SettlementManager.getInstance().isUnlocked("mahjong");

        CharSequence lastDate = DialogShowRecord.Companion.getInstance().getUnlockMahjongDate();
        boolean isToday = false;
        // An empty stored date skips the comparison, so the content is then shown only if the item
        // was purchased.
        if (lastDate.length() > 0) {
            // Today is formatted as yyyyMMdd, so the stored date must use that exact pattern to
            // match.
            String formattedDate = CalendarUtils.format(Calendar.getInstance(), "yyyyMMdd");
            if (Intrinsics.areEqual(lastDate, formattedDate)) {
                isToday = true;
            }

        }


        boolean shouldShowContent = purchased || isToday;

        // Stored here so that sensor handling follows the same decision as the layouts.
        this.unlocked = shouldShowContent;
        // The buy layout and the content layout are always set to opposite visibilities.
        if (shouldShowContent) {
            ((FragmentMahjongLayoutBinding) getViewBinding()).MahjongBuyLayout.MahjongBuyLayout.setVisibility(View.GONE);
            ((FragmentMahjongLayoutBinding) this.getViewBinding()).MahjongContentLayout.setVisibility(View.VISIBLE);

        } else {
            ((FragmentMahjongLayoutBinding) getViewBinding()).MahjongBuyLayout.MahjongBuyLayout.setVisibility(View.VISIBLE);
            ((FragmentMahjongLayoutBinding) this.getViewBinding()).MahjongContentLayout.setVisibility(View.GONE);

        }

    }

    /**
     * Static bridge for the buy button that starts the settlement flow.
     */
    private static void onPayClick(MahJongFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.openSettlement();
    }

    /**
     * Static bridge for the radio group that passes only the checked id on to applyTableSelection.
     */
    private static void onTableChecked(MahJongFragment fragment, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.applyTableSelection(checkedId);
    }

    private static Unit onWelcomeClicked(MahJongFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        PageRouter router = PageRouter.INSTANCE;
        SupportActivity activity = fragment._mActivity;
        Intrinsics.checkNotNullExpressionValue(activity, "_mActivity");
        // Opens the wealth-god page with the fragment's host activity.
        router.openWealthGod(activity);
        return Unit.INSTANCE;
    }

    private  void openSettlement() {
        SettlementManager manager = SettlementManager.getInstance();
        SupportActivity activity = this._mActivity;
        Intrinsics.checkNotNullExpressionValue(activity, "_mActivity");
        // Cancel and failure keep the default PayCallback2 behaviour. Success calls
        // updateVisibility again, which reads the "mahjong" state back from SettlementManager and
        // swaps the layouts.
        manager.unlock(activity, "mahjong", new PayCallback2() {
            @Override
            public void onPayCancel() {
                PayCallback2.DefaultImpls.onPayCancel(this);
            }

            @Override
            public void onPayFailed() {
                PayCallback2.DefaultImpls.onPayFailed(this);
            }


            @Override
            public void onPaySuccess(PayOrderModel payOrderModel,String msg) {
                refreshFromFragment(MahJongFragment.this);
            }
        });
    }

    /**
     * Static entry point to updateVisibility, used by the payment callback.
     */
    public static final void refreshFromFragment(MahJongFragment fragment) {
        fragment.updateVisibility();
    }

    private  void applyTableSelection(int checkId) {
        // Each known radio sets its table drawable, its size (4 for mahjong, 2 for dapai) and both
        // labels. Any other id changes nothing.
        if (checkId == R.id.mobileMahjongRdb) {
            View tableView = this.getTableView();
            if (tableView != null) {
                HuangLiService service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
                if (service != null) {
                    service.setTableBackground(tableView, com.wz.platform.tools.R.drawable.mobile_mahjong_table);
                }

                // The service is looked up a second time, so the size call runs on its own null
                // check even if the background call was skipped.
                service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
                if (service != null) {
                    service.setTableSize(tableView, 4);
                }
            }

            this.getViewBinding().mobileMahjongRdb.setText(this.getString(com.wz.platform.tools.R.string.mobile_mahjong_location));
            this.getViewBinding().mobileDaPaiRdb.setText(this.getString(com.wz.platform.tools.R.string.mobile_dapai_location_open));
        } else if (checkId == R.id.mobileDaPaiRdb) {
            View tableView = this.getTableView();
            if (tableView != null) {
                HuangLiService service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
                if (service != null) {
                    service.setTableBackground(tableView, com.wz.platform.tools.R.drawable.mobile_dapai_table);
                }

                service = ModuleServiceLocator.companion.getInstance().getHuangLiService();
                if (service != null) {
                    service.setTableSize(tableView, 2);
                }
            }

            this.getViewBinding().mobileMahjongRdb.setText(this.getString(com.wz.platform.tools.R.string.mobile_mahjong_location_open));
            this.getViewBinding().mobileDaPaiRdb.setText(this.getString(com.wz.platform.tools.R.string.mobile_dapai_location));
        }

    }

}
