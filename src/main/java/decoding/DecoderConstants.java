/*
 * Holds one int constant, assigned 0 in a static initializer.
 */
package decoding;

public final class DecoderConstants {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;

    }

}
