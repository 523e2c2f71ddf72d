/*
 * Function1 that passes a stored handler, JSON payload and ExternalConversationMessage, plus the
 * MezuNotifier it receives, to a static SocketEventHandlerMezu method picked by index. It returns
 * that method's result.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage;
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier;

public final class MessageNotifierAction implements Function1 {

    public final int index;
    public final SocketEventHandlerMezu handler;
    public final JSONObject payload;
    public final ExternalConversationMessage message;

    public MessageNotifierAction(SocketEventHandlerMezu handler, JSONObject payload, ExternalConversationMessage message, int index){
        this.index = index;
        this.handler = handler;
        this.payload = payload;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj){
        // Index 0 calls m and any other value calls f. An argument that is not a MezuNotifier
        // makes the cast throw ClassCastException before either call.
        switch (this.index) {
            case 0:
                return SocketEventHandlerMezu.m(this.handler, this.payload, this.message, (MezuNotifier)obj);

            default:
                return SocketEventHandlerMezu.f(this.handler, this.payload, this.message, (MezuNotifier)obj);
        }
    }
}
