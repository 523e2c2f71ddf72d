/*
 * Renders one transcription message as a horizontal row: a one-line timestamp on the left, a
 * bordered box in the middle holding the main text above the smaller original text, and an empty
 * spacer on the right. The three weights add up to 1.0, so the timestamp gets 12%, the box column
 * 78% and the spacer 10% of the row width.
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
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RealTimeRemoteTranslationTextMessage(text: String, originalText: String, time: String) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because maxLines is 1, a timestamp too wide for its 12% column is cut off instead of
        // wrapping onto more lines.
        Column(Modifier.weight(0.12f)) {
            Text(
                text = time,
                color = Color.Black,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                )
            )
        }
        Column(Modifier.weight(0.78f)) {
            // The border is on this inner Column, which is not told to fill its parent, so the box
            // fits the width of its texts and grows only up to the 78% column.
            Column(
                modifier = Modifier
                    .border(
                        border = BorderStroke(
                            width = 1.dp,
                            color = Color(android.graphics.Color.parseColor("#014D9C"))
                        ),
                        shape = RoundedCornerShape(5.dp)
                    ),
            ) {
                Text(
                    text = text,
                    color = Color(android.graphics.Color.parseColor("#014D9C")),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 4.dp, bottom = 4.dp)
                )

                // A top padding of 0 puts the original text directly under the main text, which
                // already has 4dp of bottom padding, and the smaller 12sp size marks it as the
                // secondary line.
                Text(
                    text = originalText,
                    color = Color(android.graphics.Color.parseColor("#014D9C")),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 0.dp, bottom = 4.dp),
                    fontStyle = FontStyle.Normal,
                )
            }
        }
        // This empty Box keeps the right 10% of the row clear, so the box never reaches the right
        // edge.
        Box(Modifier.weight(0.10f))
    }
}
