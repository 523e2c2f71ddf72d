/*
 * Draws a translated transcription line: a spacer on the left, a rounded outlined bubble with the
 * translated text above the original text, and the time on the right. It uses the same weights,
 * padding and color as the untranslated local line. The only difference is that two texts are
 * stacked inside one bordered Column.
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
fun RealTimeLocalTranslationTextMessage(text: String, originalText: String, time: String) {
    Row(modifier = Modifier
        .padding(horizontal = 8.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically) {

        Box(modifier = Modifier
            .weight(0.1f))

        Column(modifier = Modifier
            .weight(0.78f), horizontalAlignment = Alignment.Start) {
            // The border is on this Column rather than on a Text, so one outline wraps both lines.
            // End alignment pushes the shorter line to the right edge of the bubble, whose width
            // follows the wider line.
            Column(
                modifier = Modifier
                    .border(
                        border = BorderStroke(1.dp, color = Color(0xff00be3e)),
                        shape = RoundedCornerShape(5.dp)
                    ), horizontalAlignment = Alignment.End
            ) {
                // Vertical padding here is 4dp instead of the single-line bubble's 8dp, because
                // two lines share the bubble.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    fontSize = 14.sp,
                    color = Color(0xff00be3e)
                )
                // Top padding is 0dp, so the gap between the two lines is only the 4dp bottom
                // padding of the text above. The smaller 12sp size sets the original text apart
                // from the translation.
                Text(
                    text = originalText,
                    modifier = Modifier
                        .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 4.dp),
                    fontSize = 12.sp,
                    color = Color(0xff00be3e),
                    fontStyle = FontStyle.Normal,
                )
            }

        }

        Column(modifier = Modifier.weight(0.12f), horizontalAlignment = Alignment.Start) {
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
