/*
 * Carries the fields sent for a Microsoft login; token, hash and appId have fixed defaults, so
 * callers pass only per-login values.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

data class LoginMicrosoftParams(
    val tokenId: String,
    val username: String,
    val id: String,
    val duid: String,
    val token: String = "AUTH_API_TOKEN_PLACEHOLDER",
    val hash: String = "AUTH_API_HASH_PLACEHOLDER",
    val appId: String = "APP_ID_PLACEHOLDER",
    val deviceDescription: String,
)
