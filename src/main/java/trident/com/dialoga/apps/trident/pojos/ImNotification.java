/*
 * Holds one instant message as sender, text and timestamp, each with a getter and setter. The
 * strings start null and the long timestamp starts at 0; no field is checked or derived from
 * another.
 */
package trident.com.dialoga.apps.trident.pojos;

public class ImNotification {
    private String sender;
    private long timestamp;
    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getSender() {
        return this.sender;
    }

    public final void setSender(String sender) {
        this.sender = sender;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
