/*
 * Holds one room's settings and state as an immutable data class, so instances with equal fields
 * compare equal and changes are made through copy.
 */
package app.dialoga.io.hallesKit.video.model.client

import app.dialoga.io.hallesKit.video.model.response.Language
import app.dialoga.io.hallesKit.video.model.response.SipPhone
import app.dialoga.io.hallesKit.video.model.response.TalkingScore

/**
 * Only language may be null; every other field, lists included, must be supplied non-null.
 */
data class RoomInfo(
    val translationLanguages: List<Language>,
    val transcripLanguages: List<Language>,
    val usersIn: Int,
    val limitShownUsers: Int,
    val maxLimitShownUsers: Int,
    val limitUsers: Int,
    val maxLimitUsers: Int,
    val talkingScores: List<TalkingScore>,
    val sipPhones: List<SipPhone>,
    val recordingAvailable: Boolean,
    val recordingState: Boolean,
    val roomName: String,

    val language: String?,
    val callCode : String,
    val roomId : Long
    
)
