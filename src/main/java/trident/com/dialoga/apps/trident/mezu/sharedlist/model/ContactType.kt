package trident.com.dialoga.apps.trident.mezu.sharedlist.model

/**
 * Kind of a stored contact; the Contact table keeps the constant's name (see RoomContactDao).
 */
enum class ContactType {
    GROUP_MEMBER,
    SUPRA_GROUP_CONTACT,
    PERSONAL_CONTACT,
    EXTERNAL_COMPANY_CONTACT,
    SHARED_LIST_CONTACT,
}
