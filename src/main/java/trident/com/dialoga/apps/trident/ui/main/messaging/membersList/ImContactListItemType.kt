package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

/** How a row of the contact lists is drawn: an avatar for each contact kind, a text row or an initials strip. */
enum class ImContactListItemType {
    IM_CONTACT,
    EXTERNAL_CONTACT,
    SUPRA_GROUP_CONTACT,
    TEXT,
    INITIALS
}
