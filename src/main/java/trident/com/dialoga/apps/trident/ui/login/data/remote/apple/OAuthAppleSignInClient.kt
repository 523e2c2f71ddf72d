/*
 * Runs the Firebase OAuth flow with the apple.com provider, then reads the signed-in user's
 * Firebase ID token and wraps it in AppleSignInIdentityToken. Exceptions are caught and returned
 * as a failure Result instead of being thrown.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.apple

import android.app.Activity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

import kotlinx.coroutines.tasks.await

import trident.com.dialoga.apps.trident.ui.login.domain.entities.AppleSignInIdentityToken

class OAuthAppleSignInClient() {
    private val providerBuilder = OAuthProvider.newBuilder("apple.com")
    private val firebaseAuth = FirebaseAuth.getInstance()

    init {
        // The email scope is set on the builder before any build() call, so every sign-in from
        // this client requests it.
        providerBuilder.setScopes(listOf("email"))
    }

    suspend fun signInWithApple(activity: Activity): Result<AppleSignInIdentityToken> {
        try {
            val authResult = firebaseAuth
                .startActivityForSignInWithProvider(activity, providerBuilder.build())
                .await()

            // A null user and a null token each become a failure with their own message, and
            // getIdToken(false) may return a cached token rather than forcing a refresh.
            authResult.user?.let { user ->
                user.getIdToken(false)
                    .await()
                    .token
                    ?.let { return  Result.success(AppleSignInIdentityToken(it)) }
                    ?: return Result.failure(Exception("Missing token") )

            } ?: return Result.failure(Exception("Missing user"))

        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
