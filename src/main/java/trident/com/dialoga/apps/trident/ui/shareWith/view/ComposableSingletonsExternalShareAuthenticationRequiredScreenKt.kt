/*
 * Keeps one shared composable that shows the sign-in string resource as text.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ComposableSingletonsExternalShareAuthenticationRequiredScreenKt {
    /**
     * The RowScope receiver lets it serve as row content, such as a button label, and the string
     * is read from resources at composition for the current configuration.
     */
    val `lambda-516430461`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.external_share_sign_in))
    }
}
