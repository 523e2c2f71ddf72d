/*
 * Holds three strings, an SDP body, a session id and a type, each behind a getter and setter and
 * null until set. Setters store values as given, with no validation or link between fields.
 */
package trident.com.dialoga.apps.trident.pojos;

public class PranswerResponse {
    private String sdp;
    private String sessionId;
    private String type;

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getSdp() {
        return this.sdp;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setSdp(String sdp) {
        this.sdp = sdp;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
