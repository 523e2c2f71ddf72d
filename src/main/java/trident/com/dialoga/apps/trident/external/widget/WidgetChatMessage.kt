/*
 * Open base for a displayed chat message. The constructor values identify it, while the type
 * starts as TEXT and the state flags start false. Subclasses such as the file message override the
 * open values.
 */
package trident.com.dialoga.apps.trident.external.widget

open class WidgetChatMessage(
    open val chatId: String,
    open val from: String,
    open val messageId: String,
    open val tms: Long,
    open val isWidget: Boolean,
    open var text: String,
) {
    var extraText: String? = null

    var type = WidgetMessageType.TEXT

    var isPinned = false

    var isHidden = false

    var isRead = false

    var isStarred = false

    var isEdited = false

    var isForwarded = false
}
