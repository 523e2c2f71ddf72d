/*
 * Pairs an id with a list of note strings under the JSON names "id" and "notes", for Moshi.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuNote(
    @Json(name = "id") val id: String,
    @Json(name = "notes") val notes: List<String>,
)
