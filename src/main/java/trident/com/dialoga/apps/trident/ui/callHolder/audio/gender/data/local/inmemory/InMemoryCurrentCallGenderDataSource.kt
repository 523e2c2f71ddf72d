/*
 * Holds the gender for the current call in a StateFlow and ignores further updates once a final
 * value has been set. Reset clears both the value and the lock.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.local.inmemory

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import trident.com.dialoga.apps.trident.pojos.Gender
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource

/**
 * In-memory implementation of a current call gender state.
 *
 * Holds the gender of the other person in the active call.
 */
class InMemoryCurrentCallGenderDataSource : CurrentCallGenderDataSource {

    private val genderState = MutableStateFlow<Gender?>(null)
    private var genderLocked = AtomicBoolean(false)

    /**
     * The lock is checked before it is set, so the final value itself is stored. For example,
     * setGender(A, false), then setGender(B, true), then setGender(A, true) leaves B.
     */
    override fun setGender(gender: Gender, isFinal: Boolean) {
        if (!genderLocked.get()) genderState.value = gender
        if (isFinal) genderLocked.set(true)
    }

    /**
     * Null, which is both the initial value and the value after a reset, is filtered out, so
     * collectors receive nothing until a gender arrives.
     */
    override fun observeGender(): Flow<Gender> = genderState.filterNotNull()

    /**
     * Both the value and the lock are cleared, so the next call starts with no gender and accepts
     * updates again.
     */
    override fun reset() {
        genderLocked.set(false)
        genderState.value = null
    }
}
