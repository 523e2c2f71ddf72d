package trident.com.dialoga.apps.trident.domain.phonecontacts

interface PhoneContactDataSource {
    /**
     * Both the list and each contact may be null.
     */
    fun getContacts(): ArrayList<PhoneContact?>?
}
