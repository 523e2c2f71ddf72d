package trident.com.dialoga.apps.trident.start

import android.app.Activity
import android.content.Context
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.util.Base64
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.AuthenticationResultAdapter
import com.microsoft.identity.client.SingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.common.java.cache.CacheRecord
import com.microsoft.identity.common.java.dto.AccessTokenRecord
import com.microsoft.identity.common.java.dto.AccountRecord
import com.microsoft.identity.common.java.dto.IdTokenRecord
import com.microsoft.identity.common.java.request.SdkType
import com.microsoft.identity.common.java.result.LocalAuthenticationResult
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The accounts that the device holds, for the start command and the login tests (README "Start"): the one that
 * the setting `account` names (-Daccount=ana@trident.test), or none. Its sign-in services give it the token that
 * stubs/servers/data.json names for that user and service; where it names none, a token of the account's own,
 * which the login stand-in refuses. The host plays what the device adds: Google's account picker
 * ([HostGoogleAccountPicker]), MSAL's browser step ([HostMicrosoftBrowser]) and Apple's web sign-in (the token it
 * hands the Firebase Auth stand-in).
 */
object HostAccounts {
    /** The device's account (an e-mail), or null: a device with none. */
    var account: String? = null
        private set

    /** Puts [email] on the device (none with null); the start command puts the setting's. */
    fun hold(email: String? = System.getProperty("account")?.ifEmpty { null }) {
        account = email
        FirebaseAuth.getInstance().accountToken = token("apple")
    }

    /** The token that [service] (google, microsoft, apple: data.json's "social") gives the device's account. */
    fun token(service: String): String? {
        val email = account ?: return null
        val data = JSONObject(File("stubs/servers/data.json").readText())
        val users = data.getJSONArray("users").let { u -> (0 until u.length()).map { u.getJSONObject(it) } }
        val userId = users.firstOrNull { it.getString("email").equals(email, ignoreCase = true) }?.getString("userId")
        val named = data.getJSONObject("social").optJSONObject(service)
        return named?.keys()?.asSequence()?.firstOrNull { named.getString(it) == userId }
            ?: jwt("iss" to service, "aud" to "trident", "auth_time" to 0, "user_id" to email, "sub" to email, "iat" to 0,
                "exp" to 0, "email" to email, "email_verified" to true)
    }

    /** An unsigned JSON web token with the given claims. */
    fun jwt(vararg claims: Pair<String, Any>): String = listOf("""{"alg":"none"}""", JSONObject(claims.toMap()).toString())
        .joinToString(".", postfix = ".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
}

/**
 * The device's credential service with Google's account picker in it: the user picks the device's account, and the
 * app gets Google's ID token credential for it; a device with no account has no credential to give.
 */
@Implements(value = android.credentials.CredentialManager::class, minSdk = 34)
class HostGoogleAccountPicker {
    @Implementation
    fun getCredential(context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
                      callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>) {
        val email = HostAccounts.account
        val credential = email?.let { GoogleIdTokenCredential.Builder().setId(it).setIdToken(HostAccounts.token("google")!!).build() }
        executor.execute {
            if (credential == null) callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available"))
            else callback.onResult(GetCredentialResponse(Credential(credential.type, credential.data)))
        }
    }
}

/**
 * MSAL's interactive step, which a device takes in its browser: the user signs in there with the device's account,
 * and MSAL hands back its own result for it (its account with the id token's claims, and the access token).
 * With no account on the device no one is signed in.
 */
@Implements(SingleAccountPublicClientApplication::class)
class HostMicrosoftBrowser {
    @Implementation
    fun signIn(activity: Activity, loginHint: String?, scopes: Array<String>, callback: AuthenticationCallback) {
        val email = HostAccounts.account
            ?: return callback.onError(MsalClientException(MsalClientException.NO_CURRENT_ACCOUNT, MsalClientException.NO_CURRENT_ACCOUNT_ERROR_MESSAGE))
        val oid = UUID.nameUUIDFromBytes(email.toByteArray()).toString()
        val tenant = "9188040d-6c67-4c5b-b112-36a304b66dad"
        val record = CacheRecord.builder()
            .account(AccountRecord().apply {
                homeAccountId = "$oid.$tenant"; localAccountId = oid; realm = tenant; environment = "login.microsoftonline.com"; username = email
            })
            .accessToken(AccessTokenRecord().apply { secret = HostAccounts.token("microsoft"); realm = tenant; target = scopes.joinToString(" ") })
            .idToken(IdTokenRecord().apply { secret = HostAccounts.jwt("oid" to oid, "tid" to tenant, "preferred_username" to email) })
            .build()
        callback.onSuccess(AuthenticationResultAdapter.adapt(LocalAuthenticationResult(record, listOf(record), SdkType.MSAL, false)))
    }
}
