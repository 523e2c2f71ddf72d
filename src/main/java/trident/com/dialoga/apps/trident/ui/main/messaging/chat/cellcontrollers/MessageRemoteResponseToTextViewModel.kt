package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

/**
 * ViewModel for an incoming message that is a reply to another message.
 * Contains the reply's text and the text of the message being replied to.
 */
data class MessageRemoteResponseToTextViewModel(
    /** The text content of the reply message */
    val message: String,
    /** Formatted date/time string for display */
    val dateText: String,
    /** Background color for the chat bubble */
    val backgroundColor: Int,
    /** Whether to clear the background color filter */
    val clearBackground: Boolean,
    /** Name of the member */
    val memberName: String,
    /** Text color for the member name */
    val memberNameTextColor: Int,
    /** Color for the member reply view */
    val memberReplyViewColor: Int,
    /** Text of the message being replied to */
    val responseToText: String,
    /** Origin label text */
    val origin: String,
    /** Whether the origin label is shown */
    val isOriginVisible: Boolean,
)
