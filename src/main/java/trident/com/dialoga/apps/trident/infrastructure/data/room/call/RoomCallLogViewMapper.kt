/*
 * Converts call logs between the domain CallLog and the Room view row, which pairs a name with a
 * RoomCallLog entity. Every scalar field is copied one to one. The media tagger is flattened into
 * a JSON string for the mediaTags column with Gson, using the nested JSON data classes as the
 * stored shape. The instance methods delegate to the companion functions, and the two directions
 * mirror each other, so a tagger written by fromCallLog is read back by toCallLog with the same
 * keys.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import trident.com.dialoga.apps.trident.domain.mappers.Mapper
import trident.com.dialoga.apps.trident.domain.models.AlternativeCallMediaTag
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.models.CallMediaTag
import trident.com.dialoga.apps.trident.domain.models.CallMediaTagger
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView

/**
 * The name lives on the view itself rather than inside RoomCallLog, so this mapper is what moves
 * it between the two shapes.
 */
class RoomCallLogViewMapper : Mapper<CallLog, RoomCallLogView> {
    /**
     * Reads the view row into the domain call log.
     */
    override fun decodeValue(value: RoomCallLogView): CallLog = toCallLog(value)
    /**
     * The name goes to the view's own field, and every other field, including the serialized
     * tagger, comes from fromCallLog.
     */
    override fun encodeValue(value: CallLog): RoomCallLogView {
        val callLog = value
        return RoomCallLogView(
            name = callLog.name,
            callLog = fromCallLog(callLog),
        )
    }

