package trident.com.dialoga.apps.trident.ui.main.messaging.chat

/**
 * Usable wherever an (Exception) -> Unit lambda is expected; it delegates every call to
 * mapper.handleException.
 */
internal class ExceptionReporterReference(
    private val mapper: ImMessageCellControllerMapper
) : (Exception) -> Unit {
    override fun invoke(ex: Exception) {
        mapper.handleException(ex)
    }
}
