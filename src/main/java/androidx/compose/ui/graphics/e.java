/*
 * Adapts a Kotlin Function1 into java.util.function.DoubleUnaryOperator. Each input double is
 * boxed and passed to the function, and the result is expected to be a Number, which is unboxed to
 * a double.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class e implements DoubleUnaryOperator {

    public final int a;

    public final Function1 b;

    public e(int i, Function1 function1) {
        this.a = i;
        this.b = function1;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        // Both branches do the same thing, so the case number a never changes the result.
        switch (this.a) {
            case 0: {
                // If the function returns something other than a Number, the cast throws
                // ClassCastException; if it returns null, doubleValue throws NullPointerException.
                return ((Number) this.b.invoke(Double.valueOf(d))).doubleValue();
            }
            default: {
                return ((Number) this.b.invoke(Double.valueOf(d))).doubleValue();
            }
        }
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        switch (this.a) {
        }
        // Uses the interface default, which applies this operator first and then the argument.
        return DoubleUnaryOperator.super.andThen(doubleUnaryOperator);
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        switch (this.a) {
        }
        // Uses the interface default, which applies the argument first and then this operator.
        return DoubleUnaryOperator.super.compose(doubleUnaryOperator);
    }
}
