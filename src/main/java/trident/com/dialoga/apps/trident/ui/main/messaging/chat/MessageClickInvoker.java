/*
 * Holds a single message so it can be handed to a callback later. invoke passes the stored message
 * to the one-argument callback and returns Unit. The kind is stored and switched on, but every
 * branch makes the same call, cases 0 to 28 and the default alike. So the value of kind never
 * changes the outcome.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ImMessage;

public final class MessageClickInvoker implements Function0 {
    /**
     * Receives the stored message on every invoke; whatever it returns is dropped.
     */
    public final Function1 callback;
    public final ImMessage message;
    /**
     * Any int is accepted; no value is rejected or treated differently from the others.
     */
    public final int kind;

    public MessageClickInvoker(Function1 function1, ImMessage imMessage, int i) {
        this.kind = i;
        this.callback = function1;
        this.message = imMessage;
    }

    @Override
    public final Object invoke() {
        // A null callback throws NullPointerException on any branch when invoke runs, while a null
        // message is simply passed through to the callback.
        switch (this.kind) {
            case 0:
                // Each case returns Unit.INSTANCE rather than the callback's result, so callers
                // see Unit whatever the callback returns.
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            // Negative values and values above 28 arrive here and behave exactly like the numbered
            // cases.
            default:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
