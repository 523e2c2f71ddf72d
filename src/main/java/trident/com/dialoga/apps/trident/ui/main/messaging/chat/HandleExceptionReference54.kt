package trident.com.dialoga.apps.trident.ui.main.messaging.chat

/**
 * Wraps the mapper's exception handler as a callable object that forwards each exception
 * unchanged.
 */
class HandleExceptionReference54(private val mapper: ImMessageCellControllerMapper) {

    operator fun invoke(exception: Exception) {
        mapper.handleException(exception)
    }
}
