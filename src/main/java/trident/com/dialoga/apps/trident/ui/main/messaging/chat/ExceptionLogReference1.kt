/*
 * Adapts the mapper's handleException into an (Exception) -> Unit value that forwards each
 * exception unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

// Reference to ImMessageCellControllerMapper.handleException

private class ExceptionLogReference1(
    private val mapper: ImMessageCellControllerMapper
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        mapper.handleException(e)
    }
}
