/*
 * Shows one dialog that follows an external file share through three phases, chosen by
 * state.state. In CONFIRM it lists the file names and destinations with send and cancel buttons.
 * In UPLOAD it shows each file's upload progress and any error, and in SEND it shows only a title
 * and an OK button. The title, the body and both button slots each switch on the same state in
 * their own when block, so a new ExternalShareDialogState value needs a branch in all four to show
 * anything. The composable keeps no state; the caller changes phase by passing a new state.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareDialogState
import trident.com.dialoga.apps.trident.ui.theme.colorContent
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue
import trident.com.dialoga.apps.trident.ui.theme.colorWhite

/**
 * Holds four RowScope label lambdas as single instances. The cancel and dismiss lambdas render the
 * same text_cancel string, and the confirm lambda reuses the scheduled-messages send string.
 */
internal object ExternalShareConfirmSendFilesDialog {

    val sendFilesConfirmLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_scheduled_messages_send),
            color = colorDarkBlue
        )
    }

    val sendFilesCancelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_cancel),
            color = colorDarkBlue
        )
    }

    val sendFilesDismissLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_cancel),
            color = colorDarkBlue
        )
    }

    val sendFilesOkLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_ok),
            color = colorDarkBlue
        )
    }
}

@Composable
fun ExternalShareConfirmSendFilesDialog(
    state: ExternalShareConfirmSendDialogState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {

    // onDismissRequest calls onDismiss in every phase, so pressing back or tapping outside during
    // UPLOAD or SEND reports the same as the OK or Cancel button.
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            when (state.state) {
                // Only CONFIRM has a confirm button, which calls onConfirm; the UPLOAD and SEND
                // branches below draw nothing in this slot.
                ExternalShareDialogState.CONFIRM -> {
                    Button(onClick = onConfirm) {
                        Text(
                            text = stringResource(id = R.string.str_send_files_ok),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontWeight = FontWeight.Bold, color = colorWhite),
                        )
                    }
                }

                ExternalShareDialogState.UPLOAD -> {

                }

                ExternalShareDialogState.SEND -> {

                }
            }
        },
        dismissButton = {
            when (state.state) {
                ExternalShareDialogState.CONFIRM -> {
                    Button(onClick = onDismiss) {
                        Text(
                            text = stringResource(id = R.string.str_cancel),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontWeight = FontWeight.Bold, color = colorWhite),
                        )
                    }
                }

                // Once the phase moves past CONFIRM, the dismiss slot becomes an OK button, but it
                // still calls onDismiss, the same callback that Cancel uses in CONFIRM.
                ExternalShareDialogState.UPLOAD -> {
                    Button(onClick = onDismiss) {
                        Text(
                            text = stringResource(id = R.string.str_ok),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontWeight = FontWeight.Bold, color = colorWhite),
                        )
                    }
                }

                ExternalShareDialogState.SEND -> {
                    Button(onClick = onDismiss) {
                        Text(
                            text = stringResource(id = R.string.str_ok),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontWeight = FontWeight.Bold, color = colorWhite),
                        )
                    }
                }
            }
        },
        title = {
            when (state.state) {
                ExternalShareDialogState.CONFIRM -> {
                    Text(text = stringResource(id = R.string.external_share_confirm_title))
                }

                // The title follows the phase, so the dialog stays open and only changes its
                // labels as the caller advances state.
                ExternalShareDialogState.UPLOAD -> {
                    Text(text = stringResource(id = R.string.external_share_uploading_title))
                }

                ExternalShareDialogState.SEND -> {
                    Text(text = stringResource(id = R.string.external_share_sending_title))
                }
            }
        },
        text = {
            when (state.state) {
                ExternalShareDialogState.CONFIRM -> {

                    Column {

                        Text(text = stringResource(id = R.string.external_share_files_label))

                        Spacer(modifier = Modifier.height(8.dp))

                        // Shows file names only and is capped at 150 dp so a long list scrolls
                        // inside the dialog. Unlike the destinations below, file names get no dash
                        // prefix.
                        LazyColumn(modifier = Modifier.heightIn(max = 150.dp)) {
                            items(state.files) {
                                Text(text = it.name)
                            }
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        Text(text = stringResource(id = R.string.external_share_destinations_label))

                        LazyColumn(modifier = Modifier.heightIn(max = 100.dp)) {
                            items(state.destinations) {
                                Text(text = "- $it")
                            }
                        }
                    }

                }

                ExternalShareDialogState.UPLOAD -> {

                    Column {

                        // Has no height cap, unlike the CONFIRM lists, so many files make this
                        // list as tall as the dialog allows. Each row shows a name, an optional
                        // error label and a progress bar.
                        LazyColumn(modifier = Modifier) {
                            items(state.files) { file ->
                                Column(
                                    modifier = Modifier.padding(bottom = 4.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {

                                    Row {
                                        Text(
                                            text = file.name,
                                            color = colorContent,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                        // On ERROR, the weighted spacer takes all the free width,
                                        // which pushes the error text to the row's right edge.
                                        // Other statuses show only the name.
                                        if (file.status == ExternalShareFileUploadStatus.ERROR) {
                                            Spacer(modifier = Modifier.weight(1f))
                                            Text(
                                                text = stringResource(id = R.string.external_share_upload_error),
                                                color = Color.Red
                                            )
                                        }
                                    }

                                    // Worked example: uploadPercentage 45 gives progress 0.45, a
                                    // bar filled across 45 percent of its width. The bar turns red
                                    // along with the label when the status is ERROR.
                                    Spacer(modifier = Modifier.size(8.dp))

                                    // progress is kept as a percentage
                                    LinearProgressIndicator(
                                        progress = { file.uploadPercentage / 100f },
                                        modifier = Modifier.fillMaxWidth(),
                                        color = if (file.status == ExternalShareFileUploadStatus.ERROR) Color.Red else colorContent,
                                        trackColor = Color.LightGray,
                                        strokeCap = StrokeCap.Butt,
                                    )
                                }
                            }
                        }
                    }

                }

                // SEND shows no body, only its title and the OK button.
                ExternalShareDialogState.SEND -> {

                }
            }


        },
        containerColor = Color.White,
        titleContentColor = colorContent,
        textContentColor = colorContent,
    )

}
