package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A badge showing the number of selected members.
 */
@Composable
fun ExternalShareSelectedCounterView() {
    // The badge wraps the Text, so it widens with the number of digits shown.
    Badge {
        Text(
            text = 0.toString()
        )
    }
}
