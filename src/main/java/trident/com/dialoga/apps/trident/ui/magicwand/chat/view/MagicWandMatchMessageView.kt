/*
 * Draws a match message as a row with the timestamp in the leading slot, a dark blue outlined
 * bubble ending in a forward arrow, and an empty trailing slot. When buttonMode is true, two
 * separate loops animate the bubble. One fades its shared color and the other appends cycling dots
 * to the text, both every 500 ms. buttonMode also adds a tap hint. A tap anywhere on the bordered
 * bubble calls onClick in either mode.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun renderMatchMessage(text: String, time: String, buttonMode: Boolean, onClick: () -> Unit) {

    val dots = listOf(".", "..", "...")
    val infiniteTransition = rememberInfiniteTransition()
    // Alpha goes from 1 to 0 over 500 ms and then restarts at 1. It keeps running without
    // buttonMode but is only read when buttonMode is true.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(500)
        )
    )

    // Cycle dots
    var dotIndex by remember { mutableIntStateOf(0) }
    // Keyed on Unit, this loop starts once when the message enters composition and is cancelled
    // when it leaves. Each step moves dotIndex 0→1→2→0, which keeps it inside dots.
    LaunchedEffect(Unit) {
        while (true) {
            delay(500)
            dotIndex = (dotIndex + 1) % dots.size
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround,
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 5.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(0.1f)
        ) {
            Text(
                text = time,
                color = Color.Gray,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        // This value is recomputed on every recomposition. The border, texts and icon all read it,
        // so they fade together.
        var color = colorDarkBlue
        if(buttonMode) {
            color = colorDarkBlue.copy(alpha = alpha)
        }

        Column(
            modifier = Modifier.weight(0.82f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The click handler covers the whole bordered row, including the text and the arrow.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .border(1.dp, color, RoundedCornerShape(5.dp))
                    .clickable { onClick() }
            ) {

                 // weight(1f) gives the text all the width the icon leaves, which keeps the arrow
                 // at the bubble's trailing edge.
                 Column(
                     modifier = Modifier
                         .weight(1f)
                         .padding(horizontal = 10.dp, vertical = 8.dp)
                 ) {
                     // For example, when dotIndex is 2 the text is shown followed by "...".
                     Text(
                         text = if (buttonMode) text + dots[dotIndex] else text,
                         color = color,
                         fontSize = 14.sp
                     )

                     if (buttonMode) {
                         Spacer(modifier = Modifier.height(4.dp))
                         Text(
                             text = stringResource(R.string.click_here),
                             color = color,
                             fontSize = 11.sp,
                             fontStyle = FontStyle.Italic
                         )
                     }
                 }

                // The end padding sits inside the 30 dp size, so the arrow keeps a gap from the
                // border.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_forward),
                    contentDescription = "Open matches",
                    tint = color,
                    modifier = Modifier
                        .size(30.dp)
                        .padding(end = 8.dp)
                )
            }
        }

        // This empty slot offsets the bubble toward the leading side.
        Box(modifier = Modifier.weight(0.08f))
    }
}
