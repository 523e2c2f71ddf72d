/*
 * Alias for Long, so any Long can be used as a participant id.
 */
package app.dialoga.io.hallesKit.video.model.client

typealias ParticipantId = Long
