/*
 * Turns a total-history socket response into an OnGetTotalHistoryResponse. parseResponse first
 * checks the success flag and the data key. It then walks the body's records array and sends each
 * record, by its recordType, through the Moshi adapter and mapper for that type. Calls, videos,
 * widgets and IMs are collected in separate lists, and widget and IM assist chats are linked to
 * their records by id. A record that fails to parse is logged and skipped, and the paging values
 * are copied from the body.
 */
package trident.com.dialoga.apps.trident.comms.sockets.totalhistory

import com.squareup.moshi.Moshi
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.mappers.MezuVideoMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuWidgetMapper
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.im.ImThotAssistChat
import trident.com.dialoga.apps.trident.domain.im.ImThotAssistMessage
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistChat
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.calllog.MezuCallLogMapper
import trident.com.dialoga.apps.trident.mezu.calllog.MezuImLogMapper
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuImLog
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuVideoLog
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuWidgetLog
import trident.com.dialoga.apps.trident.mezu.calllog.response.MezuCall

/**
 * All fields are fixed at construction and each parseResponse call builds fresh lists, so one
 * instance can be reused across responses.
 */
class MezuTotalHistoryMapper(
    private val moshi: Moshi,
    private val loggerApi: LoggerApi
) {
    private val videoMapper = MezuVideoMapper
    private val widgetMapper = MezuWidgetMapper
    private val callLogMapper = MezuCallLogMapper()
    private val imLogMapper = MezuImLogMapper()

    fun parseResponse(data: JSONObject): OnGetTotalHistoryResponse? {
        // This reads as (success present and false) or no data. {"success":false,"data":{...}}
        // returns null, while {"data":{...}} with no success key goes on.
        if (data.has("success") && !data.getBoolean("success") || !data.has("data")) {
            return null
        }

        // A missing body or records key throws JSONException here, outside the per-record try, so
        // the whole call fails rather than returning null.
        val body = data
            .getJSONObject("data")
            .getJSONObject("body")

        val records = body.getJSONArray("records")

        val calls = mutableListOf<CallLog>()
        val videos = mutableListOf<VideoRecord>()
        val widgets = mutableListOf<WidgetLogRecord>()
        val ims = mutableListOf<ImLogRecord>()

        val widgetChats = mutableListOf<WidgetThotAssistChat>()
        val imChats = mutableListOf<ImThotAssistChat>()

        for (index in 0 until records.length()) {
            // The try covers one record only, so a malformed entry is skipped while the rest of
            // the page still parses.
            try {
                val recordObj = records.getJSONObject(index)
                // A recordType value that matches no branch is dropped without logging.
                when (recordObj.getString("recordType") ?: continue) {
                    "call" -> {
                        // Each record is re-serialised and parsed by the Moshi adapter for its
                        // type; a null parse result adds nothing to the list.
                        moshi
                            .adapter(MezuCall::class.java).fromJson(recordObj.toString())
                            ?.let { callLogMapper.toCallLog(it) }
                            ?.let { calls.add(it) }
                    }

                    "video" -> {
                        moshi
                            .adapter(MezuVideoLog::class.java).fromJson(recordObj.toString())
                            ?.let { videoMapper.toVideoRecord(it) }
                            ?.let { videos.add(it) }
                    }

                    "widget" -> {
                        // A null parse hits continue, which skips both the widget record and its
                        // chat.
                        val record = moshi
                            .adapter(MezuWidgetLog::class.java).fromJson(recordObj.toString()) ?: continue

                        val zenleLin = widgetMapper.toWidgetLogRecord(record)
                        widgets.add(zenleLin)

                        // Chats are stored in their own list and linked to their record by its id,
                        // not by position; a missing text becomes "".
                        record.thotAssistChat?.let { thotAssistChat ->
                            widgetChats.add(WidgetThotAssistChat(
                                widgetId = record.id,
                                messages = thotAssistChat.map {
                                    WidgetThotAssistMessage(
                                        text = it.text ?: "",
                                        tms = it.tms,
                                        widgetKey = it.widgetKey
                                    )
                                }
                            ))
                        }
                    }

                    "im" -> {
                        // This follows the widget pattern, but messages carry userId instead of
                        // widgetKey and are gathered into an ArrayList.
                        val record = moshi
                            .adapter(MezuImLog::class.java).fromJson(recordObj.toString()) ?: continue
                        ims.add(imLogMapper.toImLogRecord(record))

                        // IM chats are linked by the record's id as convId; a missing text
                        // becomes "".
                        record.thotAssistChat?.let { thotAssistChat ->
                            imChats.add(ImThotAssistChat(
                                convId = record.id,
                                messages = thotAssistChat.mapTo(ArrayList()) {
                                    ImThotAssistMessage(
                                        text = it.text ?: "",
                                        tms = it.tms,
                                        userId = it.userId
                                    )
                                }
                            ))
                        }
                    }
                }
            } catch (e: Exception) {
                // Only the exception text is logged, under the class tag; the failed record adds
                // nothing to any list.
                loggerApi.logInfo(tag, e.toString())
            }
        }

        // An absent "success" already passed the guard above, so it is read as true.
        val success = data.optBoolean("success", true)

        // Lists keep the order in which records appeared. next and previous come from optLong,
        // which gives 0 when the key is absent.
        return OnGetTotalHistoryResponse(
            success,
            calls, videos, widgets, widgetChats, ims, imChats,
            next = body.optLong("next"),
            previous = body.optLong("previous")
        )
    }

    companion object {
        private const val tag = "MezuTotalHistoryMapper"
    }
}
