/*
 * Carries the widget id, group id and note text for one note edit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

data class EditNoteRequest(val widgetId: String, val groupId: String, val note: String)
