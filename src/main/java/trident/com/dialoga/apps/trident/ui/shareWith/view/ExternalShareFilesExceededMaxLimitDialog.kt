/*
 * Shows a modal dialog that lists the files it is given under a title and a message, with one
 * button. The dialog keeps no shown or hidden state of its own: the button, a back press and a tap
 * outside all call onDismiss, so the caller decides when to stop showing it. The file list scrolls
 * and has a capped height.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ExternalShareFilesExceededMaxLimitDialog(
    files: List<ExternalShareFile>,
    onDismiss: () -> Unit
) {
    AlertDialog(
        containerColor = Color.White,
        textContentColor = colorDarkBlue,
        titleContentColor = colorDarkBlue,
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onDismiss) {
                Text(stringResource(id = R.string.exceeded_button))
            }
        },
        title = {
            Text(text = stringResource(id = R.string.exceeded_title))
        },
        text = {
            Column {
                Text(text = stringResource(id = R.string.exceeded_message_files))
                Spacer(modifier = Modifier.size(8.dp))
                // The 150dp cap keeps a long list scrolling inside the dialog, so it cannot push
                // the button out of view. Each item is an ExternalShareFile, shown by its name.
                LazyColumn(modifier = Modifier.heightIn(max = 150.dp), content = {
                    items(files) { fileName ->
                        Text(text = fileName.name)
                    }
                })
            }
        }
    )
}
