/*
 * Renders a rounded search field that keeps no text state of its own. The caller passes in the
 * current text, receives each edit through onTextChange, and handles the trailing button through
 * onClear. The shown value changes only when the caller supplies new text on recomposition, so the
 * caller must hold that state and update it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * modifier has no default value, so every caller must pass one. It is applied before fillMaxWidth,
 * clip and border.
 */
@Composable
fun ExternalConversationTransferSearchBar(
    modifier: Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onClear: () -> Unit,
) {

    // The Box clips to a 12dp rounded shape and draws a 0.1dp onSurface border in that same shape,
    // so the clip corners and the frame line up.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 0.1.dp,
                color = MaterialTheme.colorScheme.onSurface,
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        // The container colors are transparent so the Box's rounded frame shows through. The
        // field's own outline colors are passed as Color.Unspecified. The field's height is fixed
        // at 50dp.
        OutlinedTextField(
            value = text,
            onValueChange = { onTextChange(it) },
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = FontWeight.Normal
            ),
            placeholder = {
                Text(
                    text = "",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    fontWeight = FontWeight.Normal
                )
            },
            leadingIcon = {
                Icon(
                    Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            },
            trailingIcon = {
                IconButton(onClick = onClear) {
                    // The clear icon is drawn only when the text holds a character that is not
                    // whitespace. For example, "  " counts as blank and shows no icon, while " a"
                    // shows it.
                    if (text.isNotBlank())
                        Icon(
                            Icons.Filled.Clear,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                }
            },
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                cursorColor = MaterialTheme.colorScheme.onSurface,
                focusedBorderColor = Color.Unspecified,
                unfocusedBorderColor = Color.Unspecified,
                disabledBorderColor = Color.Unspecified,
                errorBorderColor = Color.Unspecified,
            ),
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
        )
    }
}
