/*
 * Describes one contact phone action for display; icon must be a drawable resource id, and ani
 * alone stays mutable.
 */
package trident.com.dialoga.apps.trident.pojos

import androidx.annotation.DrawableRes

data class ContactPhoneAction(
    val type: ContactPhoneActionType,
    val title: String,
    val caption: String,
    @param:DrawableRes val icon: Int,
    var ani: String?
) {
    override fun toString(): String {
        return "ContactPhoneAction(type=$type, title=$title, caption=$caption, icon=$icon, ani=$ani)"
    }
}
