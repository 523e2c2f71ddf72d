/*
 * Contract for reporting that a group or a channel was read.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api

interface MarkAsReadChannelAPI {
    fun markAsReadGroup(request: MarkAsReadGroupRequest)
    fun markAsReadChannel(request: MarkAsReadChannelRequest)
}
