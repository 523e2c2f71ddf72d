/*
 * Declares forwarding of an item, identified by a string id, as the given SendableType.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.SendableType

interface Forwardable {
    fun forward(id: String, sendable: SendableType)
}
