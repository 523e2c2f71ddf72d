/*
 * Bridges a Play services Task result back to one receiver: on success the token is passed to the
 * receiver as a FcmTokenCallback, and on failure the exception goes to
 * FcmNotificationRegistrationService.handleRegistrationFailure.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RegistrationTaskListener implements OnSuccessListener, OnFailureListener {

    public final Object receiver;

    public RegistrationTaskListener(Object receiver) {
        this.receiver = receiver;
    }

    /**
     * receiver must implement FcmTokenCallback here, or the cast throws ClassCastException.
     */
    @Override
    public void onSuccess(Object token) {
        ((FcmTokenCallback) receiver).invoke(token);
    }

    /**
     * receiver must be a FcmNotificationRegistrationService here, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onFailure(Exception e) {
        FcmNotificationRegistrationService.handleRegistrationFailure((FcmNotificationRegistrationService) receiver, e);
    }
}
