/*
 * Renders a transcript entry that shows a text together with a second, smaller text beneath it,
 * inside a single outline, with a time label on the right. The layout matches the plain local
 * entry: a leading gap, the bubble and the time, laid out across the row's width by weights. Only
 * the bubble's contents differ, since they stack two Text calls.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
fun LocalTranslationTextMessage(
    text: String,
    originalText: String,
    time: String,
    backgroundColor: Color
) {
    // Padding precedes background, so the coloured area starts 8 dp in from each side and 5 dp
    // from top and bottom.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 5.dp)
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        //INIZIO MESSAGGIO
        Box(modifier = Modifier.weight(0.1f))
        // At 400 dp row width, the weights 0.1, 0.75 and 0.15 give 40 dp, 300 dp and 60 dp.
        Column(modifier = Modifier.weight(0.75f), horizontalAlignment = Alignment.CenterHorizontally){
            val strokeSize = 1.dp
            val strokeColor = Color(android.graphics.Color.parseColor("#00be3e"))
            // The border sits on this inner Column rather than on a Text, so one outline wraps
            // both lines; the padding is set on each Text instead.
            Column(
                modifier = Modifier
                    .border(
                        BorderStroke(strokeSize, strokeColor),
                        RoundedCornerShape(5.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The main text gets 4 dp above and below; the line under it uses 0 dp on top, so
                // the gap between them stays 4 dp.
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
                    text = text,
                    color = Color(android.graphics.Color.parseColor("#00be3e")),
                    fontSize = 14.sp
                )
                // Twelve sp against the main text's fourteen, and both share the outline colour.
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 4.dp),
                    text = originalText,
                    color = Color(android.graphics.Color.parseColor("#00be3e")),
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Normal
                )
            }
        }
        //FINE MESSAGGIO
        Column(modifier = Modifier.weight(0.15f), horizontalAlignment = Alignment.CenterHorizontally){
            // A single line keeps the time column from growing taller than the bubble.
            Text(
                text = time,
                color = Color.Unspecified,
                maxLines = 1,
                style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal)
            )
        }
        //FINE ORARIO MESSAGGIO
    }
}
