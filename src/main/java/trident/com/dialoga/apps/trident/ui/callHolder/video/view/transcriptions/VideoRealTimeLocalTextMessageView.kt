/*
 * Renders one local transcription entry as a row of three weighted slots: an empty leading gap, a
 * rounded bubble holding the text, and a one-line time label. The hex color string sets the bubble
 * fill. For the colors isWhiteColor matches, the border and text switch to black; for all other
 * colors the border matches the fill and the text is white.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.core.graphics.toColorInt

@Composable
fun VideoRealTimeLocalTextMessageView(
    text: String, time: String, color: String
) {
    Row(
        modifier = Modifier.padding(
            horizontal = 8.dp,
            vertical = 5.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 0.1, 0.75 and 0.15 add up to 1. On a row 384dp wide after padding, the slots
        // get 38.4dp, 288dp and 57.6dp.
        Box(
            modifier = Modifier.weight(0.1f)
        )
        Column(
            modifier = Modifier.weight(0.75f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .border(
                        border = BorderStroke(
                            width = 1.dp,
                            color = when (color.isWhiteColor) {
                                true -> Color.Black
                                false -> Color(color.toColorInt())
                            }
                        ),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .background(Color(color.toColorInt()), RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                color = when (color.isWhiteColor) {
                    true -> Color.Black
                    false -> Color.White
                },
                fontSize = 14.sp
            )
        }
        Column(
            modifier = Modifier.weight(0.15f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines set to 1 keeps a long time string from wrapping inside the narrow 15% slot.
            Text(
                text = time,
                color = Color.Black,
                style = TextStyle(
                    fontSize = 10.sp, fontWeight = FontWeight.Normal
                ),
                maxLines = 1
            )
        }
    }
}
