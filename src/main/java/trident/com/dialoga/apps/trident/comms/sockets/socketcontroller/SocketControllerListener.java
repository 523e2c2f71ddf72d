/*
 * Forwards a socket.io event to SocketIOController along with the event name it was created for,
 * so one class can serve many named events. The type code picks between incoming event handling
 * and callback handling, and the raw argument array is passed through unchanged.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller;

import io.socket.emitter.Emitter;

public final class SocketControllerListener implements Emitter.Listener {
    // Selects which controller callback this listener forwards to.
    public final int type;
    public final SocketIOController controller;
    public final String eventName;

    public SocketControllerListener(SocketIOController controller, String eventName, int type) {
        this.type = type;
        this.controller = controller;
        this.eventName = eventName;
    }

    @Override
    public void call(final Object... args) {
        switch (this.type) {
            case 0:
                SocketIOController.handleIncomingEvent(this.controller, this.eventName, args);
                return;
            // Every code other than 0, not only 1, routes to handleEventCallback.
            default:
                SocketIOController.handleEventCallback(this.controller, this.eventName, args);
                return;
        }
    }
}
