/*
 * Handles a fetched token. It is ignored if it is empty, if no user is stored, or if it equals the
 * user's gcmId. Otherwise, on the IO dispatcher, the local token is updated first and then sent to
 * the backend.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.User

/** Stores a changed FCM token locally and sends it to the backend. */
class FcmTokenCallback(
    private val registrationService: FcmNotificationRegistrationService,
) : (String) -> Unit {
    override fun invoke(token: String) {
        if (token.isEmpty()) return
        val currentUser: User = registrationService.userDataSource.user ?: return
        if (currentUser.gcmId != token) {
            registrationService.tridentScope.launch(Dispatchers.IO) {
                try {
                    // If the local update throws, updatePushId is skipped and the error is only
                    // logged.
                    registrationService.updateLocalPushTokenUseCase.updateFcmId(
                        token
                    )
                    registrationService.authApi.updatePushId(token)
                } catch (e: Exception) {
                    registrationService.loggerApi.logError(e, FcmNotificationRegistrationService.TAG, e.toString())
                }
            }
        }
    }
}
