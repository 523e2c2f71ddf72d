/*
 * Exception callback that forwards every exception it receives to the mapper's handleException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

private class ImMessageCellControllerMapperMapCc95(
    private val mapper: ImMessageCellControllerMapper,
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        mapper.handleException(it)
    }
}
