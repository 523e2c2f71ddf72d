/*
 * Values for one single-line local message row; statusVisibility takes View visibility ints and
 * background may be null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import android.graphics.drawable.Drawable
import android.text.SpannableString

data class WidgetMessageLocalTextViewModel(
    val statusVisibility: Int,
    val statusResourceId: Int,
    val statusColor: Int,
    val message: SpannableString,
    val dateText: String,
    val background: Drawable?,
    val messageColor: Int,
)
