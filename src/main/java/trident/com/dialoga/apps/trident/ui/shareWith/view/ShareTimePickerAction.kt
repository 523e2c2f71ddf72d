/*
 * Builds a no-argument action that either confirms a time picker or snaps a dragged element to a
 * corner, depending on mode. The private constructor keeps its values untyped, and each public
 * constructor fills the slots in a fixed order that invoke later casts back. A slot's meaning
 * therefore depends on which constructor filled it. The drag constructor always sets mode 2, and
 * the time constructor passes its mode argument through.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset

import java.util.Date


// Modes 0 and 1 confirm a picked time (share / storm date picker); mode 2 snaps a dragged item to the nearest corner.
@Suppress("UNCHECKED_CAST")
class ShareTimePickerAction private constructor(
    private val mode: Int,
    private val timeOrWidth: Any?,
    private val callbackOrHeight: Any?,
    private val visibleOrOffset: MutableState<Any?>,
    private val textOrAlignment: MutableState<Any?>,
    private val datePickerOrDragX: Any?,
    private val dateOrDragY: Any?
) : () -> Unit {

    /**
     * Stores the time state, callback, visibility flag, result text, date picker state and
     * optional date, in that order, for the confirm branches of modes 0 and 1.
     */
    constructor(
        timeState: TimePickerState,
        onConfirm: (Date) -> Unit,
        visible: MutableState<Boolean>,
        result: MutableState<String>,
        pickerState: DatePickerState,
        selectedDate: Date?,
        mode: Int
    ) : this(
        mode,
        timeState,
        onConfirm,
        visible as MutableState<Any?>,
        result as MutableState<Any?>,
        pickerState,
        selectedDate
    )

    /**
     * Stores width and height in the first two slots and the offset and alignment states in the
     * two MutableState slots, matching the casts in the else branch.
     */
    constructor(
        offset: MutableState<Offset>,
        width: MutableIntState,
        height: MutableIntState,
        alignment: MutableState<Alignment>,
        dragX: MutableFloatState,
        dragY: MutableFloatState
    ) : this(
        2,
        width,
        height,
        offset as MutableState<Any?>,
        alignment as MutableState<Any?>,
        dragX,
        dragY
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                // The picker is hidden first, and then the text is written and the callback runs.
                visibleOrOffset.value = false
                val state = timeOrWidth as TimePickerState
                // Formats the time as two-digit hours and minutes, so hour 9 and minute 5 give
                // 09:05.
                textOrAlignment.value = "%02d:%02d".format(state.hour, state.minute)
                // If no date was given, the current date is used. It goes with the date picker
                // state and the time state to combineDateAndTime, and the result is passed to the
                // callback.
                val date = combineDateAndTime(datePickerOrDragX as DatePickerState, dateOrDragY as Date? ?: Date(), state)
                (callbackOrHeight as (Date) -> Unit)(date)
            }
            1 -> {
                visibleOrOffset.value = false
                val state = timeOrWidth as TimePickerState
                textOrAlignment.value = "%02d:%02d".format(state.hour, state.minute)
                val date = combineDateAndTime(datePickerOrDragX as DatePickerState, dateOrDragY as Date? ?: Date(), state)
                (callbackOrHeight as (Date) -> Unit)(date)
            }
            else -> {
                val offset = visibleOrOffset.value as Offset
                // The offset is compared against half the size, found by integer division. A width
                // of 1081 gives 540, so an x of 540.0 counts as the end side.
                val isStart = offset.x < (timeOrWidth as MutableIntState).intValue / 2
                val isTop = offset.y < (callbackOrHeight as MutableIntState).intValue / 2
                // The two halves pick a corner. For example, offset (100, 900) in a 1080 by 1920
                // area is start and top, because 900 is less than 960, which gives TopStart.
                val alignment = when {
                    !isStart && !isTop -> Alignment.BottomEnd
                    !isStart && isTop -> Alignment.TopEnd
                    isStart && !isTop -> Alignment.BottomStart
                    isStart && isTop -> Alignment.TopStart
                    else -> Alignment.BottomEnd
                }
                // Publishes the chosen corner and then resets both drag amounts to zero.
                textOrAlignment.value = alignment
                (datePickerOrDragX as MutableFloatState).floatValue = 0.0f
                (dateOrDragY as MutableFloatState).floatValue = 0.0f
            }
        }
    }
}
