package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

/**
 * How a row of the contact list is drawn: avatar, text or initials, plus the external and
 * supra-group contact kinds that share lists map to.
 */
enum class ImContactListItemType {
    IM_CONTACT,
    TEXT,
    INITIALS,
    EXTERNAL_CONTACT,
    SUPRA_GROUP_CONTACT
}
