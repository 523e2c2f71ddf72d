/*
 * Contact from another company with its own toString and hashCode. The data-class equals still
 * compares all five fields.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.model

data class ExternalContact(
    val name: String,
    val userId: String,
    val companyId: String,
    val companyName: String?,
    val isBidirectional: Boolean,
) {
    // toString and hashCode list isBidirectional before companyId, unlike the constructor
    override fun toString(): String =
        "ExternalContact(name=$name, userId=$userId, isBidirectional=$isBidirectional, " +
            "companyId=$companyId, companyName=$companyName)"

    /**
     * Uses the same five fields as equals, so equal objects get equal hashes. A null companyName
     * adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + isBidirectional.hashCode()
        result = 31 * result + companyId.hashCode()
        result = 31 * result + (companyName?.hashCode() ?: 0)
        return result
    }
}
