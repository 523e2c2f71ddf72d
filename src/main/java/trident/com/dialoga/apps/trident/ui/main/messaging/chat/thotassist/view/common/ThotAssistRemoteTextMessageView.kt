/*
 * Draws one incoming assistant message as a row: the time, a bordered text bubble and an empty
 * right margin. The row highlights when selected and reports taps and long presses to the caller.
 * When the text is exactly "...", the bubble shows a fading, cycling dots placeholder instead. The
 * fade transition and dot loop run whenever the row is composed, even for ordinary text, but they
 * only change what is drawn in the placeholder case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ThotAssistRemoteTextMessageView(
    text: String,
    time: String,
    selected: Boolean,
    onTap: () -> Unit,
    onLongPress: () -> Unit
) {
    // Only this literal three-dot string counts as the thinking state; any other text, including
    // an empty one, renders normally.
    val isThinking = text == "..."
    val transition = rememberInfiniteTransition(label = "")
    // Alpha falls linearly from 1 to 0 over 500 ms, then jumps back to 1 because of Restart, so
    // the text blinks rather than pulses.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    val dotsList = listOf(".", "..", "...")
    val dots = remember { mutableIntStateOf(0) }

    // Cycles through the dot strings every 500 ms while composed
    LaunchedEffect(Unit) {
        // The first delay keeps the initial single dot visible for 500 ms before it advances.
        delay(500)
        while (true) {
            // Modulo wraps the index: from 2, (2 + 1) % 3 gives 0, so the sequence runs 0, 1, 2,
            // 0.
            dots.intValue = (dots.intValue + 1) % dotsList.size
            delay(500)
        }
    }
    var textColor = colorDarkBlue
    // Fading textColor also fades the bubble border, since both are drawn with it.
    if (isThinking) textColor = textColor.copy(alpha = alpha)
    // Selection fades the background over 200 ms to 85% opaque white, and back to transparent when
    // cleared.
    val animatedBgColor by animateColorAsState(
        targetValue = if (selected) Color.White.copy(alpha = 0.85f) else Color.Transparent,
        animationSpec = tween(200)
    )
    Row(
        modifier = Modifier
            .background(animatedBgColor)
            .padding(horizontal = 8.dp, vertical = 5.dp)
            .pointerInput(Unit) {
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onTap = { onTap() }
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The three weights sum to 1.0, splitting the row into 8% time, 82% message and 10% blank.
        Column(
            modifier = Modifier.weight(0.08f)
        ) {
            Text(
                text = time,
                style = TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 10.sp
                ), color = Color.Black,
                maxLines = 1
            )
        }
        Column(
            modifier = Modifier.weight(0.82f),
            horizontalAlignment = Alignment.Start
        ) {
            if (isThinking) {
                // The fixed 32 dp size keeps the placeholder bubble the same size as the dot count
                // changes.
                Text(
                    text = dotsList[dots.intValue],
                    color = textColor,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .size(32.dp)
                        .border(
                            BorderStroke(1.dp, textColor),
                            RoundedCornerShape(5.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                )
            } else {
                Text(
                    text = text,
                    color = textColor,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .border(BorderStroke(1.dp, textColor), RoundedCornerShape(5.dp))
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                )
            }
        }
        Box(modifier = Modifier.weight(0.1f))
    }
}
