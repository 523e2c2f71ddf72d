package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

/** The texts of the share screen's warning dialogs. */
object ExternalShareResourceManager {
    @Composable
    fun getEmptyDestinationsTitle() = stringResource(R.string.share_select_a_destination)

    @Composable
    fun getEmptyDestinationsMessage() = stringResource(R.string.share_empty_destinations)

    @Composable
    fun getEmptyDestinationsButtonText() = stringResource(R.string.generic_ok)

    @Composable
    fun getScheduledDateTitle() = stringResource(R.string.share_selected_date_not_valid)

    @Composable
    fun getScheduledDateMessage() = stringResource(R.string.share_expired_scheduled_date)

    @Composable
    fun getScheduledDateButtonText() = stringResource(R.string.generic_ok)
}
