/*
 * Draws one translated remote message row: a small time stamp, a rounded colored bubble holding
 * the translated text above the original text, and an empty trailing gap. The color string sets
 * the bubble fill, and color.isWhiteColor chooses the border and text colors.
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
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun VideoRealTimeRemoteTranslationTextMessageView(text:String,originalText:String, time:String,color:String){
    // Padding is 8dp left and right and 5dp top and bottom. The weights 0.15, 0.75 and 0.1 add up
    // to 1, so with 400dp left after padding the time gets 60dp, the bubble 300dp and the gap
    // 40dp.
    Row(modifier = Modifier.padding(8.dp, 5.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(
            modifier = Modifier.weight(0.15f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Kept to one line at 10sp so the time fits its narrow slot; Color.Unspecified lets it
            // fall back to the surrounding content color.
            Text(
                text = time,
                color = Color.Unspecified,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp, fontWeight = FontWeight.Normal
                )
            )
        }
        // android.graphics.Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse, so color must be a valid color string such as "#RRGGBB".
        Column(
            modifier = Modifier.weight(0.75f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When color.isWhiteColor is false, the border takes the fill color and blends into
            // it. When it is true, the border and both texts use Color.Unspecified instead.
            Column(
                modifier = Modifier
                    .background(
                        Color(android.graphics.Color.parseColor(color)),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .border(
                        BorderStroke(
                            1.dp,
                            if (color.isWhiteColor) Color.Unspecified else Color(
                                android.graphics.Color.parseColor(
                                    color
                                )
                            )
                        ), shape = RoundedCornerShape(5.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(10.dp, 4.dp, 10.dp, 4.dp),
                    color = if (color.isWhiteColor) Color.Unspecified else Color.Black,
                    fontSize = 14.sp
                )
                // The original text sits directly under the translation, with no top padding and a
                // smaller 12sp size, so the two read as one bubble.
                Text(
                    text = originalText,
                    modifier = Modifier.padding(10.dp, 0.dp, 10.dp, 4.dp),
                    color = if (color.isWhiteColor) Color.Unspecified else Color.Black,
                    fontSize = 12.sp, fontStyle = FontStyle.Normal
                )
            }
        }

        // This empty slot keeps the bubble a tenth of the row width away from the right edge.
        Box(modifier = Modifier.weight(0.1f))

    }
}
