/*
 * Lays out one locally sent chat message as a right-aligned bubble. A row is split by weight into
 * three parts: an empty gutter, a wide column that pushes the green-outlined text to its end, and
 * a narrow column holding a bold one-line timestamp. Bottom alignment keeps the time level with
 * the bubble's last line.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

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
fun LocalTextMessage(text: String, time: String) {
    Row(
        Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Weights 0.10 + 0.82 + 0.08 sum to 1.0, so the three children share the full row width.
        Box(Modifier.weight(0.10f))
        Column(
            Modifier.weight(0.82f),
            horizontalAlignment = Alignment.End
        ) {
            // Parsed on every recomposition; the literal is a well-formed hex colour, so
            // parseColor accepts it.
            val color = Color(android.graphics.Color.parseColor("#00be3e"))
            Text(
                text = text,
                color = color,
                fontSize = 14.sp,
                modifier = Modifier
                    .border(
                        border = BorderStroke(1.dp, color),
                        shape = RoundedCornerShape(5.dp),
                    )
                    .padding(horizontal = 10.dp, vertical = 8.dp)
            )
        }
        Column(
            Modifier.weight(0.08f),
            horizontalAlignment = Alignment.End
        ) {
            // Capped at one line inside the narrow 8% column, so a long time string is cut off
            // rather than wrapped.
            Text(
                text = time,
                color = Color.Black,
                maxLines = 1,
                style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold)
            )
        }
    }
}
