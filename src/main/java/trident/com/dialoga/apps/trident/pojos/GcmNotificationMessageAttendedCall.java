/*
 * Holds one message string, null until setMessage is called, behind a getter and setter.
 */
package trident.com.dialoga.apps.trident.pojos;

public class GcmNotificationMessageAttendedCall {
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
