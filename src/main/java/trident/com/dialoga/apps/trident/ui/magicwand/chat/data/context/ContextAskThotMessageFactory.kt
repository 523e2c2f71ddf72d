/*
 * Builds the user and assistant chat messages whose text depends on a count, using plural string
 * resources so the wording agrees with that count. User messages get LOCAL_ACTION and assistant
 * messages REMOTE_ACTION; ids and timestamps are passed through unchanged.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.context

import android.content.Context
import java.util.Date
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessageFactory
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotMessage
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandMessageType

class ContextAskThotMessageFactory(
    private val context: Context,
) : AskThotMessageFactory {

    override fun createUserMessage(
        count: Int,
        id: String,
        timestamp: Date,
    ): AskThotMessage {
        // count is passed twice, first to pick the plural form and then as the format argument, so
        // in English 1 selects the singular text while 3 selects the plural text with 3 inserted.
        val text = context.resources.getQuantityString(
            R.plurals.magic_wand_question_user_body,
            count,
            count,
        )
        return AskThotMessage(
            ID = id,
            text = text,
            time = timestamp,
            type = MagicWandMessageType.LOCAL_ACTION,
        )
    }

    override fun createAssistantMessage(
        count: Int,
        id: String,
        timestamp: Date,
    ): AskThotMessage {
        val text = context.resources.getQuantityString(
            R.plurals.magic_wand_question_assistant_title,
            count,
            count,
        )
        return AskThotMessage(
            ID = id,
            text = text,
            time = timestamp,
            type = MagicWandMessageType.REMOTE_ACTION,
        )
    }
}
