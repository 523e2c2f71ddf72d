/*
 * Wraps one of five IncomingMessiCall operations in a Runnable chosen by an integer code, so the
 * operation can be handed to anything that accepts a Runnable and run later against the stored
 * call.
 */
package trident.com.dialoga.apps.trident.messi;

public final class IncomingMessiCallAction implements Runnable {

    /**
     * Operation code: 0 accepts the call, 1 starts the connection, 2 marks renegotiation done, 3
     * sends a renegotiation offer, and any other value sends the local description.
     */
    public final int kind;
    public final IncomingMessiCall call;

    public IncomingMessiCallAction(IncomingMessiCall call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    public void run() {
        IncomingMessiCall call = this.call;
        // Each case makes exactly one call and then breaks, so no code falls through into the next
        // case.
        switch (kind) {
            case 0:
                IncomingMessiCall.acceptCall(call);
                break;
            case 1:
                IncomingMessiCall.startConnection(call);
                break;
            case 2:
                call.onRenegotiationDone();
                break;
            case 3:
                IncomingMessiCall.sendRenegotiationOffer(call);
                break;
            // Catches every code outside 0 to 3; for example, 4 and -1 both send the local
            // description.
            default:
                IncomingMessiCall.sendLocalDescription(call);
                break;
        }
    }
}
