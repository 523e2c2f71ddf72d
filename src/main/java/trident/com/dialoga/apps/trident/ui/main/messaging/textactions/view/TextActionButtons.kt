package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoFixHigh
import androidx.compose.material.icons.filled.Handshake
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.ShortText
import androidx.compose.material.icons.filled.SentimentSatisfied
import androidx.compose.material.icons.filled.WorkOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

// Icons of the six text actions shown above the message input.

@Composable
private fun TextActionIcon(icon: ImageVector, description: String) {
    Icon(imageVector = icon, contentDescription = description, tint = colorDarkBlue)
}

@Composable
fun ImproveButton() = TextActionIcon(Icons.Filled.AutoFixHigh, "Improve")

@Composable
fun Shorten() = TextActionIcon(Icons.Filled.ShortText, "Shorten")

@Composable
fun Lengthen() = TextActionIcon(Icons.Filled.Notes, "Lengthen")

@Composable
fun Professional() = TextActionIcon(Icons.Filled.WorkOutline, "Professional")

@Composable
fun Friendly() = TextActionIcon(Icons.Filled.SentimentSatisfied, "Friendly")

@Composable
fun Persuasive() = TextActionIcon(Icons.Filled.Handshake, "Persuasive")
