/*
 * Exposes the mapper's handleException as an (Exception) -> Unit value that passes each exception
 * straight through.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

// Reference to ImMessageCellControllerMapper.handleException

private class ExceptionLogReference3(
    private val mapper: ImMessageCellControllerMapper
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        mapper.handleException(e)
    }
}
