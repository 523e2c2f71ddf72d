package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * The call title on a dark pill. With a start time it is followed by the elapsed time as m:ss,
 * refreshed every second.
 */
@Composable
fun PillShapeBackgroundTitle(title: String, startTime: Long?, modifier: Modifier) {
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(startTime) {
        while (startTime != null) {
            now = System.currentTimeMillis()
            delay(1000)
        }
    }
    Row(
        modifier = modifier
            .background(Color(0x99000000), RoundedCornerShape(50))
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = Color.White, fontSize = 14.sp)
        if (startTime != null) {
            val seconds = ((now - startTime) / 1000).coerceAtLeast(0)
            Text(
                text = "%d:%02d".format(seconds / 60, seconds % 60),
                color = Color.White,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}
