/*
 * Carries a single accepted flag with a getter and setter; it reads false until setAccepted is
 * called.
 */
package trident.com.dialoga.apps.trident.pojos;

public class AcceptCallResponse {
    private boolean accepted;

    public final boolean getAccepted() {
        return this.accepted;
    }

    public final void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
