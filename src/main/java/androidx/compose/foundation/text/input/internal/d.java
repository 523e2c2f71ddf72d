/*
 * Runnable that delivers one stored int to an IntConsumer when run, so a result can be handed over
 * as a deferred task.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class d implements Runnable {
    public final int a;
    public final IntConsumer b;
    public final int c;

    public d(IntConsumer intConsumer, int value, int mode) {
        this.a = mode;
        this.b = intConsumer;
        this.c = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.c;
        IntConsumer intConsumer = this.b;
        // Both branches make the same accept call with the stored value, so the mode does not
        // change what the consumer receives.
        switch (this.a) {
            case 0:
                Api34LegacyPerformHandwritingGestureImpl api34LegacyPerformHandwritingGestureImpl = Api34LegacyPerformHandwritingGestureImpl.INSTANCE;
                intConsumer.accept(value);
                return;
            default:
                Api34PerformHandwritingGestureImpl api34PerformHandwritingGestureImpl = Api34PerformHandwritingGestureImpl.INSTANCE;
                intConsumer.accept(value);
                return;
        }
    }
}
