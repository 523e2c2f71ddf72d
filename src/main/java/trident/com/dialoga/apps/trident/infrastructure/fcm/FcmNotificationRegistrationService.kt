/*
 * Fetches the current FCM token each time an intent is handled. On success the token goes to
 * FcmTokenCallback; on failure a warning is logged and collected logs are uploaded. The injected
 * fields act as shared state, since the callback and the companion helper read them through the
 * service reference. Hilt must therefore have set them before onHandleIntent runs.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.authapi.AuthApi
import trident.com.dialoga.apps.trident.domain.user.UpdateLocalPushTokenUseCase
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.logger.domain.usecase.UploadLogsToBackendUseCase

@AndroidEntryPoint
class FcmNotificationRegistrationService :
    Hilt_FcmNotificationRegistrationService(
        TAG
    ) {
    @Inject
    lateinit var loggerApi: LoggerApi

    @Inject
    lateinit var authApi: AuthApi

    @Inject
    lateinit var userDataSource: UserDataSource

    @Inject
    lateinit var updateLocalPushTokenUseCase: UpdateLocalPushTokenUseCase

    @Inject
    lateinit var tridentScope: TridentScope

    @Inject
    lateinit var uploadLogsToBackendUseCase: UploadLogsToBackendUseCase

    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        // The token task completes asynchronously, so onHandleIntent returns before either
        // listener runs. Both listeners run on the main thread by default, which is why their work
        // is moved to the IO dispatcher.
        FirebaseMessaging.getInstance().token
            .addOnFailureListener { exception ->
                handleRegistrationFailure(this, exception)
            }
            .addOnSuccessListener(
                FcmTokenCallback(this)
            )
    }

    companion object {
        /**
         * Internal so that FcmTokenCallback logs under the same tag.
         */
        internal const val TAG = "FcmNotificationRegistrationService"

        private fun handleRegistrationFailure(
            service: FcmNotificationRegistrationService,
            exception: Exception
        ) {
            service.loggerApi.logWarning(TAG, "addOnFailureListener: $exception")
            // The upload runs in the injected app scope rather than in the service. Any exception
            // it throws is logged and not rethrown.
            service.tridentScope.launch(Dispatchers.IO) {
                try {
                    service.uploadLogsToBackendUseCase()
                } catch (e: Exception) {
                    service.loggerApi.logError(e, TAG, e.toString())
                }
            }
        }
    }
}
