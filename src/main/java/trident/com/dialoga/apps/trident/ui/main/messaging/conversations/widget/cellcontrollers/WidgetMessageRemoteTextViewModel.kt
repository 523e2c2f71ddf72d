/*
 * Immutable display values for one remote text row; messageColor is a packed ARGB color int, and
 * background may be null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import android.graphics.drawable.Drawable
import android.text.SpannableString

data class WidgetMessageRemoteTextViewModel(
    val message: SpannableString,
    val dateText: String,
    val background: Drawable?,
    @androidx.annotation.ColorInt
    val messageColor: Int
)
