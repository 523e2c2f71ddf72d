/*
 * Serializable text setting; both fields default to null when absent.
 */
package trident.com.dialoga.apps.trident.authapi

import kotlinx.serialization.Serializable

@Serializable
data class InstantMessaging(
    val showText: Boolean? = null,
    val text: String? = null
)
