/*
 * Supplies two header states for Compose previews. They are equal except for showCloseButton, so
 * one preview shows the close icon with its 30dp reserved padding and the other shows neither.
 * Both turn on every optional part: device, emotion, gender and VID. They also set hour, which the
 * header composable does not display.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import trident.com.dialoga.apps.trident.R

class CallSummaryAndCallsDialogHeaderPreviewPataProvider :
    PreviewParameterProvider<CallSummaryAndCallsDialogHeaderState> {
    /**
     * Built once, when the provider is created. sequenceOf wraps a fixed array, so previews can
     * walk it as often as they need.
     */
    override val values: Sequence<CallSummaryAndCallsDialogHeaderState> = sequenceOf(
            CallSummaryAndCallsDialogHeaderState(
                callType = R.drawable.call_out_success,
                deviceType = R.drawable.ic_mobile,
                remoteDescription = "John doe",
                hour = "12:00",
                duration = "00:13",
                date = "05/07/2023",
                flag = R.drawable.ukraina,
                emotion = R.drawable.emotion_good,
                gender = R.drawable.gender_man,
                vid = "f936149c",
                showEmotion = true,
                showGender = true,
                showDevice = true,
                showVID = true,
                showCloseButton = true
            ),
            CallSummaryAndCallsDialogHeaderState(
                callType = R.drawable.call_out_success,
                deviceType = R.drawable.ic_mobile,
                remoteDescription = "John doe",
                hour = "12:00",
                duration = "00:13",
                date = "05/07/2023",
                flag = R.drawable.ukraina,
                emotion = R.drawable.emotion_good,
                gender = R.drawable.gender_man,
                vid = "f936149c",
                showEmotion = true,
                showGender = true,
                showDevice = true,
                showVID = true,
                showCloseButton = false
            )
        )
    /**
     * Walks the sequence again on each read and gives 2 for the two states above.
     */
    override val count: Int
        get() = values.count()
}
