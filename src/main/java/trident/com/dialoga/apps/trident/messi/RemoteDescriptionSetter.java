/*
 * Applies a remote SessionDescription to the peer's connection and picks the observer by kind: 0
 * uses a PranswerSetRemoteObserver, any other value a PranswerConnectedObserver. Both observers
 * are built around the outgoing call. If the peer has no connection yet, nothing is set and no
 * observer is created.
 */
package trident.com.dialoga.apps.trident.messi;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import trident.com.dialoga.apps.trident.comms.webrtc.Peer;

public final class RemoteDescriptionSetter implements Runnable {

    /**
     * 0 selects the set-remote observer; any other value selects the connected observer.
     */
    public final int kind;
    public final Peer peer;
    public final SessionDescription description;
    public final OutgoingMessiCall call;

    public RemoteDescriptionSetter(Peer peer, SessionDescription description, OutgoingMessiCall call, int kind) {
        this.kind = kind;
        this.peer = peer;
        this.description = description;
        this.call = call;
    }

    public void run() {
        // Both branches read the same three values, so they are copied to locals once before the
        // switch.
        SessionDescription description = this.description;
        OutgoingMessiCall call = this.call;
        Peer peer = this.peer;
        switch (kind) {
            case 0:
                PeerConnection connection = peer.getPeerConnection();
                // With a null connection the description is dropped silently, and the call gets no
                // observer callback.
                if (connection != null) {
                    connection.setRemoteDescription(new PranswerSetRemoteObserver(call), description);
                }
                break;
            // Same steps as case 0, with the observer for the connected path.
            default:
                PeerConnection connection2 = peer.getPeerConnection();
                if (connection2 != null) {
                    connection2.setRemoteDescription(new PranswerConnectedObserver(call), description);
                }
                break;
        }
    }
}
