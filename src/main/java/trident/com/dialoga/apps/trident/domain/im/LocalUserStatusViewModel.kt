/*
 * Exposes the local contact's presence to the UI as a flow taken once, at construction, from the
 * injected local contact status source.
 */
package trident.com.dialoga.apps.trident.domain.im

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.pojos.PresenceState

@HiltViewModel
class LocalUserStatusViewModel @Inject constructor(
	localContactStatusDataSource: LocalContactStatusDataSource
) : ViewModel() {
	val statusFlow: Flow<PresenceState> = localContactStatusDataSource.observeStatus()
}
