package trident.com.dialoga.apps.trident.ui.search.externalconversation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

// Text content of the search button.
internal val SearchInExternalConversationButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.SearchScreenSearchButton));
}
