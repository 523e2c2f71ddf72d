package trident.com.dialoga.apps.trident.ui.multiforward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * Each lambda is created once and held here, so every recomposition passes the same content
 * instance.
 */
object InternalShareConfirmForwardDialogSingletons {
    val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131952315), color = colorGreen)
    }
    val dismissButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131952293), color = colorGreen)
    }
    val titleText: @Composable () -> Unit = {
        Text(stringResource(2131952294))
    }
}
