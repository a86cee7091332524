package app.core;

/**
 * Pay flow of the live-view compass's layout advice ("fitlayout"); its pay point is not known here, so like the settlement's own
 * fallback it only reads the product's service from the records.
 */
public final class FitLayoutTool extends BasePayFlow {
    @Override
    public String getProductKey() {
        return "fitlayout";
    }

    @Override
    public String getPointId() {
        return "";
    }
}
