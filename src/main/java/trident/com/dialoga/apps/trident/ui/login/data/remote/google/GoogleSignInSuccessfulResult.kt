/*
 * Holds the email and ID token from a completed Google sign-in.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.google

data class GoogleSignInSuccessfulResult(
    val email: String,
    val idToken: String
)
