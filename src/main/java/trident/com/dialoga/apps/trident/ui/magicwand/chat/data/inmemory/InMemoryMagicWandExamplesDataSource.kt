/*
 * Holds the magic wand examples in memory and mirrors every change into a state flow. setExamples
 * replaces the whole list and remove filters it, and each writes the new list to the flow right
 * after updating the field, so the field and the flow hold the same list.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandExamplesDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandExample

class InMemoryMagicWandExamplesDataSource : MagicWandExamplesDataSource {

    private var examples: List<MagicWandExample> = emptyList()
    private val examplesFlow = MutableStateFlow<List<MagicWandExample>>(emptyList())

    override fun observeExamples(): Flow<List<MagicWandExample>> {
        return examplesFlow.asStateFlow()
    }

    // Drops every stored example whose text equals that of [example].
    override fun remove(example: MagicWandExample) {
        // Two stored examples with the same text both go; an absent text leaves an equal list,
        // which the state flow does not re-emit.
        examples = examples.filter { it.text != example.text }
        examplesFlow.value = examples
    }

    fun setExamples(examples: List<MagicWandExample>) {
        this.examples = examples
        examplesFlow.value = examples
    }
}
