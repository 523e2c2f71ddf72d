/*
 * Holds the required languages block of a language profile.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImLanguageProfile(val languages: Languages)
