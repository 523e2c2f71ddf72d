/*
 * Serializable incoming, outgoing and login language values, each optional and defaulting to null.
 */
package trident.com.dialoga.apps.trident.authapi

import kotlinx.serialization.Serializable

@Serializable
data class Languages(
    val incoming: String? = null,
    val outgoing: String? = null,
    val loginLanguage: String? = null,
)
