/*
 * Exception callback that hands every caught exception to the mapper's handleException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

private class ImMessageCellControllerMapperMapCc89(
    private val mapper: ImMessageCellControllerMapper,
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        mapper.handleException(it)
    }
}
