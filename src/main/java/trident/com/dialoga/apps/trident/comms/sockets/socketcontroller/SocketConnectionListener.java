/*
 * Adapts socket.io connection events to static callbacks on SocketIOController. A single class
 * serves six events, and the type code fixed at construction selects the target. The emitter
 * invokes call with the event's arguments. Only disconnect and connect error forward those
 * arguments; the other callbacks receive just the controller and the socket captured when the
 * listener was created.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class SocketConnectionListener implements Emitter.Listener {
    // Selects which connection callback this listener forwards to.
    public final int type;
    public final SocketIOController controller;
    public final Socket socket;

    public SocketConnectionListener(final SocketIOController controller, final Socket socket, int type) {
        this.type = type;
        this.controller = controller;
        this.socket = socket;
    }

    @Override
    public void call(final Object... args) {
        switch (this.type) {
            case 0:
                SocketIOController.onConnect(this.controller, this.socket);
                return;
            case 1:
                SocketIOController.onReconnect(this.controller, this.socket);
                return;
            case 2:
                SocketIOController.onDisconnect(this.controller, this.socket, args);
                return;
            case 3:
                SocketIOController.onReconnectAttempt(this.controller, this.socket);
                return;
            case 4:
                SocketIOController.onConnectError(this.controller, this.socket, args);
                return;
            // Any code outside 0 to 4, for example 5 or -1, reaches this branch and triggers
            // onReconnectFailed.
            default:
                SocketIOController.onReconnectFailed(this.controller, this.socket);
                return;
        }
    }
}
