package trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.entities

// Property order defines toString/hashCode; the public constructor takes the timestamp second.
data class SearchInExternalConversationItem private constructor(
    val type: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val timestamp: Long,
    val text: String
) {
    /**
     * Arguments are reordered into the primary constructor; the string parameters share a type, so
     * swapping them still compiles.
     */
    constructor(
        type: String,
        timestamp: Long,
        bot: String,
        tel: String,
        convId: String,
        text: String
    ) : this(type, bot, tel, convId, timestamp, text)
}
