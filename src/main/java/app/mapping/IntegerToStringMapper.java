/*
 * Maps a boxed Integer to its decimal text and null to an empty string; e.g. 42 becomes "42".
 */
package app.mapping;

import kotlin.jvm.functions.Function1;

// kotlin.jvm.functions.Function1
public final class IntegerToStringMapper implements Function1 {

    @Override
    public final Object invoke(final Object data) {
        final Object retval;
        // A non-Integer argument throws ClassCastException here, while null passes the cast.
        final Integer integer = (Integer) data;
        final String string = integer != null ? integer.toString() : null;
        retval = string != null ? string : "";
        return retval;
    }

}
