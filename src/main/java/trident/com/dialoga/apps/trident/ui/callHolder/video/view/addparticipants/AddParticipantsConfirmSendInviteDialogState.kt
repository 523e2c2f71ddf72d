package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

/**
 * Display names of the participants about to be invited, in the order they are shown.
 */
data class AddParticipantsConfirmSendInviteDialogState(val participants: List<String>)
