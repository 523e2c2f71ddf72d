/*
 * Values for one remote two-line message row; it carries no status fields, and a null background
 * clears the container's.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import android.graphics.drawable.Drawable
import android.text.SpannableString

data class WidgetMessageRemoteDoubleTextViewModel(
    val messageTop: SpannableString,
    val messageDown: SpannableString,
    val dateText: String,
    val background: Drawable?,
    val messageColor: Int,
)
