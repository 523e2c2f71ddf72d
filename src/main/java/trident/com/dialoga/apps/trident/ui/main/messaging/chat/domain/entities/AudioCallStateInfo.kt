/*
 * Immutable snapshot of an audio call, with one check on who takes part.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities

data class AudioCallStateInfo(
    val isInAudioCall: Boolean,
    val remoteNumber: String?,
    val currentTransferNumber: String?,
    val additionalTCallParticipants: ArrayList<String>
) {
    /**
     * Compares the exact string THOTBrain with both numbers and the extra participants; null
     * numbers never match.
     */
    fun involvesTHOTBrain(): Boolean {
        return remoteNumber == "THOTBrain" ||
                currentTransferNumber == "THOTBrain" ||
                additionalTCallParticipants.contains("THOTBrain")
    }
}
