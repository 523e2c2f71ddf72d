/*
 * Lays out a top-bar actions row: a 20 dp presence icon tinted Color.Unspecified so the drawable
 * keeps its own colours, a presence selector, a schedule icon button and a text button. Every
 * click is forwarded to one of the constructor callbacks, and the only state read is
 * state.localUserState.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.theme.ActionButtonColor

internal class ExternalShareTopBarActions(
	private val state: ExternalShareListState,
	private val onPresenceChange: (PresenceState) -> Unit,
	private val onIconClick: () -> Unit,
	private val onButtonClick: () -> Unit
) {

	@Suppress("ConvertLambdaToReference")
	@Composable
	operator fun RowScope.invoke() {
		// The drawable follows the local user's presence through state.localUserState.shareStateIcon().
		Icon(
			painter = painterResource(state.localUserState.shareStateIcon()),
			contentDescription = "status",
			modifier = Modifier.size(20.dp),
			tint = Color.Unspecified
		)

		// The selector receives onPresenceChange directly, so a picked presence goes straight to
		// the caller.
		UserStateSelectorButton(onPresenceChange)

		IconButton(onClick = { onIconClick() }, content = scheduleIconLambda)

		// Its text colour is overridden with ActionButtonColor, and textButtonLabelLambda supplies
		// the label.
		TextButton(
			onClick = onButtonClick,
			colors = ButtonDefaults.textButtonColors(
				contentColor = ActionButtonColor
			),
			content = textButtonLabelLambda
		)
	}
}
