/*
 * Email and token pair for a Google account. Both values are required and non-null.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

data class GoogleAccountParams(
    val email: String,
    val token: String,
)
