package trident.com.dialoga.apps.trident.ui.main.phonebook;

import android.view.View;

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact;

/**
 * Routes a long press on a contact row to the view holder.
 */
public final class PhonebookContactLongClickListener implements View.OnLongClickListener {

    public final PhonebookViewHolder holder;
    public final Contact contact;

    public PhonebookContactLongClickListener(
            PhonebookViewHolder holder, Contact contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final boolean onLongClick(View v) {
        PhonebookViewHolder.onContactLongClick(holder, contact);
        // Returning true consumes the long press, so the view does not also treat it as a
        // regular click.
        return true;
    }
}
