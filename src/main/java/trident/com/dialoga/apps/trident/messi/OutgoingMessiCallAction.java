/*
 * Runnable form of three OutgoingMessiCall steps, chosen by kind: 0 handles a pranswer timeout, 1
 * checks for one, and any other value finishes renegotiation.
 */
package trident.com.dialoga.apps.trident.messi;

public final class OutgoingMessiCallAction implements Runnable {

    /**
     * Fixed at construction; run reads it each time it executes.
     */
    public final int kind;
    public final OutgoingMessiCall call;

    public OutgoingMessiCallAction(OutgoingMessiCall call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    public void run() {
        OutgoingMessiCall call = this.call;
        switch (kind) {
            case 0:
                OutgoingMessiCall.onPranswerTimeout(call);
                break;
            case 1:
                OutgoingMessiCall.checkPranswerTimeout(call);
                break;
            // Any code other than 0 or 1, such as 2 or 7, ends renegotiation.
            default:
                call.onRenegotiationDone();
                break;
        }
    }
}
