/*
 * Draws one transcription line as a single row: an empty spacer on the left, the message text
 * inside a rounded outlined bubble, then the time on the right. The three children split the width
 * by weight, and the bubble's border and text share one color literal.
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

@Composable
fun RealTimeLocalTextMessage(text: String, time: String) {
    // The weights 0.1, 0.78 and 0.12 add up to 1. On a 360dp-wide row, 8dp of padding on each side
    // leaves 344dp, which splits into about 34.4dp, 268.3dp and 41.3dp.
    Row(modifier = Modifier
        .padding(horizontal = 8.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically) {

        Box(modifier = Modifier
            .weight(0.1f))

        Column(modifier = Modifier
            .weight(0.78f), horizontalAlignment = Alignment.Start) {
            // The border is applied before the padding, so the 10dp and 8dp padding sits inside
            // the outline rather than around it.
            Text(
                text = text,
                modifier = Modifier
                    .border(
                        border = BorderStroke(1.dp, color = Color(0xff00be3e)),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                fontSize = 14.sp,
                color = Color(0xff00be3e)
            )
        }

        Column(modifier = Modifier.weight(0.12f), horizontalAlignment = Alignment.Start) {
            // maxLines = 1 keeps the time on one line inside its narrow slot, so a longer value is
            // cut off instead of wrapping.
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
    }
}
