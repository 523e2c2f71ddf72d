/*
 * Call participant data fixed at construction, plus a mutable talk score and a termination
 * callback.
 */
package app.dialoga.io.hallesKit.video.model.client

class HallesParticipant internal constructor(
    val id: Long,
    val color: String?,
    val utcHours: Long?,
    val utcMinutes: Long?,
    val video: Boolean?,
    val time: String?,
    val date: String?,
    val username: String?,
    val type: ParticipantType,
    val connectionDate: Long,
    val screenSharing: Boolean
) {
    var talkScore: Double = 50.0
    /**
     * terminateSession invokes this callback and does nothing when it is unset.
     */
    var onSessionTermination: (() -> Unit)? = null
    /**
     * Takes the uppercased first letter of each space-separated word, so "ana  maria" gives "AM".
     * A null username gives "".
     */
    val initials: String
        get() {
            var initials = ""
            (this.username ?: "")
                .split(' ')
                .filter { it.isNotEmpty() }.forEach {
                    initials += it.first().uppercaseChar()
                }
            return initials
        }
    /**
     * Black for the two listed colors and white for every other value, including a null color.
     */
    val tintColor: String
        get() = if (this.color == "#FFFFFF" || this.color == "#FFF000") "#000000" else "#FFFFFF"

    fun terminateSession() {
        this.onSessionTermination?.invoke()
    }
}
