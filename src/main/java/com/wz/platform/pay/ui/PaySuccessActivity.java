/*
 * Shows the screen seen after a payment. afterInit reads the order type from the intent, shows a
 * loading state and requests ad page "676" for the current user. When the reply arrives,
 * populateBlocks builds the list: a PaySuccessBean header first, then the blocks allowed for this
 * order type. The list is swapped into the adapter and loading is dismissed. setupViews must
 * register the binders for the header and the page blocks before the adapter is attached.
 * openService sends users who are not logged in to the login flow; otherwise it opens the given
 * url and closes the screen.
 */
package com.wz.platform.pay.ui;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.databinding.ActivityPaySuccessBinding;
import com.wz.platform.base.ui.activity.BaseWzFastActivity;
import com.wz.platform.pay.bean.PaySuccessBean;
import com.wz.platform.service.modules.HomeService;

import java.util.ArrayList;
import java.util.List;

import app.core.AccountManager;
import app.core.AdPageFactory;
import app.core.AdRequester;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.PaySuccessBinder;
import app.core.ResourceUtils;
import app.core.ModuleServiceLocator;
import app.core.StatusBarUtils;
import app.core.StringUtils3;
import app.core.ToastUtils;
import kotlin.Unit;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.bcpage.util.BCPageCommonHelper;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdDataModel;

@StabilityInferred(parameters = 0)
public final class PaySuccessActivity extends BaseWzFastActivity<ActivityPaySuccessBinding> {
    public static final Companion Companion;

    public static final int $stable;

    private final RAdapter adapter;

    /**
     * 0 means a first order, 2 a VIP order, and any other value a common order. It defaults to 1,
     * both here and when the intent extra is missing.
     */
    private int orderType;

    /**
     * The default label sits between the cases, but Java still matches 0 and 2 first. For example,
     * orderType 1 or 5 falls to the common-order title.
     */
    private final PaySuccessBean createSuccessBean() {
        String helpText = null;
        switch (this.orderType) {
            case 0:
                helpText = ResourceUtils.getString(com.wz.platform.archive.R.string.pay_success_top_title_first_order);
                break;
            default:
                helpText = ResourceUtils.getString(com.wz.platform.archive.R.string.pay_success_top_title_common_order);
                break;
            case 2:
                helpText = ResourceUtils.getString(com.wz.platform.archive.R.string.pay_success_top_title_vip_order);
                break;
        }

        return new PaySuccessBean(helpText, this.orderType == 0, this.orderType == 2);
    }

    /**
     * The header bean is always at position 0. The blocks that pass the filter keep their original
     * order behind it.
     */
    private final void populateBlocks(List<? extends AdBlockModel> blocks) {
        List list = new ArrayList();
        list.add(createSuccessBean());

        for (Object item : blocks) {
            AdBlockModel it = ((AdBlockModel) item);
            // Only the block flagged pay_success_recommend_vip gets the white rounded background.
            // It is still filtered like any other block afterwards.
            if ("pay_success_recommend_vip".equals(it.getFlag())) {
                ((AdBlockModel) item).setBlockBgDrawable(ResourceUtils.getDrawable(com.wz.platform.base.R.drawable.base_white_corner_8));
            }

            String extendStr = it.getExtend();
            // A null or empty extend string means the block is not limited, so it is added at
            // once.
            if (TextUtils.isEmpty(extendStr)) {
                list.add(item);
                continue;
            }

            // Blocks may be limited to a single order type; -1 means shown for all
            int blockOrderType = StringUtils3.optInt(extendStr, "blockShowOrderType", -1);
            // If extend carries blockShowOrderType 2, the block shows only when orderType is 2. If
            // the key is absent, optInt returns -1 and the block always shows.
            if (blockOrderType == -1 || blockOrderType == this.orderType) {
                list.add(item);
            }
        }

        // Mask 2 leaves the second argument of swapData at its default value.
        RAdapter.swapData$default(this.adapter, list, null, 2, null);
    }

    /**
     * A null model or null data leaves the list as it was, but loading is dismissed in every case.
     */
    private static final Unit onAdDataLoaded(PaySuccessActivity activity, AdDataModel it) {
        if (it != null) {
            List<AdBlockModel> data = it.getData();
            if (data != null) {
                activity.populateBlocks(data);
            }
        }

        activity.dismissLoading();
        return Unit.INSTANCE;
    }

    @Override
    protected void setupViews() {
        // The header binder and the page-block binders go into the adapter before it is attached
        // to rvData.
        this.adapter.register(PaySuccessBean.class, new PaySuccessBinder());
        BCPageConfig config = new BCPageConfig();
        config.setAdCallback(AdPageFactory.createAdCallback(this));
        BCPageCommonHelper.registerBCPageCommonViewBinder(this, this.adapter, config);
        ((ActivityPaySuccessBinding) this.getViewBinding()).rvData.setAdapter(this.adapter);
    }

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setDarkFont(this);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        this.orderType = this.getIntent().getIntExtra("orderType", 1);
        this.showLoading();
        // Mask 56 (bits 3, 4 and 5) makes the fourth, fifth and sixth arguments use their
        // defaults, so the false, null and null passed there are ignored.
        AdRequester.loadAds$default(false, "676", AccountManager.getInstance().getUserId(), false, null, null, (model) -> onAdDataLoaded(
                this,
                (AdDataModel) model
        ), 56, null);
    }

    /**
     * If the user is not logged in, a toast is shown and login starts, and the screen stays open.
     * If the user is logged in and url is null, nothing happens. Otherwise the url opens through
     * HomeService when one exists, and the activity finishes either way.
     */
    public final void openService(String url) {
        if (!AccountManager.getInstance().isLogin()) {
            ToastUtils.show(this, com.wz.platform.archive.R.string.pay_success_coupon_login_tips);
            AccountManager.getInstance().getHelper().login(this);
            return;
        }

        if (url != null) {
            HomeService homeService = ModuleServiceLocator.Companion.getInstance().getHomeService();
            if (homeService != null) {
                homeService.openUrl(this, url, "");
            }

            this.finish();
        }
    }

    @Override
    protected ActivityPaySuccessBinding createViewBinding() {
        ActivityPaySuccessBinding binding = ActivityPaySuccessBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    public PaySuccessActivity() {
        super();

        this.adapter = new RAdapter();
        this.orderType = 1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Creates the companion singleton once, when the class loads.
        Companion = new Companion(null);
        $stable = 8;
    }

}
