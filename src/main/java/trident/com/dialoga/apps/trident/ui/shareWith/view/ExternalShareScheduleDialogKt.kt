package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * The RowScope receiver lets this be passed as Button or TextButton content. The string is looked
 * up on each composition, so a locale change takes effect.
 */
internal val textButtonColoredLambda : (@Composable RowScope.() -> Unit) ={
    Text(
        text= stringResource(id = R.string.action_accept),
        color= colorGreen,
    )}

internal val textButtonColoredAltLambda : (@Composable RowScope.() -> Unit) = {
    Text(
        text= stringResource(id = R.string.action_cancel),
        color= colorGreen,
    )
}
/**
 * It has no RowScope receiver, so it fits slots typed as plain () -> Unit rather than button
 * content.
 */
internal val textButtonPlainLambda : (@Composable () -> Unit) = {
    Text(
        text= stringResource(id = R.string.date_picker_pick_date_button),
    )
}
internal val buttonLabelLambda : (@Composable RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.date_picker_pick_time_label)
    )
}
internal val buttonLabelAltLambda : (@Composable RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.date_picker_pick_date_label)
    )
}

/**
 * Fills a text slot with an empty Text, so the slot still composes but shows nothing.
 */
internal val emptyTextLambda : (@Composable () -> Unit) = {
    Text("")
}

internal val cleanAllDialogTextLambda : (@Composable () -> Unit) = {
    Text(
        text = stringResource(id = R.string.clean_all_dialog_key),
    )
}

internal val reportDialogMessageTextLambda : (@Composable () -> Unit) = {
    Text(stringResource(id = R.string.report_dialog_message_editable))
}

internal val audioCaptionTextLambda : (@Composable () -> Unit) = {
    Text(
        text = stringResource(id = R.string.attachment_audio_caption_en),
    )
}

internal val videoPreviewTextLambda : (@Composable () -> Unit) = {
    Text(
        text = stringResource(id = R.string.video_preview_msg),
    )
}
