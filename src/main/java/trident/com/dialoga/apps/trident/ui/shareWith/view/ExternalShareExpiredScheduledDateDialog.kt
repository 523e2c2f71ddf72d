/*
 * Shows a white alert dialog with the scheduled-date title, message and button label from
 * ExternalShareResourceManager. Like the empty-destinations dialog it holds no state, so it
 * remains visible until the caller removes it from composition, typically when onDismiss runs.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ExternalShareExpiredScheduledDateDialog(onDismiss: () -> Unit) {
    // Dismissing by back press or outside tap and pressing the button both call onDismiss, so the
    // caller cannot tell them apart.
    AlertDialog(
        containerColor = Color.White,
        titleContentColor = colorDarkBlue,
        textContentColor = colorDarkBlue,
        title = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The full-width Column with centred horizontal alignment centres this title text
                // within the dialog.
                Text(text = ExternalShareResourceManager.getScheduledDateTitle())
            }
        },
        text = {
            Text(text = ExternalShareResourceManager.getScheduledDateMessage())
        },
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            Button(
                onClick = {
                    onDismiss()
                }
            ) {
                Text(ExternalShareResourceManager.getScheduledDateButtonText())
            }
        }
    )
}
