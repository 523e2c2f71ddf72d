/*
 * Header content: imType is a drawable resource id for painterResource, the rest display text.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

data class ImSummaryViewDialogHeaderState(
    val imType : Int,
    val remoteDescription : String,
    val duration : String,
    val date : String,
)
