/*
 * Immutable values one local two-line message row needs; visibility and colors are raw Android
 * ints, and a null background clears the container's.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import android.graphics.drawable.Drawable
import android.text.SpannableString

data class WidgetMessageLocalDoubleTextViewModel(
    val statusVisibility: Int,
    val statusResourceId: Int,
    val statusColor: Int,
    val messageTop: SpannableString,
    val messageDown: SpannableString,
    val dateText: String,
    val background: Drawable?,
    val messageColor: Int,
)
