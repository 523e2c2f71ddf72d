/*
 * Wraps a Material 3 icon button that runs the given callback on click and draws closeIconLambda
 * as its content.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class ExternalShareCloseButtonContent(
	private val onClick: () -> Unit
) {

	@Suppress("ConvertLambdaToReference")
	@Composable
	operator fun invoke() {
		IconButton(onClick = { onClick() }, content = closeIconLambda)
	}
}
