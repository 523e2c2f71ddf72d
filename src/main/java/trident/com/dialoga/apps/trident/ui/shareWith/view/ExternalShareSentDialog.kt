/*
 * Shows a confirmation dialog that lists where a share was sent, then closes itself. The dialog
 * does not hide itself: the OK button, the platform's dismiss request (back press or outside tap)
 * and the timer all call onDismiss, so the caller must stop composing the dialog when that
 * callback fires.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ExternalShareSentDialog(destinations: List<String>, onDismiss: () -> Unit) {
    // Close the dialog automatically after five seconds
    LaunchedEffect(Unit) {
        // The Unit key starts this effect once, when the dialog enters composition. Recomposition
        // does not restart it. If the dialog leaves composition before the delay ends, the
        // coroutine is cancelled and onDismiss is not called from here.
        delay(5000L)
        onDismiss()
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = onDismiss
            )
            {
                Text(stringResource(R.string.ok), color = MaterialTheme.colorScheme.onPrimary)
            }

        },
        title = { Icon(Icons.Filled.CheckCircle, stringResource(R.string.sent_to)) },
        text = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                Text(stringResource(R.string.sent_to))
                Spacer(modifier = Modifier.size(8.dp))
                Text(stringResource(R.string.sending_in_background))

                // Caps the list at 100dp. Longer lists scroll inside the dialog instead of growing
                // it.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 100.dp),
                ) {
                    // Each destination name gets a "- " prefix. With an empty list, only the two
                    // messages above appear.
                    items(destinations) { destination ->
                        Text(
                            modifier = Modifier,
                            text = "- $destination",

                        )
                    }
                }
            }
        },
        containerColor = Color.White,
        titleContentColor = colorDarkBlue,
        textContentColor = colorDarkBlue,
    )
}
