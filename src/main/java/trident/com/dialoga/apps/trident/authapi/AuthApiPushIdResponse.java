/*
 * Carries one registered flag for an auth API push-id reply, read and written through a plain
 * getter and setter.
 */
package trident.com.dialoga.apps.trident.authapi;

public class AuthApiPushIdResponse {

    private boolean registered;

    public final boolean getRegistered() {
        return registered;
    }

    public final void setRegistered(boolean registered) {
        this.registered = registered;
    }
}
