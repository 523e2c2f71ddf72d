/*
 * Renders one transcript entry as a row with an empty leading gap, an outlined text bubble and a
 * one-line time label on the right. The caller supplies the text, an already formatted time and
 * the row background, and the row is rebuilt from these on each recomposition.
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
fun LocalTextMessage(
    text: String,
    time: String,
    backgroundColor: Color
) {
    // Padding comes before background, so the 8 dp and 5 dp margins stay outside the coloured
    // area.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 5.dp)
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        //INIZIO MESSAGGIO
        Box(modifier = Modifier.weight(0.1f))
        // The weights 0.1, 0.75 and 0.15 sum to 1, so a 400 dp row gives 40 dp to the gap, 300 dp
        // to the bubble and 60 dp to the time.
        Column(modifier = Modifier.weight(0.75f), horizontalAlignment = Alignment.CenterHorizontally){
            val strokeSize = 1.dp
            val strokeColor = Color(android.graphics.Color.parseColor("#00be3e"))
            // Border comes before padding, so the outline encloses the text plus 10 dp and 8 dp of
            // inner space, drawn in the same colour as the text.
            Text(
                modifier = Modifier
                    .border(BorderStroke(strokeSize, strokeColor),
                        RoundedCornerShape(5.dp)
                    ).padding(horizontal = 10.dp, vertical = 8.dp),
                text = text,
                color = Color(android.graphics.Color.parseColor("#00be3e")),
                fontSize = 14.sp
            )
        }
        //FINE TESTO MESSAGGIO
        Column(modifier = Modifier.weight(0.15f), horizontalAlignment = Alignment.CenterHorizontally){
            // maxLines = 1 keeps the time on one line, and Color.Unspecified lets its colour come
            // from the style or the surrounding content colour.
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
