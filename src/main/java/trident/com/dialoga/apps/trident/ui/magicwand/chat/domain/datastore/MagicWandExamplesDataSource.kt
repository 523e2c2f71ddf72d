package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandExample

interface MagicWandExamplesDataSource {

    /**
     * Examples are observed as a list; remove drops a chosen one from it.
     */
    fun observeExamples(): Flow<List<MagicWandExample>>

    fun remove(example: MagicWandExample)
}
