/*
 * A serializable profile; every field defaults to null, so any may be absent.
 */
package trident.com.dialoga.apps.trident.authapi

import kotlinx.serialization.Serializable

@Serializable
data class IMLanguageProfile(
    val type: String? = null,
    val userId: String? = null,
    val languages: Languages? = null
)
