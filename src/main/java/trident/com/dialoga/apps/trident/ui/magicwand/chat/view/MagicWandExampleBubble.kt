/*
 * Draws one tappable example suggestion as a transparent button with a green 1 dp outline, a green
 * suggestion icon and the example text. A small gap follows the button. A tap hands only the
 * example's text to the caller, who decides what to do with it.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandExample
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

@Composable
fun ExampleBubble(
    enabled: Boolean,
    example: MagicWandExample,
    onSelect: (String) -> Unit
) {
    // When enabled is false, taps are ignored. The padding is 24 dp at the start and 8 dp at the
    // end, which pushes the bubble inward from the leading edge.
    TextButton(
        enabled = enabled,
        onClick = { onSelect(example.text) },
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        border = BorderStroke(1.dp, color = colorGreen),
        modifier = Modifier.padding(start = 24.dp, end = 8.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.thot_personal_suggestion),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = colorGreen
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = example.text,
            color = colorGreen,
            fontStyle = FontStyle.Normal
        )
    }
    // This spacer sits outside the button, so it adds 4 dp after each bubble in the parent layout,
    // separating bubbles stacked in a column.
    Spacer(modifier = Modifier.height(4.dp))
}
