/*
 * Builds one display-ordered message list for a widget conversation. The received messages are
 * split at the last VA-origin message. Generated read-only text messages for the initial text, the
 * formatted data, the labels and a remote-close notice are placed between the two parts, with the
 * close notice at the end. buildMessages writes only to combinedMessages and never clears it, so
 * it must run once per instance or the entries are added again.
 */
package trident.com.dialoga.apps.trident.external.widget

import android.app.Application
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetMessageOrigin

class WidgetMessagesInjector(
    private val context: Application,
    private val widget: WidgetConversation,
    private val messages: List<WidgetChatMessage>
) {

    private var nameMessages: List<WidgetChatMessage> = emptyList()
    private var dataMessages: List<WidgetChatMessage> = emptyList()
    private var labelMessages: List<WidgetChatMessage> = emptyList()
    private var preMessages: List<WidgetChatMessage> = emptyList()
    private var postMessages: List<WidgetChatMessage> = emptyList()
    private var closedMessages: List<WidgetChatMessage> = emptyList()

    /**
     * Stays empty until buildMessages runs, then holds pre, name, data, label, post and closed
     * messages in that order.
     */
    val combinedMessages: ArrayList<WidgetChatMessage> = ArrayList()

    /**
     * Each generated message's id is the conversation id, a dot and the timestamp, so timestamps
     * must differ to keep ids distinct; with conversationId "c" and closedAt 1000, the name, data
     * and label messages get ids "c.1001", "c.1002" and "c.1003".
     */
    private fun createMessage(timeStamp: Long, text: String): WidgetChatMessage {
        val message = WidgetChatMessage(
            widget.conversationId,
            widget.username ?: "",
            widget.conversationId + "." + timeStamp,
            timeStamp,
            true,
            text
        )
        message.text = text
        // Generated messages are plain text and already marked read.
        message.type = WidgetMessageType.TEXT
        message.isRead = true

        return message
    }

    fun buildMessages() {
        // Received messages with WIDGET_DATA or WIDGET_TEXT origin are left out of the result, and
        // the rest keep their order.
        val clean = messages.filterNot { it.from == WidgetMessageOrigin.WIDGET_DATA.origin || it.from == WidgetMessageOrigin.WIDGET_TEXT.origin }
        if (clean.isNotEmpty()) {
            // Example: origins [user, VA, user, user] give indexBot 1, so the first two messages
            // go before the generated ones and the last two after them; with no VA message
            // everything goes after.
            val indexBot = clean.indexOfLast { it.from == WidgetMessageOrigin.VA.origin }

            if (indexBot == -1) {
                preMessages = emptyList()
                postMessages = clean
            } else {
                // subList returns views backed by clean, not copies.
                preMessages = clean.subList(0, indexBot + 1)
                postMessages = if (indexBot == clean.lastIndex ) emptyList()
                else clean.subList(indexBot + 1, clean.size)
            }

        } else {
            // Reached only when clean is empty, so postMessages becomes an empty list.
            postMessages = clean
        }

        // The name message is added only for non-blank initial text; the offsets +1, +2 and +3
        // from closedAt exist only to make ids unique, because list order comes from the addAll
        // sequence below.
        widget.initText?.takeIf { it.isNotBlank() }?.let {
            nameMessages = listOf(createMessage(
                widget.closedAt.time + 1,
                widget.initText ?: ""
            ))
        }

        widget.data?.let {
            // The data is reparsed from its string form into an org.json JSONObject for
            // formatJson; text that is not a JSON object makes the constructor throw.
            val formattedJson = WidgetConversation.formatJson(JSONObject(it.toString()))

            dataMessages = listOf(createMessage(
                widget.closedAt.time + 2,
                formattedJson
            ))
        }

        // obtainLabelsMessage returns an empty string when there is no referer line and no labels,
        // and that case adds no message.
        obtainLabelsMessage()?.takeIf { it.isNotBlank() }?.let {
            labelMessages = listOf(createMessage(
                widget.closedAt.time + 3,
                it
            ))
        }

        if (widget.state == WidgetState.CLOSED && widget.closeReason == WidgetCloseReason.REMOTELY_CLOSED) {
            // The timestamp is taken from openedAt, else from the last original message, else from
            // the current time.
            closedMessages = listOf(createMessage(
                widget.openedAt?.time ?: messages.lastOrNull()?.tms ?: System.currentTimeMillis(),
                context.getString(R.string.preferences_notifications_chats_status_closed__title)
            ))
        }

        combinedMessages.addAll(preMessages)
        combinedMessages.addAll(nameMessages)
        combinedMessages.addAll(dataMessages)
        combinedMessages.addAll(labelMessages)
        combinedMessages.addAll(postMessages)
        combinedMessages.addAll(closedMessages)
    }

    /**
     * Puts the referer line first and then one "name: value" line per label, joined with CRLF;
     * with showReferer true, referer "site" and a label a=1 the result is "Web: site\r\na: 1". It
     * returns an empty string, never null.
     */
    private fun obtainLabelsMessage(): String? {
        val labelList = widget.labelsWithoutWidgetId.map { "${it.name}: ${it.value}" }.toTypedArray()
        val refererList = if (widget.isShowReferer) arrayOf("Web: ${widget.referer}") else arrayOf<String>()

        val mergedList = mutableListOf(*refererList, *labelList)
        val finalList = mergedList.joinToString("\r\n", transform = StringIdentityFunction())

        return finalList
    }

    private companion object

}
