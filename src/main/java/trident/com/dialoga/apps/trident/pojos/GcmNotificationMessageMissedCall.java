/*
 * Holds a caller id and a caller name as independent strings; each stays null until its own setter
 * runs, and neither setter touches the other field.
 */
package trident.com.dialoga.apps.trident.pojos;

public class GcmNotificationMessageMissedCall {
    private String callerId;
    private String callerName;

    public final String getCallerId() {
        return this.callerId;
    }

    public final String getCallerName() {
        return this.callerName;
    }

    public final void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public final void setCallerName(String callerName) {
        this.callerName = callerName;
    }
}
