package trident.com.dialoga.apps.trident.pojos

/**
 * The message a reply quotes: its timestamp, text, id and owner, and for a quoted file the parsed
 * file and its JSON.
 */
class ImResponseTo(
    val tms: Long,
    val text: String,
    val messageId: String,
    val ownerId: String?,
    val imMessageFile: ImMessageFile? = null,
    val fileMessage: String? = null,
)
