/*
 * Pairs a language name and code with its flag drawable resource ID; as a data class, equality
 * compares all three.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.annotation.DrawableRes

data class LanguageCode(
    val name: String,
    val code: String,
    @DrawableRes val flagResId: Int
) {
    companion object
}
