/*
 * Declares an interface with no members, so implementers need to provide nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

interface WidgetExceptionTimerHandler {
}
