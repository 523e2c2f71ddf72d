/*
 * Holds the results screen's header title and close icon as composable lambdas. They are created
 * once as object fields, so every use shares the same lambda instances instead of allocating new
 * ones on each recomposition.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R

internal object ComposableSingletons {

    val headerTextLambda: @Composable() (() -> Unit) = {
        Text(
            text = stringResource(R.string.title_details_capitalized),
        )
    }

    /**
     * Color.Unspecified turns tinting off, so the drawable keeps its own colors at a fixed 28 dp
     * size.
     */
    val closeIconLambda: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_close_large),
            contentDescription = "Close",
            modifier = Modifier.size(28.dp),
            tint = Color.Unspecified
        )
    }
}
