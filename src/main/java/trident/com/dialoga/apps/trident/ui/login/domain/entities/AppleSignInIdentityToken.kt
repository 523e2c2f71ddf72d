/*
 * Wraps the Apple sign-in identity token string in its own type.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

data class AppleSignInIdentityToken(val token: String)
