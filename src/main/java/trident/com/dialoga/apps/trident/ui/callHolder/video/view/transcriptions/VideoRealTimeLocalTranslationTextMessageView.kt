/*
 * Renders one local translated transcription line in a video call as a row: an empty leading
 * spacer, a rounded bubble holding the translated text above its source text, and a narrow time
 * column. The color string sets the bubble background and, unless isWhiteColor holds, the border.
 * The same isWhiteColor check picks white or black for the text inside the bubble.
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
fun RealTimeLocalTranslationTextMessage(text: String, originalText: String, time: String, color:String
){
    val bodyText = text
    val originalBodyText = originalText
    val timeRtm = time
    val colorRtm = color


    // The border is white when isWhiteColor holds; otherwise it is the parsed color itself, so
    // border and background match. android.graphics.Color.parseColor throws
    // IllegalArgumentException for a string it cannot parse, so color must be in a form it
    // accepts, such as #RRGGBB.
    var textColor = if (colorRtm.isWhiteColor) Color.White else Color(
        android.graphics.Color.parseColor(colorRtm)
    )


    val border: BorderStroke = BorderStroke(1.dp, textColor)
    val rounded = RoundedCornerShape(5.dp)
    // The background is parsed from color on every path, including when isWhiteColor holds, so
    // that check does not skip this parse.
    val backgroundColor = Color(android.graphics.Color.parseColor(colorRtm))


    // Text inside the bubble is white when isWhiteColor holds and black otherwise; this value is
    // separate from textColor, which only feeds the border.
    var localTextColor = if (colorRtm.isWhiteColor) Color.White else Color.Black


    Row(
        modifier = Modifier.padding(8.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){


        // Weights 0.1, 0.75 and 0.15 sum to 1. With 400 dp left after the 8 dp side padding, the
        // spacer gets 40 dp, the bubble 300 dp and the time 60 dp, which keeps the bubble off the
        // start edge.
        Box(modifier = Modifier.weight(.1f))

        Column(
            modifier = Modifier.weight(.75f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ){
            // Border and background share the same 5 dp rounded shape, so the outline and the fill
            // have matching corners.
            Column(
                modifier = Modifier
                    .border(border, shape = rounded)
                    .background(color = backgroundColor, shape = rounded),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(
                    text = bodyText,
                    modifier = Modifier
                        .padding(10.dp, 4.dp, 10.dp, 4.dp),
                    color = localTextColor,
                    fontSize = 14.sp
                )
                // The source text sits under the translation at a smaller 12 sp. It has no top
                // padding, so it follows straight after the 4 dp bottom padding of the line above.
                Text(
                    text = originalBodyText,
                    modifier = Modifier
                        .padding(10.dp, 0.dp, 10.dp, 4.dp),
                    color = localTextColor,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Normal
                )
            }

        }

        Column(
            modifier = Modifier.weight(.15f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The time is always white whatever color is passed, and maxLines = 1 keeps it on one
            // line inside its 0.15 weight column.
            Text(
                text = timeRtm,
                color = Color.White,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

    }
}
