/*
 * Serializable holder for one optional configuration name, null by default.
 */
package trident.com.dialoga.apps.trident.authapi

import kotlinx.serialization.Serializable

@Serializable
data class ThotConfiguration(
    val configurationName: String? = null
)
