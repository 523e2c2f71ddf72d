/*
 * Listens for socket notifications but acts on only one: a call event of type widgetHallesError.
 * The event's video id is compared with the remote user of each of the three conferences held by
 * the injected data source: the video call, the screen share and the incoming screen share. Each
 * conference that matches is logged as a warning and hung up with an unexpected-error reason.
 * Every other notifier callback returns without doing anything.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import app.dialoga.io.hallesKit.webRTC.model.CallEndReason
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

/**
 * The data source supplies the live conferences, read fresh on each call event, and the logger
 * records the warnings.
 */
class WidgetHallesErrorHandler @Inject constructor(
    private val videoCallDataSource: HallesVideoCallDataSource,
    private val logger: LoggerApi
) : MezuNotifier {
    companion object {
        /**
         * Tag for the warnings logged when an error event ends a conference.
         */
        private const val LOG_TAG = "WidgetHallesErrorHandler"
    }

    /**
     * The lifecycle and connection callbacks below are no-ops here.
     */
    override fun onStart2() = Unit
    override fun onRetry() = Unit
    override fun onReset() = Unit
    override fun onEnd() = Unit


    override fun onConnectionLost() = Unit


    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) = Unit




    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) = Unit



    override fun onRangeRemoved(positionStart: Int, itemCount: Int) = Unit

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) =
        Unit

    override fun onRangeChanged(positionStart: Int, itemCount: Int) = Unit

    /**
     * Message-list, language and gender callbacks are ignored.
     */
    override fun onMessageList(messages: ArrayList<ZenleLinDetail>) = Unit
    override fun onLanguageDetected(event: DetectedLanguageEvent) = Unit

    override fun onGenderDetected(event: DetectedGenderEvent) = Unit



    /**
     * The suspend JSON hooks are also no-ops, so they return at once without suspending.
     */
    override suspend fun onJsonConfig(payload: JSONObject) = Unit
    override suspend fun onJsonCommand(payload: JSONObject) = Unit

    override suspend fun onJsonSuspendEvent(payload: JSONObject) = Unit

    override fun onJsonWrite(response: JSONObject) = Unit
    override fun onJsonTick(response: JSONObject) = Unit
    override fun onJsonSync(response: JSONObject) = Unit
    override fun onJsonNotification(response: JSONObject) = Unit
    override fun onJsonPresence(response: JSONObject) = Unit

    override fun onJsonUpdate(response: JSONObject) = Unit
    override fun onJsonMute(payload: JSONObject) = Unit
    override fun onJsonPing(payload: JSONObject) = Unit
    override fun onJsonRead(payload: JSONObject) = Unit


    override fun onJsonAction(response: JSONObject) = Unit
    override fun onJsonTyping(response: JSONObject) = Unit
    override fun onJsonSubscribe(payload: JSONObject) = Unit


    override fun onJsonArray(array: JSONArray) = Unit

    // Ends every active conference whose remote user is the video id reported by the error.
    override fun onJsonCall(response: JSONObject) {
        // getString throws a JSONException if the payload has no type key, so every call event
        // must carry one; any other type is ignored.
        if (response.getString("type") == "widgetHallesError") {
            if (response.has("text")) {
                // getJSONObject throws if text is a plain string rather than an object, whereas a
                // missing text or videoId simply ends handling with nothing done.
                val textObject = response.getJSONObject("text")
                if (textObject.has("videoId")) {
                    val videoId = textObject.getString("videoId")
                    // The three checks are independent. For example, if both the video call and
                    // the screen share have remote user "abc" and videoId is "abc", both are hung
                    // up and the warning is logged twice.
                    videoCallDataSource.videoCall?.let { conference ->
                        if (conference.call.remoteUserId == videoId) {
                            logger.logWarning(
                                LOG_TAG,
                                "handleWidgetHallesError $response"
                            )
                            conference.hangUp(CallEndReason.UNEXPECTED_ERROR)
                        }
                    }
                    videoCallDataSource.screenShare?.let { screenSharingVideoConference ->
                        if (screenSharingVideoConference.call.remoteUserId == videoId) {
                            logger.logWarning(
                                LOG_TAG,
                                "handleWidgetHallesError $response"
                            )
                            screenSharingVideoConference.hangUp(CallEndReason.UNEXPECTED_ERROR)
                        }
                    }
                    // The incoming screen share is ended through hangUp2 rather than hangUp, with
                    // the same end reason.
                    videoCallDataSource.incomingScreenShare
                        ?.let { conference ->
                            if (conference.call.remoteUserId == videoId) {
                                logger.logWarning(
                                    LOG_TAG,
                                    "handleWidgetHallesError $response"
                                )
                                conference.hangUp2(CallEndReason.UNEXPECTED_ERROR)
                            }
                        }

                }

            }

        }
    }

    /**
     * The message, status, channel and socket callbacks from here down are also no-ops.
     */
    override fun onImMessage(message: ImMessage) = Unit

    override fun onScheduledError(event: ScheduledErrorEvent) = Unit

    override fun onImMessages(messages: List<ImMessage>) = Unit


    override fun onTextEvent(type: String, text: String) = Unit


    override fun onKeyValue(key: String, value: String) = Unit

    override fun onSocketPayload(payload: JSONObject) = Unit


    override fun onImMessageUpdate(message: ImMessage) = Unit


    override fun onImMessageSent(message: ImMessage) = Unit

    override fun onChannelMessage(channelMessage: ChannelMessage) = Unit
    override fun onJsonStatus(response: JSONObject) = Unit
}
