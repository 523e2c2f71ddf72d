/*
 * Wraps one of three SocketIOVoiceController accessors as a Kotlin Function0, so the value is read
 * only when invoke is called. The type code selects the socket (0), the options (1) or the
 * manager.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller;

import kotlin.jvm.functions.Function0;

public final class VoiceControllerProvider implements Function0 {
    // Selects which controller value this provider returns.
    public final int type;
    public final SocketIOVoiceController controller;

    public VoiceControllerProvider(final SocketIOVoiceController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return SocketIOVoiceController.provideSocket(this.controller);
            case 1:
                return SocketIOVoiceController.provideOptions(this.controller);
            // Any code other than 0 or 1, such as 2 or -1, returns the manager.
            default:
                return SocketIOVoiceController.provideManager(this.controller);
        }
    }
}
