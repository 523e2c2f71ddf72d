/*
 * Holds one participant's display name and whether it is shown plain or italic.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video

data class VideoParticipantsListItem(val title: String, val isTridentParticipant: Boolean) {}
