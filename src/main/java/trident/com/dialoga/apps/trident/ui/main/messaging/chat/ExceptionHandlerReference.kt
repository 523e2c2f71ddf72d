package trident.com.dialoga.apps.trident.ui.main.messaging.chat

/**
 * A function object that forwards each exception it is invoked with to mapper.handleException.
 */
internal class ExceptionHandlerReference(
    private val mapper: ImMessageCellControllerMapper
) : (Exception) -> Unit {
    override fun invoke(ex: Exception) {
        mapper.handleException(ex)
    }
}
