/*
 * Holds a message type number and a JSON payload, each with a getter and setter; until set,
 * getData returns null and getMessageType returns 0.
 */
package trident.com.dialoga.apps.trident.notifications;

import org.json.JSONObject;

public class GcmNotification {
    private JSONObject data;
    private int messageType;

    public final int getMessageType() {
        return this.messageType;
    }

    public final JSONObject getData() {
        return this.data;
    }

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public final void setData(JSONObject data) {
        this.data = data;
    }
}
