package app.core;

/**
 * Pay flow of the wealth-position compass ("caiweiluopan"); its pay point is not known here, so like the settlement's own
 * fallback it only reads the product's service from the records.
 */
public final class CaiweiLuopanTool extends BasePayFlow {
    @Override
    public String getProductKey() {
        return "caiweiluopan";
    }

    @Override
    public String getPointId() {
        return "";
    }
}
