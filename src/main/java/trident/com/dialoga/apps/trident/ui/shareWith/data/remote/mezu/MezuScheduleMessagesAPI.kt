/*
 * Turns requests to schedule messages for members, channels and groups into schedule messages and
 * hands them to the connection protocol. Each public entry point delegates to one of three private
 * builders. Member and channel builders also pass a type of "normal" or "file". On every call,
 * each builder reads the current user and converts the date, frequency and days through toMezuCode
 * and toInitials. It then adds the device's default time zone id and its current offset in minutes
 * before passing the message to attachHandlers.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu

import java.util.Date
import java.util.TimeZone
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

class MezuScheduleMessagesAPI(
    private val userDataSource: UserDataSource,
    private val connectionProtocol: ConnectionProtocol
) : ScheduleMessagesAPI {

    /**
     * A file message differs from a plain member message only in the "file" type string.
     */
    override fun scheduleMemberFileMessage(
        memberId: String,
        text: String,
        data: MessageSchedulingData
    ) =
        emitMemberSchedule(memberId, text, "file", data)

    override fun scheduleChannelMessage(channelId: String, text: String, data: MessageSchedulingData) =
        emitChannelSchedule(channelId, text, "normal", data)

    override fun scheduleMemberMessage(memberId: String, text: String, data: MessageSchedulingData) =
        emitMemberSchedule(memberId, text, "normal", data)
    /**
     * Both group entry points share emitGroupSchedule, which takes no type, so normal and file
     * group requests build the same message.
     */
    override fun scheduleGroupMessage(groupId: String, text: String, data: MessageSchedulingData) =
        emitGroupSchedule(groupId, text, data)

    override fun scheduleGroupFileMessage(groupId: String, text: String, data: MessageSchedulingData) =
        emitGroupSchedule(groupId, text, data)

    override fun scheduleChannelFileMessage(channelId: String, text: String, data: MessageSchedulingData) =
        emitChannelSchedule(channelId, text, "file", data)

    private fun emitMemberSchedule(
        memberId: String,
        text: String,
        type: String,
        data: MessageSchedulingData
    ) {
        // A missing user raises IllegalArgumentException, and nothing is sent.
        val user = userDataSource.getUser() ?: throw IllegalArgumentException("Unable to get user info")
        // Uses the device's current default zone, not one tied to the scheduled date.
        val timeZone = TimeZone.getDefault()
        // The offset is the one in effect now, daylight saving included, converted from ms to
        // minutes. For example, UTC-6 gives -21600000 / 60000 = -360.
        val message = SendMemberMessageSchedule(
            memberId,
            DeviceType.Android.value,
            user.duid,
            user.userId,
            text,
            data.date.time,
            data.frequency.toMezuCode(),
            data.daysOfWeek.toInitials(),
            type,
            timeZone.id,
            timeZone.getOffset(Date().time) / (60 * 1000),
        )
        // The message is handed over here, and the method returns nothing to the caller.
        connectionProtocol.attachHandlers(message)
    }

    private fun emitChannelSchedule(
        channelId: String,
        text: String,
        type: String,
        data: MessageSchedulingData
    ) {
        // Same user check as the member path, so a missing user fails before the message is built.
        val user = userDataSource.getUser() ?: throw IllegalArgumentException("Unable to get user info")
        val timeZone = TimeZone.getDefault()
        val message = SendChannelMessageSchedule(
            channelId,
            DeviceType.Android.value,
            user.duid,
            user.userId,
            text,
            data.date.time,
            data.frequency.toMezuCode(),
            data.daysOfWeek.toInitials(),
            type,
            timeZone.id,
            timeZone.getOffset(Date().time) / (60 * 1000),
        )
        connectionProtocol.attachHandlers(message)
    }

    private fun emitGroupSchedule(
        groupId: String,
        text: String,
        data: MessageSchedulingData
    ) {
        // Same user check and time zone handling as the other builders, but no type is passed on.
        val user = userDataSource.getUser() ?: throw IllegalArgumentException("Unable to get user info")
        val timeZone = TimeZone.getDefault()
        val message = SendGroupMessageSchedule(
            groupId,
            DeviceType.Android.value,
            user.duid,
            user.userId,
            text,
            data.date.time,
            data.frequency.toMezuCode(),
            data.daysOfWeek.toInitials(),
            timeZone.id,
            timeZone.getOffset(Date().time) / (60 * 1000),
        )
        connectionProtocol.attachHandlers(message)
    }

    private companion object
}
