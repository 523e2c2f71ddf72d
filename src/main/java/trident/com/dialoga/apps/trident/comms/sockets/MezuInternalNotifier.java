/*
 * Callback contract with one method for losing the connection and one for regaining it.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

public interface MezuInternalNotifier {

    void onDisconnected();

    void onReconnected();
}
