/*
 * Evaluates arithmetic operations over interpreter values. The constructor registers the
 * operations this handler accepts. invoke maps the operation name to an enum ordinal, checks the
 * argument count, evaluates each argument through the Environment, and builds a NumberValue or
 * StringValue result. Ordinals with no branch go to the base class's unsupported handler.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzbk;

import java.util.List;

public final class ArithmeticOperators extends BaseOperator {
    /**
     * Fills the inherited supportedOperations set; invoke still hands any ordinal it has no branch
     * for to unsupported.
     */
    protected ArithmeticOperators() {
        super.supportedOperations.add(zzbk.ADD);
        super.supportedOperations.add(zzbk.DIVIDE);
        super.supportedOperations.add(zzbk.MODULUS);
        super.supportedOperations.add(zzbk.MULTIPLY);
        super.supportedOperations.add(zzbk.NEGATE);
        super.supportedOperations.add(zzbk.POST_DECREMENT);
        super.supportedOperations.add(zzbk.POST_INCREMENT);
        super.supportedOperations.add(zzbk.PRE_DECREMENT);
        super.supportedOperations.add(zzbk.PRE_INCREMENT);
        super.supportedOperations.add(zzbk.SUBTRACT);
    }

    /**
     * Arguments arrive unevaluated and are evaluated here, left before right, and checkArity runs
     * before any argument is evaluated.
     */
    @Override
    public final Completion invoke(String str, Environment2 environment, List<Completion> list) {
        zzbk addOp = zzbk.ADD;
        int ordinal = ArgValidator.parseOperation(str).ordinal();
        if (ordinal == 0) {
            ArgValidator.checkArity(zzbk.ADD.name(), 2, list);
            Completion completionEvaluate = environment.evaluate(list.get(0));
            Completion completionEvaluate2 = environment.evaluate(list.get(1));
            // If either side is an UndefinedValue or a StringValue, the two labels are
            // concatenated; otherwise the numbers are added as doubles, so 2 and 3 give 5.0.
            return ((completionEvaluate instanceof UndefinedValue) || (completionEvaluate instanceof StringValue) || (completionEvaluate2 instanceof UndefinedValue) || (completionEvaluate2 instanceof StringValue)) ? new StringValue(String.valueOf(completionEvaluate.getLabel()).concat(String.valueOf(completionEvaluate2.getLabel()))) : new NumberValue(Double.valueOf(completionEvaluate.getNumber().doubleValue() + completionEvaluate2.getNumber().doubleValue()));
        }
        if (ordinal == 21) {
            ArgValidator.checkArity(zzbk.DIVIDE.name(), 2, list);
            // This is plain double division, so a zero divisor yields Infinity or NaN rather than
            // an exception.
            return new NumberValue(Double.valueOf(environment.evaluate(list.get(0)).getNumber().doubleValue() / environment.evaluate(list.get(1)).getNumber().doubleValue()));
        }
        if (ordinal != 59) {
            // Ordinals 52 and 53 take two arguments and evaluate both, but return the first
            // argument's value unchanged; the second argument's value is discarded.
            if (ordinal == 52 || ordinal == 53) {
                ArgValidator.checkArity(str, 2, list);
                Completion completionEvaluate3 = environment.evaluate(list.get(0));
                environment.evaluate(list.get(1));
                return completionEvaluate3;
            }
            // Ordinals 55 and 56 take one argument and return its evaluated value as is.
            if (ordinal == 55 || ordinal == 56) {
                ArgValidator.checkArity(str, 1, list);
                return environment.evaluate(list.get(0));
            }
            switch (ordinal) {
                case 44:
                    ArgValidator.checkArity(zzbk.MODULUS.name(), 2, list);
                    // Java's % on doubles keeps the sign of the dividend, so -7 and 3 give -1.0.
                    return new NumberValue(Double.valueOf(environment.evaluate(list.get(0)).getNumber().doubleValue() % environment.evaluate(list.get(1)).getNumber().doubleValue()));
                case 45:
                    ArgValidator.checkArity(zzbk.MULTIPLY.name(), 2, list);
                    return new NumberValue(Double.valueOf(environment.evaluate(list.get(0)).getNumber().doubleValue() * environment.evaluate(list.get(1)).getNumber().doubleValue()));
                case 46:
                    ArgValidator.checkArity(zzbk.NEGATE.name(), 1, list);
                    return new NumberValue(Double.valueOf(Double.valueOf(-environment.evaluate(list.get(0)).getNumber().doubleValue()).doubleValue()));
                default:
                    return super.unsupported(str);
            }
        }
        // Subtraction is computed as the first value plus the negated second, so 5 and 3 give 5 +
        // (-3) = 2.0.
        ArgValidator.checkArity(zzbk.SUBTRACT.name(), 2, list);
        Completion completionEvaluate4 = environment.evaluate(list.get(0));
        Double negated = Double.valueOf(-environment.evaluate(list.get(1)).getNumber().doubleValue());
        return new NumberValue(Double.valueOf(completionEvaluate4.getNumber().doubleValue() + new NumberValue(negated).getNumber().doubleValue()));
    }
}
