/*
 * Callback that SocketMezuPresenceController implements to count met widget conditions.
 */
package trident.com.dialoga.apps.trident.comms.sockets

interface WidgetCondition {
    fun onConditionMet()
}
