/*
 * Mediator LiveData holding a pair of nullable values, as combineLiveData produces.
 */
package trident.com.dialoga.apps.trident.infrastructure.utils.livedata

import androidx.lifecycle.MediatorLiveData

class PairLiveData<A, B>() : MediatorLiveData<Pair<A?, B?>>()
