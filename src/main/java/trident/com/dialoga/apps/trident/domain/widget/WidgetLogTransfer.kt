/*
 * Describes one transfer step; from and action are required, while to and acceptedBy may be null.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetLogTransfer(
    val from: String,
    val to: String?,
    val action: String,
    val tms: Long,
    val isOperator: Boolean,
    val acceptedBy: String?
)