    /**
     * Holds the conversion functions and JSON classes so they can be used without a mapper
     * instance.
     */
    companion object {
        /**
         * Takes name from the view and copies each column of the wrapped RoomCallLog; the tagger
         * is the only field that needs decoding, and thotAssist is renamed to showTHOTAssist.
         */
        fun toCallLog(input: RoomCallLogView): CallLog =
            CallLog(
                name = input.name,
                callId = input.callLog.callId,
                userId = input.callLog.userId,
                localNumber = input.callLog.localNumber,
                remoteNumber = input.callLog.remoteNumber,
                callType = input.callLog.callType,
                callDate = input.callLog.callDate,
                callDuration = input.callLog.callDuration,
                notes = input.callLog.notes,
                showRecording = input.callLog.showRecording,
                recordingUrl = input.callLog.recordingUrl,
                showTranscription = input.callLog.showTranscription,
                transcriptionText = input.callLog.transcriptionText,
                remoteLanguage = input.callLog.remoteLanguage,
                remoteGender = input.callLog.remoteGender,
                remoteVoiceId = input.callLog.remoteVoiceId,
                localVoiceId = input.callLog.localVoiceId,
                localDeviceType = input.callLog.localDeviceType,
                remoteDeviceType = input.callLog.remoteDeviceType,
                localEmotion = input.callLog.localEmotion,
                remoteEmotion = input.callLog.remoteEmotion,
                tagger = input.callLog.mediaTags?.let {
                    // A null mediaTags column leaves tagger null and skips parsing. Otherwise the
                    // string is parsed into JSONCallMediaTagger; the !! throws if Gson returns
                    // null, and malformed JSON makes Gson throw, so one bad row fails the whole
                    // mapping.
                    val json = Gson().fromJson(
                        it,
                        TypeToken.get(JSONCallMediaTagger::class.java)
                    )!!
                    // Rebuilds the domain tagger; abstract and attitude pass through unchanged,
                    // and tags is declared non-null in the JSON class, so it is mapped without a
                    // fallback.
                    CallMediaTagger(
                        abstract = json.abstract,
                        attitude = json.attitude,
                        tags = json.tags.mapTo(ArrayList()) {
                            // Each JSON tag carries both the abstract and plain keyword and score
                            // pairs plus an optional index, copied field for field.
                            CallMediaTag(
                                abstractKeyword = it.abstractKeyword,
                                keyword = it.keyword,
                                abstractScore = it.abstractScore,
                                score = it.score,
                                index = it.index,
                            )
                        },
                        forcedTags = json.forcedTags?.map {
                            // The three alternative lists are nullable in the JSON class; a
                            // missing key arrives as null and becomes an empty list, so the domain
                            // tagger always receives non-null lists.
                            AlternativeCallMediaTag(
                                keyword = it.keyword,
                                score = it.score,
                                index = it.index,
                            )
                        } ?: listOf(),
                        predefinedTags = json.predefinedTags?.map {
                            AlternativeCallMediaTag(
                                keyword = it.keyword,
                                score = it.score,
                                index = it.index,
                            )
                        } ?: listOf(),
                        negativeTags = json.negativeTags?.map {
                            // Negative tags follow the same rule: an absent key reads as an empty
                            // list, never null.
                            AlternativeCallMediaTag(
                                keyword = it.keyword,
                                score = it.score,
                                index = it.index,
                            )
                        } ?: listOf(),
                    )
                },
                trigger = input.callLog.trigger,
                llm = input.callLog.llm,
                fcrOutputSentence = input.callLog.fcrOutputSentence,
                showTHOTAssist = input.callLog.thotAssist,
            )

        /**
         * Inverse of toCallLog: copies the same columns back into RoomCallLog, leaves name out
         * because the view carries it, and writes showTHOTAssist into thotAssist.
         */
        fun fromCallLog(input: CallLog): RoomCallLog =
            RoomCallLog(
                callId = input.callId,
                userId = input.userId,
                localNumber = input.localNumber,
                remoteNumber = input.remoteNumber,
                callType = input.callType,
                callDate = input.callDate,
                callDuration = input.callDuration,
                notes = input.notes,
                showRecording = input.showRecording,
                recordingUrl = input.recordingUrl,
                showTranscription = input.showTranscription,
                transcriptionText = input.transcriptionText,
                remoteLanguage = input.remoteLanguage,
                remoteGender = input.remoteGender,
                remoteVoiceId = input.remoteVoiceId,
                localVoiceId = input.localVoiceId,
                localDeviceType = input.localDeviceType,
                remoteDeviceType = input.remoteDeviceType,
                localEmotion = input.localEmotion,
                remoteEmotion = input.remoteEmotion,
                mediaTags = input.tagger?.let {
                    // Builds the stored shape from the domain tagger. All three alternative lists
                    // are written even when empty, so an empty forcedTags is stored as
                    // "forcedTags":[] and reads back as an empty list.
                    val json = JSONCallMediaTagger(
                        abstract = it.abstract,
                        attitude = it.attitude,
                        tags = it.tags.map {
                            JSONCallMediaTag(
                                abstractKeyword = it.abstractKeyword,
                                keyword = it.keyword,
                                abstractScore = it.abstractScore,
                                score = it.score,
                                index = it.index,
                            )
                        },
                        forcedTags = it.forcedTags.map {
                            // Alternative tags keep only keyword, score and index, which is
                            // exactly what toCallLog reads back.
                            JSONAlternativeCallMediaTag(
                                keyword = it.keyword,
                                score = it.score,
                                index = it.index,
                            )
                        },
                        predefinedTags = it.predefinedTags.map {
                            JSONAlternativeCallMediaTag(
                                keyword = it.keyword,
                                score = it.score,
                                index = it.index,
                            )
                        },
                        negativeTags = it.negativeTags.map {
                            JSONAlternativeCallMediaTag(
                            keyword = it.keyword,
                            score = it.score,
                            index = it.index,)}
                    )
                    // Gson skips null fields by default, so a tagger with attitude null is stored
                    // without an attitude key and decodes back to null; a null tagger leaves
                    // mediaTags null.
                    Gson().toJson(json)
                },
                trigger = input.trigger,
                llm = input.llm,
                fcrOutputSentence = input.fcrOutputSentence,
                thotAssist = input.showTHOTAssist,
            )

        // JSON form of the tagger stored in the mediaTags column
        data class JSONCallMediaTagger(
            @SerializedName("abstract")
            val abstract: String,
            @SerializedName("attitude")
            val attitude: String?,
            @SerializedName("tags")
            val tags: List<JSONCallMediaTag>,
            @SerializedName("forcedTags")
            val forcedTags: List<JSONAlternativeCallMediaTag>?,
            @SerializedName("predefinedTags")
            val predefinedTags: List<JSONAlternativeCallMediaTag>?,
            @SerializedName("negativeTags")
            val negativeTags: List<JSONAlternativeCallMediaTag>?,
        )

        /**
         * Shape of one forced, predefined or negative tag; unlike JSONCallMediaTag it has no
         * abstract keyword or abstract score, and index may be absent.
         */
        data class JSONAlternativeCallMediaTag(
            @SerializedName("keyword")
            val keyword: String,
            @SerializedName("score")
            val score: Double,
            @SerializedName("index")
            val index: Int?,
        )

        /**
         * Shape of one entry in tags. The SerializedName keys fix the stored JSON names, so
         * renaming a Kotlin property does not change what fromCallLog writes or what toCallLog
         * expects to read.
         */
        data class JSONCallMediaTag(
            @SerializedName("abstractKeyword")
            val abstractKeyword: String,
            @SerializedName("keyword")
            val keyword: String,
            @SerializedName("abstractScore")
            val abstractScore: Double,
            @SerializedName("score")
            val score: Double,
            @SerializedName("index")
            val index: Int?,
        )
    }
}
