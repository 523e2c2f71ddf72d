/*
 * Keeps two composable lambdas as object fields, so every caller reuses one instance.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ComposableSingletonsAudioOutputSelectorViewKt {
    /**
     * Draws no UI when invoked.
     */
    val lambda1: @Composable () -> Unit = { }

    /**
     * Shows the localized audio output label.
     */
    val lambda2: @Composable () -> Unit = {
        Text(stringResource(R.string.audio_output_text))
    }
}
