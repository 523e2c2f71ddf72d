/*
 * Pairs a country's name and phone text with a flag drawable.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.annotation.DrawableRes

data class CountryInfo(
    val name: String,
    val phone: String,
    @DrawableRes val flagResId: Int
)
