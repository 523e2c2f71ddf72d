/*
 * Carries e-mail and password login fields with the device's duid and description; token, hash and
 * appId default to fixed values.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

data class MailLoginParams(
    val email: String,
    val password: String,
    val duid: String,
    val token: String = "AUTH_API_TOKEN_PLACEHOLDER",
    val hash: String = "AUTH_API_HASH_PLACEHOLDER",
    val appId: String = "APP_ID_PLACEHOLDER",
    val deviceDescription: String,
)
