/*
 * Declares seven top-level composable lambdas that each render one localized string as Text. The
 * first four take no receiver, and the last three run in RowScope, which matches Row-based content
 * slots such as Material3 button content.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

/**
 * stringResource reads from the current composition, so the text follows configuration changes
 * when it recomposes.
 */
val firstLambda: @Composable () -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_integer_64));
    }

val secondLambda: @Composable () -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_integer_128));
    }

val thirdLambda: @Composable () -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_integer_256));
    }

val fourthLambda: @Composable () -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_everything));
    }

/**
 * Text here uses nothing from RowScope; the receiver only sets the lambda's type.
 */
val fifthLambda: @Composable RowScope.() -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_creation_button));
    }

val sixthLambda: @Composable RowScope.() -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_exit_button));
    }

val seventhLambda: @Composable RowScope.() -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_cancel_button));
    }
