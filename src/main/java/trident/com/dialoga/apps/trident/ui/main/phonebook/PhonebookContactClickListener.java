/*
 * One listener class serves three contact click actions: the int fixed at construction picks which
 * PhonebookViewHolder handler receives the holder and contact.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook;

import android.view.View;

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact;

public final class PhonebookContactClickListener implements View.OnClickListener {

    // Selects which contact action this listener triggers.
    public final int type;
    public final PhonebookViewHolder holder;
    public final Contact contact;

    public PhonebookContactClickListener(
            PhonebookViewHolder holder, Contact contact, int type) {
        this.type = type;
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        // 0 routes to onContactClick and 1 to onFirstActionClick; any other value, negative ones
        // included, falls through to onSecondActionClick.
        switch (type) {
            case 0:
                PhonebookViewHolder.onContactClick(holder, contact);
                return;
            case 1:
                PhonebookViewHolder.onFirstActionClick(holder, contact);
                return;
            default:
                PhonebookViewHolder.onSecondActionClick(holder, contact);
                return;
        }
    }
}
