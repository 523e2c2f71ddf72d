/*
 * Wraps one of four SocketIOController accessors as a Kotlin Function0. The value is read only
 * when invoke runs, not when the wrapper is created. The type code selects the socket (0), the
 * options (1), the manager (2) or the scope.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller;

import kotlin.jvm.functions.Function0;

public final class SocketControllerProvider implements Function0 {
    // Selects which controller value this provider returns.
    public final int type;
    public final SocketIOController controller;

    public SocketControllerProvider(final SocketIOController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return SocketIOController.provideSocket(this.controller);
            case 1:
                return SocketIOController.provideOptions(this.controller);
            case 2:
                return SocketIOController.provideManager(this.controller);
            // Codes of 3 or more, and negative codes, all return the scope.
            default:
                return SocketIOController.provideScope(this.controller);
        }
    }
}
