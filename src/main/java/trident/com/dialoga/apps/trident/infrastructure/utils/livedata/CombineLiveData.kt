package trident.com.dialoga.apps.trident.infrastructure.utils.livedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Combina un LiveData de tipo MutableLiveData y uno de tipo MediatorLiveData, creando una instancia LiveData con un Pair de sus
 * valores.
 */
fun <A, B> MediatorLiveData<A>.combineLiveData(other: MutableLiveData<B>): PairLiveData<A, B> {
   return PairLiveData<A, B>().apply {
      // Either source emits a fresh pair with the other's current value, which is null until set.
      // Sources run only while the result is observed.
      addSource(this@combineLiveData) { value = it to other.value }
      addSource(other) { value = this@combineLiveData.value to it }
   }
}
