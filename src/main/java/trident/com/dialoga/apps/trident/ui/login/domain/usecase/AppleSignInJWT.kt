/*
 * Holds claims read from an identity token, including the e-mail used for login.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase

data class AppleSignInJWT(
    val iss: String,
    val aud: String,
    val authTime: Long,
    val email: String,
)
