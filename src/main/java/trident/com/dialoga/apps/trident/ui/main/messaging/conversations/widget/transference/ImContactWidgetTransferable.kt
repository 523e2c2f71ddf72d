/*
 * Adapts a Contact and its PresenceState to the widget destination shape; presenceState is the one
 * constructor property here readable from outside.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.pojos.PresenceState

data class ImContactWidgetTransferable(
    private val contact: Contact,
    val presenceState: PresenceState
) : WidgetTransferableDestiny() {
    /**
     * Title uses the id even when a name exists, so a named contact has id as title and name as
     * subtitle.
     */
    override val title: String
        get() = contact.id

    // Falls back to the contact id when no name is set
    override val subtitle: String
        get() = contact.name ?: contact.id

    override val type: WidgetTransferableType
        get() = WidgetTransferableType.CONTACT
}
