/*
 * Wraps a message and a one-argument callback so that invoke hands the message to the callback and
 * returns Unit. kind is switched over cases 0 to 16 plus a default. All eighteen branches make the
 * identical call, so any int value of kind gives the same behaviour.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.ImMessage;

public final class MessageSelectInvoker implements Function0 {
    public final Function1 callback;
    public final ImMessage message;
    /**
     * Any int is accepted; kinds 0 to 16 and every other value reach the same call.
     */
    public final int kind;

    public MessageSelectInvoker(Function1 function1, ImMessage imMessage, int i) {
        this.kind = i;
        this.callback = function1;
        this.message = imMessage;
    }

    @Override
    public final Object invoke() {
        // A null callback makes every branch throw NullPointerException, while a null message is
        // forwarded unchanged.
        switch (this.kind) {
            case 0:
                // The callback's return value is dropped and Unit.INSTANCE is returned instead.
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
            // Values below 0 or above 16 end up here and act just like the numbered cases.
            default:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
