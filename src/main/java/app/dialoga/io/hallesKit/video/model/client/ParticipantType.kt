/*
 * Kinds of call participant, stored in HallesParticipant.type.
 */
package app.dialoga.io.hallesKit.video.model.client

enum class ParticipantType {
    USER,
    SUPERVISOR,
    SIP,
    LISTENER,
    SHARED_SCREEN
}
