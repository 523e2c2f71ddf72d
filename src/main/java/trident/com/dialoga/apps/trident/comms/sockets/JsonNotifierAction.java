/*
 * Function1 that forwards a stored handler and JSON payload, together with the MezuNotifier it is
 * invoked with, to a static SocketEventHandlerMezu method chosen by index. It returns that
 * method's result unchanged.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import trident.com.dialoga.apps.trident.notifiers.MezuNotifier;

public final class JsonNotifierAction implements Function1 {

    public final int index;
    public final SocketEventHandlerMezu handler;
    public final JSONObject payload;

    public JsonNotifierAction(SocketEventHandlerMezu handler, JSONObject payload, int index){
        this.index = index;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj){
        // Index 0 selects g; every other value, negatives included, selects j.
        switch (this.index) {
            case 0:
                return SocketEventHandlerMezu.g(this.handler, this.payload, (MezuNotifier)obj);

            default:
                return SocketEventHandlerMezu.j(this.handler, this.payload, (MezuNotifier)obj);
        }
    }
}
