/*
 * Draws a transcription line from the remote side, mirrored from the local line: the time comes
 * first, then the message bubble, then the empty spacer at the right end. The border and text use
 * colorDarkBlue instead of the local color literal.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun RealTimeRemoteTextMessage(text: String, time: String) {
    Row(modifier = Modifier
        .padding(horizontal = 8.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically) {

        // With End alignment, the time sits against the bubble instead of the row's left edge.
        Column(modifier = Modifier.weight(0.12f), horizontalAlignment = Alignment.End) {
            Text(
                text = time,
                color = Color.Gray,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                )
            )

        }

        // End alignment keeps a bubble that is narrower than its 78% slot against the right side,
        // next to the 10% spacer.
        Column(modifier = Modifier
            .weight(0.78f), horizontalAlignment = Alignment.End) {
                Text(
                    text = text,
                    modifier = Modifier
                        .border(
                            border = BorderStroke(1.dp, color = colorDarkBlue),
                            shape = RoundedCornerShape(5.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    fontSize = 14.sp,
                    color = colorDarkBlue
                )

        }

        // This trailing spacer keeps the bubble off the right edge, mirroring the leading spacer
        // in the local views.
        Box(modifier = Modifier.weight(0.1f))
    }
}
