/*
 * Renders a tappable suggestion chip: a transparent, green-outlined button holding an info icon
 * and italic example text, followed by a 4dp gap. Tapping flips a remembered flag, and that flag
 * sets the target of an animated vertical offset. The bubble slides down 500dp over one second.
 * Only when that animation settles does the finished listener pass the example to onSelect, so the
 * caller hears of the choice after the slide, not at tap time.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

@Composable
fun ExampleBubble(example: CallLLMExampleMessage, onSelect: (CallLLMExampleMessage) -> Unit) {
    // Survives recomposition; toggled rather than set, so each tap flips the slide target between
    // 0 and 500.
    val show = remember { mutableStateOf(false) }
    // Slides the bubble away; the example is delivered once the animation ends
    val offset = animateFloatAsState(
        targetValue = if (show.value) 500f else 0f,
        animationSpec = tween(durationMillis = 1000, easing = LinearOutSlowInEasing),
        label = "suggestion_selection",
        finishedListener = {
            onSelect(example)
        }
    )

    val exampleText = example.text

    // The animated float is read as dp, so 500f moves the button 500.dp down while 0f leaves it in
    // place.
    TextButton(
        onClick = { show.value = !show.value },
        modifier = Modifier
            .padding(start = 24.dp, end = 8.dp)
            .offset(y = offset.value.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.textButtonColors(containerColor = Color.Transparent),
        border = BorderStroke(1.dp, colorGreen)
    ) {

        Icon(
            painter = painterResource(id = R.drawable.mtm_info_icon),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = colorGreen
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = exampleText,
            color = colorGreen,
            fontStyle = FontStyle.Italic
        )
    }

    // Emitted as a sibling of the button, so it adds space in whatever layout calls this
    // composable.
    Spacer(modifier = Modifier.height(4.dp))
}
