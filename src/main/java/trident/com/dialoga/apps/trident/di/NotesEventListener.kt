/*
 * Forwards each raw socket event payload to WidgetNotesHandler.handleNotesResponse, casting
 * Array<Any?> to Array<Any> without checking elements for null.
 */
package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.WidgetNotesHandler

internal class NotesEventListener(
    private val receiver: WidgetNotesHandler
) : (Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Array<Any?>) = receiver.handleNotesResponse(p1 as Array<Any>)
}
