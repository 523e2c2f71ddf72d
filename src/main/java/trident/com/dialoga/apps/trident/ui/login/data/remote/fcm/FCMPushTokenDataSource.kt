/*
 * Fetches the Firebase Cloud Messaging registration token by suspending until the token task
 * reports success or failure, with the wait capped by a ten-second timeout.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.fcm

import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import trident.com.dialoga.apps.trident.ui.login.domain.datasource.PushTokenDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.PushTokenException
import trident.com.dialoga.apps.trident.ui.login.domain.entities.PushToken

class FCMPushTokenDataSource(
    val firebaseMessaging: FirebaseMessaging
) : PushTokenDataSource {

    companion object {
        /**
         * When this many milliseconds pass, withTimeout cancels the suspended call and
         * getPushToken throws TimeoutCancellationException.
         */
        private val timeoutMillis = 10000L
    }

    // Pending call, resumed by the token task listeners and cleared afterwards.
    private var continuation: CancellableContinuation<PushToken>? = null

    override suspend fun getPushToken(): PushToken {
        return withTimeout(timeoutMillis) {
            suspendCancellableCoroutine { cancellableContinuation ->
                this@FCMPushTokenDataSource.continuation = cancellableContinuation
                firebaseMessaging.token.addOnFailureListener {
                    // The failure is wrapped as PushTokenException.Exception carrying the cause's
                    // message, or an empty string when the message is null.
                    cancellableContinuation.resumeWithException(PushTokenException.Exception(it.message.orEmpty()))
                    this@FCMPushTokenDataSource.continuation = null
                }.addOnSuccessListener {
                    // If the timeout has already cancelled the continuation, this resume is
                    // ignored, so a late token is dropped.
                    cancellableContinuation.resume(PushToken(it))
                    // Clearing the field after resuming drops the reference to the finished call.
                    this@FCMPushTokenDataSource.continuation = null
                }
            }
        }
    }
}
