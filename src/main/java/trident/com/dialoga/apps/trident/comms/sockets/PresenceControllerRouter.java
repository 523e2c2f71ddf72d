/*
 * Function1 that casts its argument to an Object array and passes it, with the stored presence
 * controller, to static method m when index is 0 and to p for any other index. It returns that
 * method's result; a non-array argument throws ClassCastException.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

import kotlin.jvm.functions.Function1;

public final class PresenceControllerRouter implements Function1 {

    public final int index;
    public final SocketMezuPresenceController presenceController;

    public PresenceControllerRouter(SocketMezuPresenceController presenceController, int index) {
        this.index = index;
        this.presenceController = presenceController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(index){
            case 0:
                return SocketMezuPresenceController.m(this.presenceController, (Object[])obj);
            default:
                return SocketMezuPresenceController.p(this.presenceController, (Object[])obj);
        }
    }
}
