/*
 * Declares per-call gender state that can be cleared, set for the local or remote user, and
 * observed as a flow.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.pojos.Gender

interface CurrentCallGenderDataSource {
    fun reset()
    fun setGender(gender: Gender, localUser: Boolean)
    fun observeGender(): Flow<Gender>
}
