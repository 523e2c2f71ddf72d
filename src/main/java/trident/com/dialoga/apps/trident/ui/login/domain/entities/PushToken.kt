/*
 * Wraps a single push token string in a value type.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

data class PushToken(
    val token : String
)
