package trident.com.dialoga.apps.trident.ui.common.popups

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts [dp] density-independent pixels to whole screen pixels for this display.
 */
fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
