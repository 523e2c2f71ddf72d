/*
 * Supplies fixed composable lambdas for the share list screen: the send-button label, a close
 * icon, an empty placeholder slot and a gray scrollbar thumb. Keeping them in one object means
 * each use receives the same lambda instance.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.composables.core.ScrollbarScope
import com.composables.core.Thumb
import trident.com.dialoga.apps.trident.R

object InternalShareListViewSingletons {
    val sendButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.share_list_send))
    }
    /**
     * Color.Unspecified leaves the drawable's own colors untinted. The content description is a
     * fixed English string rather than a resource.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.share_list_close), "Close", Modifier.size(28.dp), Color.Unspecified)
    }
    val emptyContent: @Composable () -> Unit = {
    }
    val scrollbarThumb: @Composable ScrollbarScope.() -> Unit = {
        Thumb(Modifier.background(Color.Gray))
    }
}
