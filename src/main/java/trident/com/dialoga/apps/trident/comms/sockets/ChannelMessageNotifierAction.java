/*
 * Kotlin Function1 that delivers its stored ChannelMessage to the MezuNotifier it is invoked with,
 * then returns Unit. All three switch branches make the same onChannelMessage call. An argument
 * that is not a MezuNotifier throws ClassCastException.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.notifiers.MezuNotifier;
import trident.com.dialoga.apps.trident.pojos.ChannelMessage;

public final class ChannelMessageNotifierAction implements Function1 {

    public final int index;
    public final ChannelMessage message;

    public ChannelMessageNotifierAction(ChannelMessage message, int index){
        this.index = index;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj){
        switch (this.index) {
            case 0:
                ((MezuNotifier)obj).onChannelMessage(this.message);

                // Kotlin callers of a Unit-returning function expect Unit.INSTANCE back.
                return Unit.INSTANCE;

            case 1:
                ((MezuNotifier)obj).onChannelMessage(this.message);

                return Unit.INSTANCE;

            default:
                ((MezuNotifier)obj).onChannelMessage(this.message);

                return Unit.INSTANCE;
        }
    }
}
