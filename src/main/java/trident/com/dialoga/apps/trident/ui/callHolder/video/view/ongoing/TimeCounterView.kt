/*
 * Shows a running HH:MM:SS label of the time elapsed since the epoch-millisecond timestamp
 * timeMillis. A polling flow is collected as Compose state, so each new whole second recomposes
 * the Text.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

@Composable
fun TimeCounter(
    timeMillis: Long,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified
) {
    // Elapsed seconds since timeMillis, refreshed every 100 ms
    val timeInMillis = remember(timeMillis) {
        flow {
            // The endless loop ends only when collectAsState cancels the collection as the
            // composable leaves composition, or when a new timeMillis replaces the flow.
            while (true) {
                emit((System.currentTimeMillis() - timeMillis) / 1000)
                delay(100)
            }
        }
    }.collectAsState(initial = (System.currentTimeMillis() - timeMillis) / 1000)

    // For example, 3725 elapsed seconds gives 1 hour, 2 minutes and 5 seconds, shown as
    // "01:02:05". Hours never wrap at 24.
    val hours = timeInMillis.value / 3600
    val minutes = timeInMillis.value % 3600 / 60
    val seconds = timeInMillis.value % 60

    Text(text = String.format("%02d:%02d:%02d", hours, minutes, seconds), modifier, color = color)
}
