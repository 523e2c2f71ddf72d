package decoding;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class DecoderConstants {

    /**
     * Always 0, set once when the class is initialised.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;

        int index = CompositeDecoder.a;
    }

}
