/*
 * Finds the contact who owns the replied-to message and hands it, with the shared text reference,
 * to the runnable from replyLabelRunnable on the activity's UI thread; a missing owner id or
 * contact ends it silently.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import kotlin.jvm.internal.Ref
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.pojos.ImResponseTo

internal suspend fun updateReplyMessageLabel(
    fragment: MainMessagingFragment,
    textRef: Ref.ObjectRef<String?>,
    imResponseTo: ImResponseTo,
) {
    val contactOwnerId: String = imResponseTo.ownerId ?: return
    val contact: Contact = fragment.imContactListDataSource.findContact(contactOwnerId)
        ?: return
    // Nothing is posted when the fragment has no activity.
    fragment.activity?.runOnUiThread(replyLabelRunnable(fragment, contact, textRef, imResponseTo))
}
