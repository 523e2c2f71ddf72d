/*
 * Deletes a conversation's IM note by looking the conversation up in
 * ExternalConversationDataStore, building an IMConversationId from the id plus its stored tel and
 * bot, and calling IMNotesAPI.deleteNote.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.im.IMConversationId
import trident.com.dialoga.apps.trident.domain.im.datasources.IMNotesAPI

class DeleteIMNoteUseCase @Inject constructor(
    private val imNotesAPI: IMNotesAPI,
    private val externalConversationData: ExternalConversationDataStore
) {
    suspend operator fun invoke(conversationId: String) {
        // When no conversation matches the id, the call returns without any API request or error.
        val conversation = externalConversationData.findConversation(conversationId)
            ?: return

        val id = IMConversationId(
            conversationId,
            conversation.tel,
            conversation.bot
        )
        imNotesAPI.deleteNote(id)
    }
}
