/*
 * Holds the ready-to-display values for one history list row, with toString and hashCode written
 * out by hand.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

data class VideoRecordViewHolderData(
    val videoTypeIcon: Int,
    val videoDestiny: String,
    val videoOrigin: String,
    val videoDuration: String,
    val videoDate: String,
    val isInformationSelected: Boolean
) {
    override fun toString(): String = "VideoRecordViewHolderData(" +
            "videoDestiny=$videoDestiny, " +
            "videoOrigin=$videoOrigin, " +
            "videoDuration=$videoDuration, " +
            "videoDate=$videoDate, " +
            "videoTypeIcon=$videoTypeIcon, " +
            "isInformationSelected=$isInformationSelected)"

    // Combines the fields in the same order as toString
    override fun hashCode(): Int {
        // Equality is still the generated check over all six fields, and hashCode mixes the same
        // six, so equal instances always hash alike; Int overflow simply wraps.
        var result = videoDestiny.hashCode()
        result = result * 31 + videoOrigin.hashCode()
        result = result * 31 + videoDuration.hashCode()
        result = result * 31 + videoDate.hashCode()
        result = result * 31 + videoTypeIcon
        return result * 31 + isInformationSelected.hashCode()
    }
}
