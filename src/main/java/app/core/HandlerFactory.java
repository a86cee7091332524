package app.core;

import com.wz.platform.service.modules.CompassService;

/**
 * Makes the pay flow of a product type for SettlementManager: the flows of this package by their
 * product key, the compass products through the compass module's service, and for any other type
 * a flow that only reads the type's service from the records.
 */
public final class HandlerFactory {

    public PayController create(String productType) {
        switch (productType) {
            case "fxlp_zhaizhu_analysis":
                return new ZhaiZhuAnalysisPayment();
            case "fxlp_jiajv_analysis":
                return new HouseTypeAnalysis();
            case "huangli_zeri":
                return new HuangliZeriProvider();
            case "yingcaishen":
                return new YingCaiShenPayFlow();
            default:
                break;
        }
        CompassService compassService = ModuleServiceLocator.getInstance().getCompassService();
        PayController controller = compassService != null ? compassService.createCompass(productType) : null;
        return controller != null ? controller : new ServiceFlow(productType);
    }

    /** A product known only by its service name; it has no pay point of its own. */
    private static final class ServiceFlow extends BasePayFlow {
        private final String productKey;

        ServiceFlow(String productKey) {
            this.productKey = productKey;
        }

        @Override
        public String getProductKey() {
            return productKey;
        }

        @Override
        public String getPointId() {
            return "";
        }
    }
}
