/*
 * One named column value of a call, with flags for whether it is shown, editable, a telephone
 * number or a URL.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.domain.entities

data class StormCallDetailItem(val column: String,
                               val value: String,
                               val visible: Boolean,
                               val editable: Boolean,
                               val telephone: Boolean,
                               val url: Boolean)
