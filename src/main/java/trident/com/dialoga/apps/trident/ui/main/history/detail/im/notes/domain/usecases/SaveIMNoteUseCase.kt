/*
 * Saves note text for a conversation: it is looked up in ExternalConversationDataStore, its id,
 * tel and bot form an IMConversationId, and IMNotesAPI.saveNote receives that key with the text as
 * given.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.im.IMConversationId
import trident.com.dialoga.apps.trident.domain.im.datasources.IMNotesAPI

class SaveIMNoteUseCase @Inject constructor(
    private val imNotesAPI: IMNotesAPI,
    private val externalConversationData: ExternalConversationDataStore
) {
    suspend operator fun invoke(conversationId: String, noteText: String) {
        // If the id matches no conversation, the note text is dropped: nothing is sent and the
        // caller gets no signal.
        val conversation = externalConversationData.findConversation(conversationId)
            ?: return

        val id = IMConversationId(
            conversationId,
            conversation.tel,
            conversation.bot
        )
        imNotesAPI.saveNote(id, noteText)
    }
}
