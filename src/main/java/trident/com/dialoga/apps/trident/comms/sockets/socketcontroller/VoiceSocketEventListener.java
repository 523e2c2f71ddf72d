/*
 * Adapts ten socket.io events on a voice socket to static callbacks on SocketIOVoiceController.
 * The type code set at construction picks the callback: connect, connect error, disconnect,
 * reconnect, reconnect attempt, reconnect failed, reconnecting, reconnect error, error or ping.
 * Every callback receives the controller and the socket captured when the listener was created.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class VoiceSocketEventListener implements Emitter.Listener {
    // Selects which connection callback this listener forwards to.
    public final int type;
    public final SocketIOVoiceController controller;
    public final Socket socket;

    public VoiceSocketEventListener(final SocketIOVoiceController controller, final Socket socket, int type) {
        this.type = type;
        this.controller = controller;
        this.socket = socket;
    }

    @Override
    public void call(final Object... args) {
        // Only codes 1, 2 and 8 (connect error, disconnect and error) pass the emitter's arguments
        // on; the other branches ignore them.
        switch (this.type) {
            case 0:
                SocketIOVoiceController.onConnect(this.controller, this.socket);
                return;
            case 1:
                SocketIOVoiceController.onConnectError(this.controller, this.socket, args);
                return;
            case 2:
                SocketIOVoiceController.onDisconnect(this.controller, this.socket, args);
                return;
            case 3:
                SocketIOVoiceController.onReconnect(this.controller, this.socket);
                return;
            case 4:
                SocketIOVoiceController.onReconnectAttempt(this.controller, this.socket);
                return;
            case 5:
                SocketIOVoiceController.onReconnectFailed(this.controller, this.socket);
                return;
            case 6:
                SocketIOVoiceController.onReconnecting(this.controller, this.socket);
                return;
            case 7:
                SocketIOVoiceController.onReconnectError(this.controller, this.socket);
                return;
            case 8:
                SocketIOVoiceController.onError(this.controller, this.socket, args);
                return;
            // Codes of 9 or more, and negative codes, all reach onPing.
            default:
                SocketIOVoiceController.onPing(this.controller, this.socket);
                return;
        }
    }
}
