package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One-line search field; the clear button shows once there is text. */
@Composable
fun ImContactsSearchBar(
    modifier: Modifier,
    searchQueryState: String,
    onQueryChanged: (String) -> Unit,
    onClearButtonClicked: () -> Unit,
    placeholder: String
) {
    OutlinedTextField(
        value = searchQueryState,
        onValueChange = onQueryChanged,
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = {
            if (searchQueryState.isNotEmpty()) {
                IconButton(onClick = onClearButtonClicked) {
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            }
        }
    )
}
