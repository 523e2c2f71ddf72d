/*
 * Holds only the responseType string of a plaintextResponseAssistant frame, so that the frame can
 * be told apart.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlainTextResponseAssistantEvent(@Json(name = "responseType") val responseType: String)
