/*
 * Draws one transcript row for the remote speaker. The row is split by weight into a single-line
 * time column, a bordered message column and an empty spacer. The message column stacks the
 * translated text over the original text in smaller italics. The caller's color is painted behind
 * the whole row.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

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
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke

@Composable
fun RemoteTranslationTextMessage(text: String, originalText: String,
    time: String, color: Color) {
    // Padding comes before background, so the 8dp and 5dp margins stay outside the painted color.
    // The three weights add up to 1.0, which gives the columns 15%, 75% and 10% of the row width.
    Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp)
        .background(color = color),
        verticalAlignment = Alignment.CenterVertically) {

        // TIME BOX
        Column(modifier = Modifier.weight(0.15f)) {
            // With maxLines = 1, a time string too long for the narrow column is cut off rather
            // than wrapped.
            Text(text = time, color = Color.Black, maxLines = 1, style = TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
            ))
        }

        // MESSAGE BOX
        Column(modifier = Modifier.weight(0.75f)) {
            // The border, both texts and their color all parse the same literal, so a color change
            // must be made in all three places.
            Column(modifier = Modifier
                .border(
                    BorderStroke(1.dp, Color(android.graphics.Color.parseColor("#014D9C"))),
                    RoundedCornerShape(5.dp)
                )) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    color = Color(android.graphics.Color.parseColor("#014D9C")),
                    fontSize = 14.sp
                )
                // This text has no top padding, so it sits right under the translated text's 4dp
                // bottom padding and reads as one block.
                Text(
                    text = originalText,
                    modifier = Modifier.padding(
                        start = 10.dp,
                        end = 10.dp,
                        bottom = 4.dp
                    ),
                    fontSize = 12.sp,
                    color = Color(android.graphics.Color.parseColor("#014D9C")),
                    fontStyle = FontStyle.Italic,
                )
            }
        }

        // whitespace box
        Box(modifier = Modifier.weight(0.1f))

    }
}
