/*
 * Fields sent with a Google login. Because deviceDescription comes after the defaulted fields,
 * callers that skip token, hash and appId must pass deviceDescription by name.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

data class LoginGoogleParams(
    val identityToken: String,
    val email: String,
    val duid: String,
    val token: String = "YOUR_API_TOKEN",
    val hash: String = "YOUR_API_HASH",
    val appId: String = "YOUR_APP_ID",
    val deviceDescription: String,
)
