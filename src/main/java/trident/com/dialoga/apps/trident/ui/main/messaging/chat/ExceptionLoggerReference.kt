package trident.com.dialoga.apps.trident.ui.main.messaging.chat

/**
 * Implements (Exception) -> Unit so it can be passed as a handler; every exception goes to
 * mapper.handleException.
 */
internal class ExceptionLoggerReference(
    private val mapper: ImMessageCellControllerMapper
) : (Exception) -> Unit {
    override fun invoke(ex: Exception) {
        mapper.handleException(ex)
    }
}
