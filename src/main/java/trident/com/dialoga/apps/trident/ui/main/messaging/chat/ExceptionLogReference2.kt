/*
 * Turns the mapper's handleException into an (Exception) -> Unit value; each call forwards its
 * exception unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

// Reference to ImMessageCellControllerMapper.handleException

private class ExceptionLogReference2(
    private val mapper: ImMessageCellControllerMapper
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        mapper.handleException(e)
    }
}
