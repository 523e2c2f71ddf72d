/*
 * Pairs an immutable cell identifier with a hash of the cell's contents.
 */
package trident.com.dialoga.apps.trident.ui.common

data class PagingDataAdapterCellController(
    val cellId: String,
    val cellHash: String,
)
