/*
 * Language settings: required incoming and outgoing strings plus an optional loginLanguage.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Languages(val incoming: String, val outgoing: String,val loginLanguage:String?)
