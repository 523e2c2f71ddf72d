/*
 * Updates the activity's gender icon on each gender value from the current call's data source, for
 * as long as the caller's coroutine runs.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun observeGenderUpdates(activity: CallActivity) {
  // flowOn moves only the upstream observeGender flow to Main, and collectLatest cancels an
  // unfinished icon update when a newer gender arrives.
  activity.currentCallGenderDataSource.observeGender()
    .flowOn(Dispatchers.Main)
    .collectLatest { gender ->
      activity.updateGenderIcon(gender)
    }
}
