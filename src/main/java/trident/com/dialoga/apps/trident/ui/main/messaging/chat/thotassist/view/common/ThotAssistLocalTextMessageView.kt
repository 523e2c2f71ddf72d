/*
 * Draws one locally sent chat text as a tappable row that fades to translucent gray while
 * highlighted. The row is split into an empty left gutter, a bordered green message bubble and a
 * narrow timestamp column, and it reports taps and long presses through the caller's callbacks.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

@Composable
fun LocalTextMessage(
    text: String,
    time: String,
    highlighted: Boolean,
    onTap: () -> Unit,
    onLongPress: () -> Unit
) {
    // The color animates over 200 ms whenever highlighted changes, from transparent to gray at 85%
    // alpha or back.
    val background by animateColorAsState(
        targetValue = if (highlighted)
            Color.Gray.copy(alpha = 0.85f)
        else Color.Transparent,
        animationSpec = tween(durationMillis = 200)
    )

    Row(
        modifier = Modifier
            .background(background)
            .padding(horizontal = 8.dp, vertical = 5.dp)
            .pointerInput(Unit) {
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onTap = { onTap() })
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 0.1, 0.82 and 0.08 add up to 1, so they share the row's inner width. A 360
        // dp row minus 16 dp of horizontal padding leaves 344 dp, which gives about 34.4, 282.1
        // and 27.5 dp.
        Box(modifier = Modifier.weight(0.1f))

        Column(
            modifier = Modifier
                .weight(0.82f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The border is applied before the padding, so the green outline wraps the 10 by 8 dp
            // inner space around the text.
            Text(
                text = text,
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = Color(android.graphics.Color.parseColor("#00be3e")),
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                color = Color(android.graphics.Color.parseColor("#00be3e")),
                fontSize = 14.sp
            )
        }

        Column(
            modifier = Modifier
                .weight(0.08f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // maxLines = 1 keeps the timestamp on a single line in its narrow column.
            Text(
                text = time,
                color = Color.White,
                maxLines = 1,
                style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal)
            )
        }
    }
}
