/*
 * A Java Function whose apply is chosen by a kind code. Code 0 ignores the input and returns the
 * result of the Function0 held by an IndexedCallback target, while any other code turns a List
 * input into an array for a Streams.ArrayCollector target. andThen and compose use the default
 * implementations from Function$_CC for every kind.
 */
package functions;

import j$.util.function.Function$_CC;

import java.lang.reflect.Array;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.stream.Streams;

// java.util.function.Function
public final class ArrayCollectorFunction implements Function {

    public final int kind;
    public final Object target;

    public ArrayCollectorFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Function andThen(Function after) {
        switch (this.kind) {
            default:
                return Function$_CC.$default$andThen(this, after);
        }
    }

    @Override
    public final Object apply(final Object input) {
        Object retval;
        switch (this.kind) {
            case 0:
                // Reads the callback's function field directly and bypasses
                // IndexedCallback.invoke, so that class's kind code plays no part here.
                final IndexedCallback _this = (IndexedCallback) this.target;
                retval = _this.function.invoke();
                break;
            default:
                // A non-List input fails with ClassCastException before the collector target is
                // touched.
                final List list = (List) input;
                int collectorConstant = Streams.ArrayCollector.b;
                ((Streams.ArrayCollector) this.target).getClass();
                retval = list.toArray((Object[]) Array.newInstance(null, list.size()));
        }
        return retval;
    }

    @Override
    public final Function compose(Function before) {
        switch (this.kind) {
            default:
                return Function$_CC.$default$compose(this, before);
        }
    }

}
