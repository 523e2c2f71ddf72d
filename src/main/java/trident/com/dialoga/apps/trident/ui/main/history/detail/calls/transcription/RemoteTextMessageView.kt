/*
 * Renders one transcript entry as the mirror of the local layout: a time label first, an outlined
 * bubble next and an empty gap at the end. The same 0.15, 0.75 and 0.1 weights split the row
 * width. The bubble and time are left aligned in their columns, and the outline uses its own
 * colour string.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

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
fun RemoteTextMessage(
    text: String,
    time: String,
    backgroundColor: Color
) {
    // Padding before background keeps the 8 dp and 5 dp margins outside the coloured area.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 5.dp)
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        //INIZIO MESSAGGIO
        Column(modifier = Modifier.weight(0.15f), horizontalAlignment = Alignment.Start){
            // Color.Unspecified falls back to the style or the surrounding content colour, and
            // maxLines = 1 stops the time from wrapping in its narrow 0.15 share.
            Text(
                text = time,
                color = Color.Unspecified,
                maxLines = 1,
                style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal)
            )
        }
        //FINE ORARIO MESSAGGIO
        Column(modifier = Modifier.weight(0.75f), horizontalAlignment = Alignment.Start){
            val strokeSize = 1.dp
            val strokeColor = Color(android.graphics.Color.parseColor("#014D9C"))
            // The outline is drawn outside the 10 dp and 8 dp padding and shares the text's
            // colour, so on a 400 dp row the bubble sits in a 300 dp column between 60 dp of time
            // and a 40 dp gap.
            Text(
                modifier = Modifier
                    .border(BorderStroke(strokeSize, strokeColor),
                        RoundedCornerShape(5.dp)
                    ).padding(horizontal = 10.dp, vertical = 8.dp),
                text = text,
                color = Color(android.graphics.Color.parseColor("#014D9C")),
                fontSize = 14.sp
            )
        }
        //FINE MESSAGGIO
        Box(modifier = Modifier.weight(0.1f))
    }
}
