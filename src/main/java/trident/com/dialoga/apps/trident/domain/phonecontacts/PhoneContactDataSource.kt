package trident.com.dialoga.apps.trident.domain.phonecontacts

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

interface PhoneContactDataSource {
    /**
     * The phone's contacts that have a number; an empty list when there are none.
     */
    fun getContacts(): ArrayList<Contact>
}
