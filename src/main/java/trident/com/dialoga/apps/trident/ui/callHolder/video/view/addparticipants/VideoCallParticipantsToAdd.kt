/*
 * Wraps the list of participant rows so the whole list can be compared, hashed and printed as one
 * value.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

class VideoCallParticipantsToAdd(
    val memberList: List<VideoCallParticipantToAdd>
) {

    /**
     * Equals the list's hash, so it agrees with equals below.
     */
    override fun hashCode(): Int {
        var result = memberList.hashCode()
        return result
    }

    override fun toString(): String {

        val builder = StringBuilder()

        builder.append("VideoCallParticipantsToAdd(")
        builder.append("memberList=$memberList)")

        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other is VideoCallParticipantsToAdd) {
            // List equality checks size, then each position in order through
            // VideoCallParticipantToAdd.equals, so the same rows in a different order are not
            // equal.
            return this.memberList == other.memberList
        }

        return false
    }

    companion object

}
