/*
 * Adapts a TransferGroup to the widget destination shape, using its id and name.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

import trident.com.dialoga.apps.trident.domain.transfergroups.TransferGroup

data class TransferGroupTransferable(
    private val group: TransferGroup
) : WidgetTransferableDestiny() {
    override val title: String
        get() = group.id

    override val subtitle: String
        get() = group.name

    /**
     * Same type as GroupWidgetTransferable, so type alone cannot tell them apart.
     */
    override val type: WidgetTransferableType
        get() = WidgetTransferableType.GROUP
}
