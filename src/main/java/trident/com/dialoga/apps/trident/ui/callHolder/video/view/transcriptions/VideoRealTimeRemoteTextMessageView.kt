/*
 * Renders one remote transcription line as a row that mirrors the local translation layout: the
 * time column first, then a rounded bubble with the message text, then an empty trailing spacer.
 * Bubble colors come from the color string in the same way: a white or parsed border, a parsed
 * background, and white or black text chosen by isWhiteColor.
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

@Composable
fun RealTimeRemoteTextMessage(text: String, time: String, color:String){
    val bodyText = text
    val timeRtm = time
    val colorRtm = color

        // parseColor throws IllegalArgumentException on an unparsable string, both here and for
        // the background below, so an unrecognised color fails composition of this row.
        var textColor = if (colorRtm.isWhiteColor) Color.White else Color(
            android.graphics.Color.parseColor(colorRtm)
        )


        val border: BorderStroke = BorderStroke(1.dp, textColor)
        val rounded = RoundedCornerShape(5.dp)
        val backgroundColor = Color(android.graphics.Color.parseColor(colorRtm))

        var localTextColor = if (colorRtm.isWhiteColor) Color.White else Color.Black

   Row(
       modifier = Modifier.padding(8.dp, vertical = 5.dp),
       horizontalArrangement = Arrangement.Start,
       verticalAlignment = Alignment.CenterVertically
   ){
       // The time takes weight 0.15, the bubble 0.75 and the spacer 0.1, so the bubble leans
       // toward the start edge, the reverse of the local translation row.
       Column(
           modifier = Modifier.weight(.15f),
           verticalArrangement = Arrangement.Top
       ){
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

       Column(
           modifier = Modifier.weight(.75f),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start
       ){

               // Unlike the local row, border, background and padding go straight onto the Text.
               // Padding comes last in the chain, so the outline and fill wrap a 10 dp by 8 dp
               // inset around the text.
               Text(
                   text = bodyText,
                   modifier = Modifier
                       .border(border, shape = rounded)
                       .background(color = backgroundColor, shape = rounded)
                       .padding(horizontal = 10.dp, vertical = 8.dp),
                   color = localTextColor,
                   fontSize = 14.sp
               )

       }
       // The trailing spacer with weight 0.1 keeps the bubble off the end edge.
       Box(modifier = Modifier.weight(.1f))
   }
}
