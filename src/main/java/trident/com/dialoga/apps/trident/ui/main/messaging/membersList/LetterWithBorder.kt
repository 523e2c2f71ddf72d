package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A group initial in a small circle outlined in the group's colour. */
@Composable
@JvmName("BorderedLetter")
fun BorderedLetter(letter: String, borderColor: Color) {
    Box(
        modifier = Modifier
            .padding(2.dp)
            .size(22.dp)
            .border(1.5.dp, borderColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(text = letter, color = borderColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
