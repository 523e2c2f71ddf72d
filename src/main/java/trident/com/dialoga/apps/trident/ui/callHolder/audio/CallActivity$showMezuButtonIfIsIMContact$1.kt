/*
 * Looks up an IM contact by id. If the contact is a group member, an external company contact or a
 * supra group contact, it switches the call screen to its in-app call layout and sets up the
 * transfer button. The lookup suspends, and then every view change is posted to the UI thread in
 * one Runnable. The transfer target comes from whichever call detail object on the activity is
 * present, checked in a fixed order, with the signed-in user as the last choice. Any other contact
 * type, or no match, leaves the screen as it was.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.view.View.GONE
import android.view.View.VISIBLE
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType

class MezuButtonVisibilityChecker(
        private val activity: CallActivity,
        private val contactId: String
    ) {
    suspend fun run() {
        // findContact suspends, so run must be called from a coroutine, and its result decides all
        // the work below.
        val contact = activity.imContactListDataSource.findContact(
            contactId = contactId
        )

        // Only these three contact types go on; a null contact or any other type returns without
        // touching the views.
        if (contact != null && (
            contact
                .type ==
            ContactType.GROUP_MEMBER
            || contact
                .type ==
            ContactType.EXTERNAL_COMPANY_CONTACT
            || contact
                .type ==
            ContactType.SUPRA_GROUP_CONTACT
        )) {
            // The lookup may resume off the main thread, and views may only be changed on the UI
            // thread, so every update goes inside this Runnable.
            activity.runOnUiThread(
                Runnable {
                    // Relabels the call text and shows the in-app call rows, while the first and
                    // sixth rows are hidden.
                    activity.binding.textCall
                        .text =
                        activity.getString(
                            R.string.in_mezu
                        )

                    activity.binding.eighthLinearLayout
                        .visibility =
                        VISIBLE

                    activity.binding.imAudioCallLinearLayout
                        .visibility =
                        VISIBLE

                    activity.binding.firstLinearLayout
                        .visibility =
                        GONE

                    activity.binding.sixthLinearLayout
                        .visibility =
                        GONE

                    // The checks run in priority order: group member transfer, outbound external
                    // contact, inbound external contact, then supra group contact. The branch
                    // depends on which object is present, not on contact.type, so a GROUP_MEMBER
                    // contact with only supraGroupContactDetails set gets the supra group
                    // transfer.
                    if (
                        activity.transferableCallDetails
                            .isNotNull()
                    ) {
                        activity.binding.eighthLinearLayout
                            .setOnClickListener {
                                // The listener reads the activity fields when it is tapped, not
                                // when it is set up, so it uses whatever details exist at tap
                                // time; orEmpty turns any null part into an empty string.
                                activity.transferTo(
                                    targetId =
                                        activity.transferableCallDetails?.groupMemberInfo?.id.orEmpty(),
                                    targetName = activity.transferableCallDetails?.groupMemberName.orEmpty(),
                                    transferableType =
                                        WidgetTransferableType.GROUP_MEMBER
                                )
                            }

                        // Leaving the Runnable here stops the default USER listener below from
                        // replacing the one just set, and the other branches return the same way.
                        return@Runnable
                    } else if (
                        activity.externalContactOutboundCallDetails
                            .isNotNull()
                    ) {
                        activity.binding.eighthLinearLayout
                            .setOnClickListener {
                                activity.transferTo(
                                    targetId =
                                        activity.externalContactOutboundCallDetails?.externalCompanyContactId.orEmpty(),
                                    targetName = activity.externalContactOutboundCallDetails?.externalContactDetails?.name.orEmpty(),
                                    transferableType =
                                        WidgetTransferableType.EXTERNAL_CONTACT
                                )
                            }

                        return@Runnable
                    } else if (
                        activity.externalContactInboundCallDetails
                            .isNotNull()
                    ) {
                        activity.binding.eighthLinearLayout
                            .setOnClickListener {
                                activity.transferTo(
                                    targetId =
                                        activity.externalContactInboundCallDetails?.externalCompanyContactId.orEmpty(),
                                    targetName = activity.externalContactInboundCallDetails?.externalContactDetails?.name.orEmpty(),
                                    transferableType =
                                        WidgetTransferableType.EXTERNAL_CONTACT
                                )
                            }

                        return@Runnable
                    } else if (
                        activity.supraGroupContactDetails
                            .isNotNull()
                    ) {

                        activity.binding.eighthLinearLayout
                            .setOnClickListener {
                                // If chatContestId matches the user's id by isSameContestId, the
                                // target is contestId, otherwise chatContestId; presenterContactId
                                // is used only when that let yields null.
                                activity.transferTo(
                                    targetId =
                                        activity.supraGroupContactDetails?.let { info ->
                                            if (
                                                info.chatContestId
                                                    .isSameContestId(
                                                        contestId = activity.sessionManager
                                                            .getUserId()
                                                    )
                                            ) {
                                                info.contestId
                                            } else {
                                                info.chatContestId
                                            }
                                        }
                                            ?: activity.supraGroupContactDetails?.presenterContactId.orEmpty(),
                                    targetName = activity.supraGroupContactDetails
                                        ?.text
                                        .orEmpty(),
                                    transferableType =
                                        WidgetTransferableType.SUPRA_GROUP_CONTACT
                                )
                            }

                        return@Runnable
                    }

                    // Reached only when none of the four detail objects passes isNotNull; the
                    // transfer then targets the session's company id, labelled with the user's own
                    // name.
                    activity.binding.eighthLinearLayout
                        .setOnClickListener {
                            activity.transferTo(
                                targetId =
                                    activity.sessionManager
                                        .getCompanyId(),
                                targetName =
                                    activity.sessionManager
                                        .getUserName(),
                                transferableType =
                                    WidgetTransferableType.USER
                            )
                        }
                }
            )
        }
    }
}
