package trident.com.dialoga.apps.trident.mezu.sharedlist.model

/**
 * Kind of a stored contact; the Contact table keeps the constant's name (see RoomContactDao).
 */
enum class ContactType {
    GROUP_MEMBER,
    SUPRA_GROUP_CONTACT,
    PERSONAL_CONTACT,
    EXTERNAL_COMPANY_CONTACT,
    SHARED_LIST_CONTACT;

    /** Other names the screens use for the same kinds. */
    companion object {
        val IM = GROUP_MEMBER
        val SUPRA = SUPRA_GROUP_CONTACT
        val SUPRA_GROUP_MEMBER = SUPRA_GROUP_CONTACT
        val EXTERNAL = EXTERNAL_COMPANY_CONTACT
        val EXTERNAL_CONTACT = EXTERNAL_COMPANY_CONTACT
        val SHARED_CONTACT = SHARED_LIST_CONTACT
        val FREQUENT_CONTACT = PERSONAL_CONTACT
    }
}
