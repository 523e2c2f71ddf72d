/*
 * Runs one of three actions chosen by kind: 0 starts call setup, 1 closes the peer connection of a
 * MessiCall, and any other value asks a MessiClient's total-history requester to request.
 */
package trident.com.dialoga.apps.trident.messi;

import trident.com.dialoga.apps.trident.comms.webrtc.Peer;

public final class MessiTask implements Runnable {

    public final int kind;
    /**
     * Its type depends on kind: a MessiCall for 0 and 1 and a MessiClient otherwise; a mismatch
     * throws ClassCastException in run.
     */
    public final Object target;

    public MessiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void run() {
        switch (kind) {
            case 0:
                MessiCall.startCallSetup((MessiCall) target);
                break;
            case 1:
                Peer peer = ((MessiCall) target).peer;
                // A call that has no peer yet is skipped instead of throwing.
                if (peer != null) peer.closePeerConnection();
                break;
            // Any code other than 0 or 1, such as 2, lands here.
            default:
                MessiClient.getTotalHistoryRequester((MessiClient) target).request();
                break;
        }
    }
}
