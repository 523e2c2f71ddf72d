/*
 * Defers one of two static TridentConnectionService release calls until invoke() runs. The service
 * and the call connection are captured at construction and passed to whichever call mode selects.
 */
package trident.com.dialoga.apps.trident.services.connectionService;

import kotlin.jvm.functions.Function0;

/**
 * ConnectionServiceAction — TridentConnectionService'ın iki statik çağrısını Function0 olarak sarar.
 * mode 0'da releaseCallConnectionOnDestroy, diğerlerinde releaseCallConnectionOnDisconnect çağrılır.
 */
public final class ConnectionServiceAction implements Function0 {
    /**
     * Zero picks the destroy path. Every other value, including negative ones, falls to the
     * disconnect path.
     */
    public final int mode;
    public final TridentConnectionService service;
    public final TridentCallConnection connection;

    public ConnectionServiceAction(TridentConnectionService connectionService, TridentCallConnection call, int n) {
        this.mode = n;
        this.service = connectionService;
        this.connection = call;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return TridentConnectionService.releaseCallConnectionOnDestroy(this.service, this.connection);
            }
            default: {
                // Whatever the static method returns is handed back unchanged as invoke()'s
                // result.
                return TridentConnectionService.releaseCallConnectionOnDisconnect(this.service, this.connection);
            }
        }
    }
}
