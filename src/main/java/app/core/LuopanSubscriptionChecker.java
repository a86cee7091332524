/*
 * Decides whether the user has access to the subscription named by the product key and publishes
 * the answer on the inherited result LiveData. checkServiceAvailability scans every record's
 * service list for that key. updateState then combines the scan with VIP flags through
 * resolvePayState and posts the value only when it changes.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ServiceModel;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class LuopanSubscriptionChecker extends BasePayFlow {
    @Override
    public String getProductKey() {
        return "gaoji_luopan_subscribe";
    }

    @Override
    public void checkServiceAvailability(List<? extends RecordModel> recordModelList) {
        Intrinsics.checkNotNullParameter(recordModelList, "recordModelList");
        boolean hasValidService = false;
        // An empty product key or an empty record list skips the scan and reports no valid
        // service.
        if (getProductKey().length() > 0 && !recordModelList.isEmpty()) {
            Iterator<? extends RecordModel> recordIterator = recordModelList.iterator();
            while (recordIterator.hasNext()) {
                RecordModel model = recordIterator.next();
                if (model.getServices() != null && model.getServices().getList() != null && !model.getServices().getList().isEmpty()) {
                    Iterator<ServiceModel> serviceIterator = model.getServices().getList().iterator();
                    while (serviceIterator.hasNext()) {
                        ServiceModel service = serviceIterator.next();
                        if (Intrinsics.areEqual(service.getName(), getProductKey())) {
                            // hasChecked is set as soon as a matching service is seen, even if
                            // that service has expired.
                            setHasChecked(true);
                            // expiredAt is in seconds and is scaled to milliseconds before it is
                            // compared with the clock, so 100 becomes 100000 ms.
                            if ((service.getExpiredAt() * 1000L) - System.currentTimeMillis() > 0) {
                                hasValidService = true;
                            }
                        }
                    }
                }
            }
        }
        updateState(hasValidService);
    }

    @Override
    protected void updateState(boolean hasValidService) {
        boolean resolved = resolvePayState(hasValidService);
        // setValue is skipped when the value is unchanged, so observers are not notified again.
        if (!Intrinsics.areEqual(Boolean.valueOf(resolved), getResultLiveData().getValue())) {
            getResultLiveData().setValue(Boolean.valueOf(resolved));
        }
    }

    @Override
    protected boolean resolvePayState(boolean hasValidService) {
        VipManager vipManager = VipManager.companion.getInstance();
        boolean isPlatformVip = vipManager.isPlatformVip();
        VipManager vipManager2 = VipManager.companion.getInstance();
        // A platform or compass VIP grants access regardless of the records; a valid service
        // grants access only when LuopanSubscriptionManager also reports VIP.
        boolean hasVip = isPlatformVip || vipManager2.isCompassVip();
        if (hasValidService) {
            return LuopanSubscriptionManager.Companion.getInstance().isVip() || hasVip;
        }
        return hasVip;
    }

    @Override
    public String getPointId() {
        return "103670016";
    }
}
