package app.core;

/**
 * Pay flow of the compass tips (jin-nang) ("luopan_tip"); its pay point is not known here, so like the settlement's own
 * fallback it only reads the product's service from the records.
 */
public final class LuopanTipTool extends BasePayFlow {
    @Override
    public String getProductKey() {
        return "luopan_tip";
    }

    @Override
    public String getPointId() {
        return "";
    }
}
