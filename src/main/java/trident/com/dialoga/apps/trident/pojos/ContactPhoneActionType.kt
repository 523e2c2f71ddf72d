package trident.com.dialoga.apps.trident.pojos

/** Actions offered for a contact's phone number. */
enum class ContactPhoneActionType {
    CALL, COPY, SHARE, EDIT, DELETE
}
