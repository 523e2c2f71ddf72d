/*
 * Gives Compose previews one sample header state with showEmotion set to true, so a preview using
 * this provider shows every element, including the optional emotion icon.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import trident.com.dialoga.apps.trident.R

class WidgetSummaryViewDialogHeaderPreviewDataProvider :
    PreviewParameterProvider<WidgetSummaryViewDialogHeaderState> {
    override val values: Sequence<WidgetSummaryViewDialogHeaderState> = sequenceOf(
        WidgetSummaryViewDialogHeaderState(
            "John doe",
            R.drawable.ic_phone_remote,
            R.drawable.ic_remote_emotion_confused,
            "00:13",
            true,
            "05/07/2023"
        )
    )
}
