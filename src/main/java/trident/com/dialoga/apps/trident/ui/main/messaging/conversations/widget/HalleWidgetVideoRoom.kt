/*
 * Pairs a video room name with its widget id, compared by value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

data class HalleWidgetVideoRoom(val roomName: String, val widgetID: String)
