/*
 * Draws a stateless search field in which the caller owns the text, gets every edit through
 * onTextChange and gets clear taps through onClear. The text field's own outlines are transparent
 * and its container is gray. The enclosing Box clips to a 12dp rounded shape and draws a thin
 * theme-outline border around the field. A search icon leads, and a clear icon trails only while
 * the text has non-blank content.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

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
import trident.com.dialoga.apps.trident.ui.theme.ColorCondorWhite

/**
 * Nothing is remembered here. Unless the caller feeds the new value back into text, typing has no
 * visible effect.
 */
@Composable
fun ExternalShareSearchBar(
    modifier: Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onClear: () -> Unit
) {
    // This is read from the theme during composition, so it follows the active color scheme.
    val borderColor = MaterialTheme.colorScheme.outline

    // clip and border use the same 12dp shape so the gray field background does not show past the
    // rounded corners of the border.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 0.1.dp,
                color = borderColor,
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        // The field is 56dp high and full width inside the rounded Box.
        OutlinedTextField(
            value = text,
            onValueChange = { onTextChange(it) },
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(1f),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                errorBorderColor = Color.Transparent,
                cursorColor = MaterialTheme.colorScheme.onSurface,
                unfocusedContainerColor = Color.Gray,
                focusedContainerColor = Color.Gray,
                disabledContainerColor = Color.Gray,
                errorContainerColor = Color.Gray
            ),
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
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = ColorCondorWhite
                )
            },
            trailingIcon = {
                IconButton(
                    onClick = { onClear() }
                ) {
                    // Only the icon is conditional. The IconButton stays in place and clickable,
                    // so onClear can run even when text is blank, and the trailing slot keeps its
                    // width.
                    if (text.isNotBlank()) {
                        // It is tinted ColorCondorWhite and sized 22dp to match the leading search
                        // icon.
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = ColorCondorWhite
                        )
                    }
                }
            }
        )
    }
}
