/*
 * Bundles strings, a type code, timing and user objects, optional URLs, a user list and an
 * optional tagging summary into one value. equals compares all thirteen constructor properties,
 * relying on the nested types' own equality, and hashCode folds the same thirteen with the 31
 * multiplier so equal records hash alike.
 */
package trident.com.dialoga.apps.trident.domain.video

class VideoRecord(val uuid: String,
                  val ani: String,
                  val service: String,
                  val type: Int,

                  val events: VideoLogEvents,
                  val duration: VideoLogDuration,
                  val user: VideoLogUser,
                  val sortTimestamp: Long,
                  val audioURL: String?, val videoURL: String?,

                  val users: List<String>,
                  val summary: VideoCallMediaTagger?,

                  val hasTranscriptions: Boolean) {
    override fun toString(): String {
        return "VideoRecord(uuid=$uuid, ani=$ani, service=$service, type=$type, events=$events, duration=$duration, user=$user, sortTimestamp=$sortTimestamp, audioURL=$audioURL, videoURL=$videoURL, users=$users, summary=$summary, hasTranscriptions=$hasTranscriptions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoRecord) return false

        if (uuid != other.uuid) return false
        if (ani != other.ani) return false
        if (service != other.service) return false
        if (type != other.type) return false
        if (events != other.events) return false
        if (duration != other.duration) return false
        if (user != other.user) return false
        if (sortTimestamp != other.sortTimestamp) return false
        if (audioURL != other.audioURL) return false
        if (videoURL != other.videoURL) return false
        if (users != other.users) return false
        // summary is compared with VideoCallMediaTagger's deep equality; two null summaries are
        // equal, but null never equals a present summary.
        if (summary != other.summary) return false
        if (hasTranscriptions != other.hasTranscriptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + ani.hashCode()
        result = 31 * result + service.hashCode()
        // type is already an Int, so it is added directly as its own hash.
        result = 31 * result + type
        result = 31 * result + events.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + sortTimestamp.hashCode()
        // Null URLs and a null summary each contribute 0 to the hash.
        result = 31 * result + (audioURL?.hashCode() ?: 0)
        result = 31 * result + (videoURL?.hashCode() ?: 0)
        result = 31 * result + users.hashCode()
        result = 31 * result + (summary?.hashCode() ?: 0)
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag still changes the
        // result.
        result = 31 * result + hasTranscriptions.hashCode()
        return result
    }
}
