/*
 * Holds a drawable resource id and the action to run on click.
 */
package trident.com.dialoga.apps.trident.ui.common

data class TridentDialogActionButton(
    val drawableResourceId: Int,
    val onClick: () -> Unit
)
