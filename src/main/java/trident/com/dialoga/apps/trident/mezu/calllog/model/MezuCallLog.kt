/*
 * Holds one call-log record as a mutable data class whose properties all have defaults, so an
 * instance can be created empty and filled in field by field; equality, hashCode and copy cover
 * every property.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

/**
 * Unset numbers read as 0, flags as false and text as null, so a stored zero cannot be told apart
 * from a value never set.
 */
data class MezuCallLog (
    var uid : String? = null,
    var type : Int = 0,
    var localNumber : Long = 0L,
    var remoteNumber : Long = 0L,

    var trigger: String? = null,
    var note: String? = null,
    var start : Long = 0L,
    var accept : Long = 0L,
    var end : Long = 0L,
    var talk : Long = 0L,
    var total : Long = 0L,
    var recording : Boolean = false,
    var transcription : Boolean = false,
    var remoteLanguage: String? = null,
    var remoteGender: String? = null,

    var incomingVoiceId : String? = null,
    var outgoingVoiceId : String? = null,


    var localDeviceType: String? = null,
    var remoteDeviceType: String? = null,

    var localEmotion: String? = null,
    var remoteEmotion: String? = null,

    var llm : Boolean = false,
    var frcOutputSentence: String? = null,
    var thotAssist : Boolean = false
)
