/*
 * Exposes one composable lambda through an object's instance property.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

internal object VideoInputSelectionTextButtonLambda {
	/**
	 * Its RowScope receiver limits calls to Row-scoped content slots, where it shows a string
	 * resource as Text.
	 */
	val `instance`: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.select_video_source))
	}
}
