/*
 * Forwards a named socket.io event to SocketIOVoiceController. Each call also passes a Kotlin
 * Function1 handler captured at construction, as the first argument. The type code chooses
 * incoming event handling (0) or callback handling, and the emitter's arguments pass through
 * unchanged.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller;

import io.socket.emitter.Emitter;

import kotlin.jvm.functions.Function1;

public final class VoiceSocketListener implements Emitter.Listener {
    // Selects which controller callback this listener forwards to.
    public final int type;
    public final Function1 handler;
    public final SocketIOVoiceController controller;
    public final String eventName;

    public VoiceSocketListener(Function1 handler, SocketIOVoiceController controller, String eventName, int type) {
        this.type = type;
        this.handler = handler;
        this.controller = controller;
        this.eventName = eventName;
    }

    @Override
    public void call(final Object... args) {
        switch (this.type) {
            case 0:
                SocketIOVoiceController.handleIncomingEvent(this.handler, this.controller, this.eventName, args);
                return;
            // Every code other than 0 is routed to handleEventCallback, with the handler and event
            // name first.
            default:
                SocketIOVoiceController.handleEventCallback(this.handler, this.controller, this.eventName, args);
                return;
        }
    }
}
