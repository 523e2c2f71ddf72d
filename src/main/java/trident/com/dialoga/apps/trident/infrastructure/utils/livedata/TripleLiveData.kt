/*
 * Mediator LiveData holding a triple whose components keep their declared nullability.
 */
package trident.com.dialoga.apps.trident.infrastructure.utils.livedata

import androidx.lifecycle.MediatorLiveData

class TripleLiveData<A, B, C> : MediatorLiveData<Triple<A, B, C>>()
