/*
 * Single-method callback contract for reacting to a Mezu connection.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

public interface OnMezuConnectedListener {
    void onMezuConnected();
}
