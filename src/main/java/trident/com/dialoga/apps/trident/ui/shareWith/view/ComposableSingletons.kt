/*
 * Holds, for each share dialog, composable lambdas that draw fixed text for the dialog's message
 * and buttons. Each lambda sits in a singleton `var`, so every caller reads the same instance, and
 * reassigning one changes it for all later compositions. Lambdas with a `RowScope` receiver can
 * only be invoked inside a row scope, such as a button's content slot; the others need no
 * receiver.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

internal object ShareComposableSingletons {

    internal object ExternalShareDatePickerButtonKt {

        /**
         * Plain composable with no receiver, unlike `okLambda`, which draws the same literal but
         * needs a `RowScope`.
         */
        var dateLambda: @Composable () -> Unit = {
            Text("OK")
        }

        /**
         * Draws a literal label rather than a string resource, as do the other three lambdas in
         * this object.
         */
        var cancelLambda: @Composable RowScope.() -> Unit = {
            Text("Cancel")
        }

        var okLambda: @Composable RowScope.() -> Unit = {
            Text("OK")
        }
        var cancelButtonLambda: @Composable RowScope.() -> Unit = {
            Text("Cancel")
        }
    }

    internal object ExternalShareEmptyDestinationsDialogKt {
        var emptyMessageLambda: @Composable () -> Unit = {
            Text(stringResource(R.string.share_empty_destinations))
        }

        /**
         * Wraps the prompt in a `Column` arranged from the top; with a single child, the
         * arrangement only fixes where that child sits.
         */
        var columnLambda: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(verticalArrangement = Arrangement.Top) {
                Text(stringResource(R.string.share_select_a_destination))
            }
        }

        /**
         * Dark-blue OK label; the expired-date and limit dialogs repeat the same text and color.
         */
        var buttonLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.label_ok),
                color = colorDarkBlue
            )
        }
    }

    internal object ExternalShareExpiredScheduledDateDialogKt {
        var expiredButtonLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.label_ok),
                color = colorDarkBlue
            )
        }
        /**
         * Two message lambdas with different resources; which one a dialog shows is up to its
         * caller.
         */
        var expiredMessageLambda: @Composable () -> Unit = {
            Text(stringResource(R.string.share_expired_scheduled_date))
        }
        var dialogTextLambda: @Composable () -> Unit = {
            Text(stringResource(R.string.share_selected_date_not_valid))
        }
    }

    internal object ExternalShareFilesExceededMaxLimitDialogKt {

        var exceededMessageLambda: @Composable () -> Unit = {
            Text(stringResource(R.string.share_limit_exceeded))
        }

        var exceededButtonLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.label_ok),
                color = colorDarkBlue
            )
        }
    }

}
