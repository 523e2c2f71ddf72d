/*
 * Holds display values for a local chat message with top and bottom texts; statusVisibility
 * defaults to View.VISIBLE when omitted.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.view.View

data class MessageLocalDoubleTextViewModel(
    val statusVisibility: Int = View.VISIBLE,
    val statusResourceId: Int,
    val statusColor: Int,
    val messageTop: String,
    val messageBottom: String,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val isHighlighted: Boolean
)
