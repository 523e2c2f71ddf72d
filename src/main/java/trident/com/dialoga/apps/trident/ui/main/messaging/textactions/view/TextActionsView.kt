/*
 * Shows a row of six text-action buttons with an optional progress spinner, driven by a view
 * model. TextActionsView reads the view model's canSubmit and loading flows into a
 * TextActionsViewState and passes that, along with one view-model handler per button, to
 * TextActionsContent. TextActionsContent draws everything from that state and callbacks alone.
 * Each click goes straight back to the matching view-model method.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
internal fun TextActionsView(
    viewModel: TextActionsViewModel,
) {
    // The no-argument collectAsState reads each StateFlow's current value and recomposes on every
    // change, so this state object is rebuilt whenever either flow emits.
    val viewState = TextActionsViewState(
        isShown = viewModel.canSubmit.collectAsState().value,
        showLoader = viewModel.loading.collectAsState().value,
    )

    // The handlers are passed as method references, so TextActionsContent never touches the view
    // model and can be driven by plain lambdas.
    TextActionsContent(
        viewState = viewState,
        onImprove = viewModel::onImprove,
        onShorten = viewModel::onShorten,
        onLengthen = viewModel::onLengthen,
        onProfessional = viewModel::onProfessional,
        onFriendly = viewModel::onFriendly,
        onPersuasive = viewModel::onPersuasive,
    )
}

@Composable
fun TextActionsContent(
    viewState: TextActionsViewState,
    onImprove: () -> Unit,
    onShorten: () -> Unit,
    onLengthen: () -> Unit,
    onProfessional: () -> Unit,
    onFriendly: () -> Unit,
    onPersuasive: () -> Unit,
) {
    val spacerSize = 8.dp

    // animateContentSize animates the height change when the row appears or disappears as isShown
    // flips.
    Column(
        modifier = Modifier.animateContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // When isShown is false nothing is drawn, not even the loader, even if showLoader is true.
        if (viewState.isShown) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = onImprove,
                ) {
                    ImproveButton()
                }
                IconButton(
                    onClick = onShorten,
                ) {
                    Shorten()
                }
                IconButton(
                    onClick = onLengthen,
                ) {
                    Lengthen()
                }
                IconButton(
                    onClick = onProfessional,
                ) {
                    Professional()
                }
                IconButton(
                    onClick = onFriendly,
                ) {
                    Friendly()
                }
                IconButton(
                    onClick = onPersuasive,
                ) {
                    Persuasive()
                }
                // The weighted spacer takes all leftover width, which pushes the loader to the
                // row's trailing end after the six buttons.
                Spacer(modifier = Modifier.weight(1f))

                if (viewState.showLoader) {
                    CircularProgressIndicator(
                        color = colorDarkBlue,
                        strokeWidth = 4.dp,
                        modifier = Modifier.size(20.dp)
                    )
                }
                // This fixed 8 dp gap keeps the loader off the trailing edge, and it remains even
                // when the loader is hidden.
                Spacer(modifier = Modifier.width(spacerSize))
            }
        }
    }
}
