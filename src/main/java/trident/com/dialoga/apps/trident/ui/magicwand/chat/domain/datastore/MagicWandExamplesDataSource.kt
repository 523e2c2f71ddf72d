package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandExample

interface MagicWandExamplesDataSource {

    /**
     * Examples are observed as a list, but addExample adds them one at a time.
     */
    fun observeExamples(): Flow<List<MagicWandExample>>

    fun addExample(example: MagicWandExample)
}
