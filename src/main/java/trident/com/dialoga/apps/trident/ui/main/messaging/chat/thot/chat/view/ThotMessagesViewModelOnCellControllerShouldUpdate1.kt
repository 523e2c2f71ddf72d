/*
 * Forwards each invocation's argument, as a list of cell controllers, to the ThotMessagesViewModel
 * held as the bound receiver.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import kotlin.jvm.internal.FunctionReferenceImpl
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

// Bound function reference to ThotMessagesViewModel.postCellControllers.
internal class ThotMessagesViewModelOnCellControllerShouldUpdate1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), (Any?) -> Unit {
    /**
     * A non-list argument throws ClassCastException, but list elements go unchecked, so a wrong
     * element type fails only when used.
     */
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        (receiver as ThotMessagesViewModel).postCellControllers(p1 as List<RecyclerViewAdapterCellController>)
    }
}
