/*
 * Serializable phone data; each field defaults to null when absent from input.
 */
package trident.com.dialoga.apps.trident.authapi

import kotlinx.serialization.Serializable

@Serializable
data class Phone(
    val countryCode: String? = null,
    val anis: List<String>? = null,
    val services: List<String>? = null
)
