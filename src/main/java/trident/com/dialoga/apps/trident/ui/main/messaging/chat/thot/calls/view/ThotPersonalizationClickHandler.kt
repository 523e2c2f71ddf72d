package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

/**
 * Passed as a plain function; kind is fixed at construction, so each handler always takes one
 * branch.
 */
class ThotPersonalizationClickHandler(
    val viewModel: THOTBrainTopBarActionsViewModel,
    val kind: Int
) : (ThotPersonalizationViewState) -> Unit {
    // Kind 0 applies the personalization, any other kind adds it to the call.
    override fun invoke(it: ThotPersonalizationViewState) {
        when (kind) {
            0 -> viewModel.applyPersonalization(it.destination)
            else -> viewModel.addThotToCall(it.destination)
        }
    }
}
