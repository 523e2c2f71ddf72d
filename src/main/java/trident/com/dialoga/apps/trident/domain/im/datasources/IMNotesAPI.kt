/*
 * Declares the contract for saving or deleting a single text note per conversation.
 */
package trident.com.dialoga.apps.trident.domain.im.datasources

import trident.com.dialoga.apps.trident.domain.im.IMConversationId

interface IMNotesAPI {
    fun saveNote(convId: IMConversationId, note: String)
    fun deleteNote(convId: IMConversationId)
}
