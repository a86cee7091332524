/*
 * Maps an animation fraction f to an int across a list of keyframes. With exactly two keyframes it
 * caches the start, end and delta on first use and applies the set's interpolator. Otherwise it
 * picks the keyframe pair around f, or the first or last pair when f is outside 0 to 1, and
 * rescales f into that pair using the later keyframe's interpolator. A set evaluator, when
 * present, replaces the plain linear step in every case.
 */
package app.core;

import android.animation.TimeInterpolator;

import java.util.ArrayList;

class IntKeyframeSet extends KeyframeSet {
    /**
     * startValue, endValue and delta are filled once by the two-keyframe path while needsInit is
     * true and reused afterwards.
     */
    private int startValue;
    private int endValue;
    private int delta;
    private boolean needsInit = true;

    public IntKeyframeSet(Keyframe.IntKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public Object evaluate(float f) {
        return evaluateFraction(f);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Clones each keyframe so the copy shares none with this set; the copy is a new instance, so
     * its cache is rebuilt on its first evaluation.
     */
    @Override
    public IntKeyframeSet copy() {
        ArrayList<Keyframe> list = this.keyframes;
        int n = list.size();
        Keyframe.IntKeyframe[] keyframeCopies = new Keyframe.IntKeyframe[n];
        for (int i = 0; i < n; ++i) {
            keyframeCopies[i] = (Keyframe.IntKeyframe) list.get(i).clone();
        }
        return new IntKeyframeSet(keyframeCopies);
    }

    public int evaluateFraction(float f) {
        int n = this.numKeyframes;
        if (n == 2) {
            if (this.needsInit) {
                this.needsInit = false;
                Keyframe.IntKeyframe intKeyframe = (Keyframe.IntKeyframe) this.keyframes.get(0);
                this.startValue = intKeyframe.getIntValue();
                Keyframe.IntKeyframe intKeyframe2 = (Keyframe.IntKeyframe) this.keyframes.get(1);
                this.endValue = intKeyframe2.getIntValue();
                this.delta = this.endValue - this.startValue;
            }
            TimeInterpolator timeInterpolator = this.interpolator;
            if (timeInterpolator != null) {
                f = timeInterpolator.getInterpolation(f);
            }
            ValueEvaluator valueEvaluator = this.evaluator;
            if (valueEvaluator == null) {
                // Without an evaluator the step truncates toward zero: start 10, end 30, f 0.33
                // gives 10 + (int) 6.6 = 16.
                return this.startValue + (int) (f * this.delta);
            }
            return ((Number) valueEvaluator.evaluate(f, this.startValue, this.endValue)).intValue();
        }
        // Extrapolates from the first pair and needs at least two keyframes; e.g. fractions 0 and
        // 0.5 with values 0 and 100, no interpolator and f -0.1 give fraction -0.2 and result -20.
        if (f <= 0.0f) {
            Keyframe.IntKeyframe intKeyframe = (Keyframe.IntKeyframe) this.keyframes.get(0);
            Keyframe.IntKeyframe intKeyframe2 = (Keyframe.IntKeyframe) this.keyframes.get(1);
            int startInt = intKeyframe.getIntValue();
            int endInt = intKeyframe2.getIntValue();
            float startFraction = intKeyframe.getFraction();
            float endFraction = intKeyframe2.getFraction();
            TimeInterpolator timeInterpolator = intKeyframe2.getInterpolator();
            float fraction = ((timeInterpolator != null ? timeInterpolator.getInterpolation(f) : f) - startFraction) / (endFraction - startFraction);
            ValueEvaluator valueEvaluator = this.evaluator;
            return valueEvaluator == null ? startInt + (int) (fraction * (endInt - startInt))
                    : ((Number) valueEvaluator.evaluate(fraction, Integer.valueOf(startInt), Integer.valueOf(endInt))).intValue();
        }
        // Extrapolates from the last pair in the same way, so results can run past the final
        // value.
        if (f >= 1.0f) {
            Keyframe.IntKeyframe intKeyframe = (Keyframe.IntKeyframe) this.keyframes.get(n - 2);
            Keyframe.IntKeyframe intKeyframe2 = (Keyframe.IntKeyframe) this.keyframes.get(this.numKeyframes - 1);
            int startInt = intKeyframe.getIntValue();
            int endInt = intKeyframe2.getIntValue();
            float startFraction = intKeyframe.getFraction();
            float endFraction = intKeyframe2.getFraction();
            TimeInterpolator timeInterpolator = intKeyframe2.getInterpolator();
            float fraction = ((timeInterpolator != null ? timeInterpolator.getInterpolation(f) : f) - startFraction) / (endFraction - startFraction);
            ValueEvaluator valueEvaluator = this.evaluator;
            return valueEvaluator == null ? startInt + (int) (fraction * (endInt - startInt))
                    : ((Number) valueEvaluator.evaluate(fraction, Integer.valueOf(startInt), Integer.valueOf(endInt))).intValue();
        }
        // Walks pairs until the first keyframe whose fraction exceeds f; e.g. fractions 0, 0.4, 1
        // with values 0, 50, 100 and f 0.6 give local fraction 0.2 / 0.6 and result 50 + (int)
        // 16.7 = 66.
        Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) this.keyframes.get(0);
        int n3 = 1;
        while (true) {
            int count = this.numKeyframes;
            if (n3 >= count) {
                // Reached only when no keyframe's fraction exceeds f; the last keyframe's value is
                // returned unchanged.
                return ((Number) this.keyframes.get(count - 1).getValue()).intValue();
            }
            Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) this.keyframes.get(n3);
            if (f < nextKeyframe.getFraction()) {
                TimeInterpolator timeInterpolator = nextKeyframe.getInterpolator();
                float fraction = ((timeInterpolator != null ? timeInterpolator.getInterpolation(f) : f) - prevKeyframe.getFraction()) / (nextKeyframe.getFraction() - prevKeyframe.getFraction());
                int startInt = prevKeyframe.getIntValue();
                int endInt = nextKeyframe.getIntValue();
                ValueEvaluator valueEvaluator = this.evaluator;
                return valueEvaluator == null ? startInt + (int) (fraction * (endInt - startInt))
                        : ((Number) valueEvaluator.evaluate(fraction, Integer.valueOf(startInt), Integer.valueOf(endInt))).intValue();
            }
            ++n3;
            prevKeyframe = nextKeyframe;
        }
    }
}
