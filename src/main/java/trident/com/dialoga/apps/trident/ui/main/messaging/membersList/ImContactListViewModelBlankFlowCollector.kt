/*
 * Adapts a string collector to a boolean one: each string becomes true when it has a
 * non-whitespace character and is then forwarded downstream.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import kotlinx.coroutines.flow.FlowCollector

internal class ImContactListViewModelBlankFlowCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        return downstream.emit(
            !value.isBlank()
        )
    }
}
