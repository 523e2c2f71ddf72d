package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.WidgetNotesHandler

/**
 * Passes each received argument array unchanged to the notes handler.
 */
private class TridentRepositoryModuleProvidesSocketIOController1(
    private val receiver: WidgetNotesHandler
) : (Array<Any?>) -> Unit {
        override fun invoke(p1: Array<Any?>) = receiver.handleNotesResponse(p1)
}
