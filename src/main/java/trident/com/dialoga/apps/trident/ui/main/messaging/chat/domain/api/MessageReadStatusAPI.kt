/*
 * Contract for marking messages read; both methods return a nullable Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

interface MessageReadStatusAPI {
    fun markAsRead(request: MarkAsReadRequest): Unit?
    fun markTHOTAsRead(request: MarkTHOTAsReadRequest): Unit?
}
