package app.core;

/**
 * Pay flow of the wealth god's extra draw ("yingcaishen"); its pay point is the one whose price the
 * wealth god's "draw again" offer shows (CaiShenAddCaiYunSuccessDialog).
 */
public final class YingCaiShenPayFlow extends BasePayFlow {
    @Override
    public String getProductKey() {
        return "yingcaishen";
    }

    @Override
    public String getPointId() {
        return "103670017";
    }
}
