/*
 * Pairs a file's Uri with its name for external sharing.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import android.net.Uri

data class ExternalShareFile(
    val uri: Uri,
    val name: String
)
