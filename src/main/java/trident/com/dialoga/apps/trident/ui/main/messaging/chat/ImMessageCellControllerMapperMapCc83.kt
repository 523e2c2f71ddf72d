/*
 * Wraps the mapper as an Exception callback that forwards each exception to handleException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

private class ImMessageCellControllerMapperMapCc83(
    private val mapper: ImMessageCellControllerMapper,
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        mapper.handleException(it)
    }
}
