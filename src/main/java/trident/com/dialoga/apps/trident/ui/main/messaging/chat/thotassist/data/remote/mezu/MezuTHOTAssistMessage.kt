/*
 * One socket message; the data class compares all four fields, and the hash combines the same
 * four.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuTHOTAssistMessage(
    val timestamp: Long,
    val text: String,
    val source: String,
    val keyword: String
) {

    // Hashes and prints the fields in the order text, source, keyword, timestamp
    override fun hashCode(): Int {
        // Multiplying by 31 at each step makes field order matter, so swapped source and keyword
        // values hash differently.
        var result = text.hashCode()
        result = result * 31 + source.hashCode()
        result = result * 31 + keyword.hashCode()
        result = result * 31 + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "MezuTHOTAssistMessage(text=$text, source=$source, keyword=$keyword, timestamp=$timestamp)"
    }
}
