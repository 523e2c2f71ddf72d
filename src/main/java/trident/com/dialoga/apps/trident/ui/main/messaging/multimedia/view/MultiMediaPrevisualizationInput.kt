/*
 * Carries the URIs to preview and the destination name into the contract.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import android.net.Uri

data class MultiMediaPrevisualizationInput(
    val items: ArrayList<Uri>,
    val destinationName: String
)
