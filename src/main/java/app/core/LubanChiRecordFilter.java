/*
 * Checks whether any record lists one of a fixed set of ruler service names, and passes the result
 * to updateState. The product key and point id returned here are fixed.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ServiceModel;

import java.util.List;
import java.util.Objects;

@StabilityInferred(parameters = 1)
public final class LubanChiRecordFilter extends BasePayFlow {
    @Override
    public void checkServiceAvailability(List<? extends RecordModel> recordModelList) {
        boolean z10 = false;
        // getProductKey returns "lubanchi" here, so the length test passes. An empty list skips
        // the loop, and the check reports false.
        if (getProductKey().length() > 0 && (!recordModelList.isEmpty())) {
            for (RecordModel recordModel : recordModelList) {
                // Records whose service list is null or empty are skipped.
                if (recordModel.getServices() != null && recordModel.getServices().getList() != null && !recordModel.getServices().getList().isEmpty()) {
                    // Only the inner search stops at the first ruler service
                    for (ServiceModel serviceModel : (Iterable<ServiceModel>) recordModel.getServices().getList()) {
                        String name = serviceModel.getName();
                        if (isRulerService(name)) {
                            z10 = true;
                            break;
                        }
                    }
                }
            }
        }
        updateState(z10);
    }

    /**
     * Exact, case-sensitive match against six names; Objects.equals turns a null name into false
     * instead of throwing.
     */
    private final boolean isRulerService(String str) {
        return Objects.equals(str, "lubanchi") || Objects.equals(str, "fengshui_fengshui_ruler") || Objects.equals(str, "fengshui_fenshui_ruler") || Objects.equals(str, "fengshui_fude_ruler") || Objects.equals(str, "fengshui_zhenzhai_ruler") || Objects.equals(str, "fengshui_dinglan_ruler");
    }

    @Override
    public String getProductKey() {
        return "lubanchi";
    }

    @Override
    public String getPointId() {
        return "103670021";
    }
}
