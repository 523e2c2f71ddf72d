/*
 * Client id and widget URL returned by an Apple login. Both are required, non-null strings.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

data class AppleLoginResponse(
    val clientId: String,
    val widgetURL: String
)
