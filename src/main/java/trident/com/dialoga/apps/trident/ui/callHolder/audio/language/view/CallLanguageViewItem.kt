/*
 * Models one selectable call language: a flag drawable, a display name and a code; the default
 * item's code is exactly what isEmpty checks for.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view

import androidx.annotation.DrawableRes
import trident.com.dialoga.apps.trident.R

data class CallLanguageViewItem(
    @DrawableRes val iconResource: Int,
    val name: String,
    val code: String
) {
    fun isEmpty(): Boolean = code == ""

    /**
     * Combines the same three fields that the generated equals compares, so items that are equal
     * also hash alike.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + code.hashCode()) * 31 + iconResource

    override fun toString(): String = "CallLanguageViewItem(name=$name, code=$code, iconResource=$iconResource)"

    companion object {
        @JvmStatic
        fun defaultItem(): CallLanguageViewItem = CallLanguageViewItem(R.drawable.ic_flag_default, " - ", "")
    }
}
