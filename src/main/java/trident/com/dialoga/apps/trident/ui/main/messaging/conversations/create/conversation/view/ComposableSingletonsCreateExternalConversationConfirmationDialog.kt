/*
 * Defines top-level composable lambdas that each show one string resource as Text, so the same
 * content instances can be handed to composable slots.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

val dialogFirstLambda: @Composable RowScope.() -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_public_button));
    }

val buttonLambda: @Composable RowScope.() -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_confirm_button));
    }

/**
 * Unlike the other two, it has no RowScope receiver, so it fits plain () -> Unit content slots.
 */
val dialogSecondLambda: @Composable () -> Unit =
    @Composable {
        Text(stringResource(R.string.trident_private_button));
    }
