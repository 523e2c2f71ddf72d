/*
 * A DiffUtil.Callback subclass. DiffUtil asks it for the old and new list sizes, and whether the
 * items at two positions are the same item and have the same contents.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit

import androidx.recyclerview.widget.DiffUtil

class ContactPhoneListDiffCallback : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return 0
    }

    override fun getNewListSize(): Int {
        return 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
