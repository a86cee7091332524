package app.core;

/**
 * Pay flow of the first lesson of the compass course ("first_course"); its pay point is not known here, so like the settlement's own
 * fallback it only reads the product's service from the records.
 */
public final class FirstCourseTool extends BasePayFlow {
    @Override
    public String getProductKey() {
        return "first_course";
    }

    @Override
    public String getPointId() {
        return "";
    }
}
