/*
 * Maps one input to one output, with the mapping chosen once by caseIndex at construction. Every
 * call to invoke casts its argument to the type that case expects and returns the derived value
 * cast to T. The cases read distinct senders from the ImMessage table, format days and instants
 * for display, pull keys and content types from list items, test flags and enum values, and set
 * graphics-layer transforms. Any index outside 0 to 28 reads the abstract of an ImLogAbstract. If
 * the argument does not match the type for its case, the cast throws ClassCastException.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.sqlite.SQLiteConnection
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstract
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeTranscriptionDataModel
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.VideoCallParticipantToAdd
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.RealTimeVideoCallTranscriptionDataModel
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageFile
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleShortcutType
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.LLMViewMessage
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandMessage
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData

/**
 * The caller must pass an argument of the type its caseIndex expects and choose a T that matches
 * the value that case returns.
 */
class ValueMapper<F, T>(@JvmField val caseIndex: Int) : (F) -> T {

    override fun invoke(row: F): T {

        return when (caseIndex) {
            0 -> {
                // `from` is a reserved SQL word, so the column name is quoted with backticks.
                val statement = (row as SQLiteConnection).prepare("SELECT DISTINCT `from` FROM ImMessage")
                val _result = ArrayList<T>()
                try {
                    // step advances one row at a time and returns false once the rows run out;
                    // column 0 is read as text.
                    while (statement.step()) {
                        val item: T = statement.getText(0) as T
                        _result.add(item)
                    }
                    // The list itself is returned as T, so T must be a list type for this case; an
                    // empty table gives an empty list.
                    _result as T



                } finally {
                    // Runs even when step or getText throws, so the prepared statement is always
                    // released.
                    statement.close()
                }
            }
            // NARROW style gives a very short label, such as "M" for MONDAY in an English locale.
            1 -> (row as DayOfWeek).getDisplayName(TextStyle.NARROW, Locale.getDefault()) as T
            2 -> (row as CallLanguage).code as T
            // Only checks the argument type and returns Unit; cases 7 to 9 do the same with
            // MessiDisconnectCause.
            3 -> { row as String; Unit as T }
            4 -> (row as RealTimeTranscriptionDataModel).getMessageID() as T
            5 -> (row as RealTimeTranscriptionDataModel).getContentType() as T
            6 -> (row as CallLanguage).code as T
            7 -> { row as MessiDisconnectCause; Unit as T }
            8 -> { row as MessiDisconnectCause; Unit as T }
            9 -> { row as MessiDisconnectCause; Unit as T }
            10 -> (row as VideoCallParticipantToAdd).id as T
            11 -> (row as VideoCallParticipantToAdd).type.name as T
            // Rotates the layer 90 degrees and stretches it 2.5 times along x; case 13 sets the
            // same values.
            12 -> { (row as GraphicsLayerScope).rotationZ = 90.0f; row.scaleX = 2.5f; Unit as T }
            13 -> { (row as GraphicsLayerScope).rotationZ = 90.0f; row.scaleX = 2.5f; Unit as T }
            14 -> (row as RealTimeVideoCallTranscriptionDataModel).messageID as T
            15 -> (row as RealTimeVideoCallTranscriptionDataModel).contentType as T
            // Uses the device's default locale and time zone, with HH giving a 24-hour clock; case
            // 20 uses the same format.
            16 -> SimpleDateFormat("dd MMM yyyy 'at' HH:mm", Locale.getDefault()).format(
                Date(
                    (row as Instant).toEpochMilli()
                )
            ) as T

            // With two or more days, names are short, as in "Mon, Tue"; a single day gets its full
            // name; an empty collection gives an empty string.
            17 -> (row as Collection<DayOfWeek>).joinToString(
                separator = ", ",
                transform = { it.getDisplayName(if (row.size > 1) TextStyle.SHORT else TextStyle.FULL, Locale.getDefault()) }
            ) as T

            // True only when both flags are true.
            18 -> ((row as Pair<Boolean, Boolean>).first == true && row.second == true) as T
            19 -> ((row as ScheduleMessageFile?) != null) as T
            20 -> SimpleDateFormat("dd MMM yyyy 'at' HH:mm", Locale.getDefault()).format(
                Date(
                    (row as Instant).toEpochMilli()
                )
            ) as T

            21 -> ((row as ScheduleShortcutType) == ScheduleShortcutType.TOMORROW) as T
            22 -> ((row as ScheduleShortcutType) == ScheduleShortcutType.IN_AN_HOUR) as T
            // True for DAILY or WEEKLY and false for any other frequency.
            23 -> ((row as RepetitionFrequency) == RepetitionFrequency.DAILY || (row as RepetitionFrequency) == RepetitionFrequency.WEEKLY) as T
            24 -> (row as LLMViewMessage).ID as T
            25 -> (row as LLMViewMessage).type as T
            26 -> (row as MagicWandMessage).ID as T
            27 -> (row as MagicWandMessage).type as T
            28 -> (row as CallLogViewHolderData).callID as T
            else -> {
                (row as ImLogAbstract).`abstract` as T
            }
        }
    }
}
