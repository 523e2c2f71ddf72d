/*
 * Holds optional Microsoft account fields, each null until set.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

data class MicrosoftAccountParams (
    val username: String? = null,
    val tokenId: String? = null,
    val id: String? = null
)
