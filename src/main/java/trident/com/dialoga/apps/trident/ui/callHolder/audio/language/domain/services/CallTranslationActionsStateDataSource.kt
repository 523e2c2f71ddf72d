/*
 * Holds whether translation actions are enabled as one shared mutable flow; reset() is declared
 * alongside it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services

import kotlinx.coroutines.flow.MutableStateFlow

interface CallTranslationActionsStateDataSource {

    fun getTranslationActionsEnabled(): MutableStateFlow<Boolean>
    fun reset()
}
