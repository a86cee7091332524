/*
 * Interpolates linearly between two Integers, truncating toward zero; fraction 0.5 from 10 to 20
 * gives 15.
 */
package app.core;

import android.animation.TypeEvaluator;

public class IntegerEvaluator implements TypeEvaluator<Integer> {
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        return (int)(startInt + fraction * (endValue - startInt));
    }
}
