/*
 * Runs Sign in with Google through Credential Manager and returns the account id and ID token.
 * login builds a sign-in option carrying a fresh hashed nonce and wraps it in a credential
 * request. It awaits the credential and hands the response to extractGoogleIdToken, which returns
 * only for a Google ID token custom credential and throws for anything else. Request and
 * token-parsing failures are rethrown as plain Exception, so callers deal with a single exception
 * type.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.google

import android.content.Context
import android.util.Log
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import java.security.MessageDigest
import java.util.UUID

class GoogleSignInClient(
    context: Context
) {

    /**
     * The constructor's context is used only to create the manager; each login call supplies its
     * own context for the request.
     */
    private val credentialManager = CredentialManager.create(context)

    suspend fun login(
        context: Context,
        serverClientId: String
    ): GoogleSignInSuccessfulResult {

        // Nonce is the hex-encoded SHA-256 digest of a random UUID
        val googleIdOption = GetSignInWithGoogleOption
            .Builder(serverClientId = serverClientId)
            .apply {
                // Formatting each byte with "%02x" gives two lowercase hex characters, so the
                // 32-byte digest becomes a 64-character nonce that differs on every call.
                setNonce(UUID.randomUUID().toString().let {
                    MessageDigest.getInstance("SHA-256").digest(it.toByteArray())
                        .fold("") { str, it -> str + "%02x".format(it) }
                })
            }.build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .apply {
                addCredentialOption(googleIdOption)
            }.build()

        try {

            // Suspends until the user picks a credential or the request fails.
            val result = credentialManager.getCredential(context = context, request = request)

            val googleIdTokenCredential =
                extractGoogleIdToken(result)

            // The credential's id is stored as the email.
            return GoogleSignInSuccessfulResult(
                email = googleIdTokenCredential.id,
                idToken = googleIdTokenCredential.idToken
            )

        } catch (e: GetCredentialException) {
            throw Exception(e.toString())
        } catch (e: GoogleIdTokenParsingException) {
            throw Exception("Received an invalid google id token response", e)
        }
    }

    /**
     * Only the custom-credential branch returns. The other two branches log and fall through to
     * the final throw, so a passkey response also ends in an exception.
     */
    private fun extractGoogleIdToken(response: GetCredentialResponse): GoogleIdTokenCredential {

        val credential = response.credential

        when {

            credential is PublicKeyCredential -> {
                val responseJson = credential.authenticationResponseJson
                Log.d(TAG, "responseJson $responseJson")
            }

            credential is CustomCredential &&
                    credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL -> {
                // Parsing problems raise GoogleIdTokenParsingException, which login catches and
                // rewraps.
                return GoogleIdTokenCredential.createFrom(credential.data)
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e(TAG, "Unexpected type of credential")
            }

        }

        throw Exception("Error handling google Sign In")
    }

    companion object {
        private const val TAG = "GoogleSignInClient"
    }
}
