/*
 * Renders one incoming chat message as a row with a narrow left column holding the time and a
 * tinted icon, a wide bordered text bubble, and an empty right spacer. When the text is exactly
 * "...", the bubble turns into a fixed-size placeholder whose dots cycle and whose border and text
 * colour fade in and out. Both animations run whether or not the message is loading.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

@Suppress("FunctionName")
@Composable
fun LLMRemoteTextMessage(text: String, time: String) {

    // Only the exact three-dot string counts as a pending reply; any other text, including an
    // empty one, is shown as it is.
    val isLoading = text == "..."

    val transition = rememberInfiniteTransition()
    // Alpha goes from 1 to 0 over 500 ms and then back, so one full fade out and in takes one
    // second.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    val frames = listOf(".", "..", "...")
    var frameIndex by remember { mutableIntStateOf(0) }

    // Keyed on Unit, the loop starts once when this composable enters composition and is cancelled
    // when it leaves. Every 500 ms the index steps 0, 1, 2 and wraps, e.g. from 2, (2 + 1) % 3 =
    // 0.
    LaunchedEffect(Unit) {
        while (true) {
            delay(500)
            frameIndex = (frameIndex + 1) % frames.size
        }
    }

    // Borders
    var borderColor = colorSlate
    // Only the placeholder uses the animated alpha; normal messages keep colorSlate at full
    // opacity for both border and text.
    if (isLoading) { borderColor = colorSlate.copy(alpha = alpha) }

    val modifier = Modifier
        .padding(horizontal = 8.dp, vertical = 5.dp)

    // The weights 0.08, 0.82 and 0.1 add up to 1, so the columns split the row width in those
    // proportions.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(
            Modifier
                .weight(0.08f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
                Text(
                	text = time,
                    Modifier,
                    Color.White,
                	fontSize = 10.sp,
                	fontWeight = FontWeight.Normal,
                    maxLines = 1
                )
                Icon(painter = painterResource(R.drawable.icon_llm), contentDescription = "Robot", tint = colorSlate)
        }

        Column(
            Modifier.weight(.82f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            if (isLoading) {
                // The fixed 32 dp square keeps the placeholder from changing size as the frame
                // text grows from one dot to three.
                Text(
                    text = frames[frameIndex],

                    Modifier
                        .size(32.dp)
                        .border(
                            border = BorderStroke(1.dp, borderColor),
                            shape = RoundedCornerShape(5.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    color = borderColor,
                    fontSize = 14.sp
                )
            } else {
                Text(
                    text = text,
                    Modifier
                        .border(
                            border = BorderStroke(1.dp, borderColor),
                            shape = RoundedCornerShape(5.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    color = borderColor,
                    fontSize = 14.sp
                )
            }
        }
        // This empty box takes the last tenth of the row, so the bubble never reaches the right
        // edge.
        Box(Modifier.weight(0.1f))
    }
}
