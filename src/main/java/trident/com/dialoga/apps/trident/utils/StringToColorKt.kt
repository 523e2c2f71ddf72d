package trident.com.dialoga.apps.trident.utils

import androidx.compose.ui.graphics.Color

/**
 * Converts a color string (e.g. "#FF5733" or "blue") to a Compose [Color].
 *
 * Throws [IllegalArgumentException] if the color string is invalid.
 */

val String.toComposeColor: Color
    get() = Color(android.graphics.Color.parseColor(this))
