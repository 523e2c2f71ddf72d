/*
 * Runs one deferred action chosen by an integer selector, casting the receiver and payload to the
 * types that branch needs. A caller must build it with a matching triple of selector, receiver and
 * payload, then hand it to whatever runs Runnables. A mismatched type throws ClassCastException
 * only when run() executes, not at construction. The action reads nothing but its three
 * constructor fields, so the same instance can run more than once.
 */
package trident.com.dialoga.apps.trident.messi

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.pojos.TryCallRenegotiationResponse
import trident.com.dialoga.apps.trident.pojos.TryCallResponse
import trident.com.dialoga.apps.trident.ui.addFragment
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.MainChannelMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteForwardedTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment

/**
 * Runs one of several deferred actions; [selector] picks the action, [receiver] and [payload] are its arguments.
 **/
internal class DeferredActionRunnable constructor(
    val selector: Int,
    val receiver: Any,
    val payload: Any
) : Runnable {
    override fun run() {
        // Any selector without its own branch, such as 7, 11, 12, 16 or 17, falls to the else
        // branch, which treats the receiver as a MainWidgetMessagingFragment.
        when (selector) {
            0 -> (receiver as IncomingMessiCall).hangUpIfNotAccepted(payload as String)
            1 -> (receiver as MessiCall).disconnect(payload as MessiDisconnectCause)
            2 -> (receiver as MessiCall).onRenegotiationResponse(payload as TryCallRenegotiationResponse)
            3 -> (receiver as OutgoingMessiCall).validTryCall(payload as TryCallResponse)
            4 -> (receiver as MainFragment).addFragment(
                payload as MainWidgetMessagingFragment,
                false
            )
            5 -> (receiver as CallActivity).handleCallState(payload as StateObservableData)
            // Hides the receiver view and sets the payload TextView's text to the literal "0".
            6 -> {
                (receiver as View).visibility = View.GONE
                (payload as TextView).text = "0"
            }
            8 -> (receiver as MainChannelMessagingFragment).setChannelTitle(payload as String)
            // Shows the PopupMenu's items through MenuPopupHelper, anchored to binding.menuAnchor
            // rather than the PopupMenu's own anchor. The cast to MenuBuilder depends on
            // appcompat's PopupMenu backing its menu with a MenuBuilder, and false is the
            // overflowOnly flag.
            9 -> {
                val self = receiver as MainChannelMessagingFragment
                val context = self.requireActivity()
                val menuBuilder = (payload as PopupMenu).menu as MenuBuilder
                val popupHelper = MenuPopupHelper(
                    context,
                    menuBuilder,
                    self.binding.menuAnchor,
                    false,
                    R.attr.actionOverflowMenuStyle
                )
                // tryShow returns false when the helper cannot find an anchor view, and this
                // branch turns that into an IllegalStateException.
                if (!popupHelper.tryShow()) {
                    throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                }
            }
            10 -> {
                val context = (receiver as MainChannelMessagingFragment).context
                // The context is null while the fragment is detached, so the avatar load is
                // skipped then. Inside the block the receiver is already smart-cast, which allows
                // the binding access.
                if (context != null) {
                    Glide.with(context)
                        .load(payload as Uri)
                        .dontAnimate()
                        .into(receiver.binding.avatarImage)
                }
            }
            // Fades the row's background from the highlight colour to transparent over 500 ms.
            // ObjectAnimator calls setBackgroundColor on each frame, and ArgbEvaluator
            // interpolates each ARGB channel separately.
            13 -> {
                val noWorries = receiver as RecyclerView.ViewHolder
                val colorFrom =
                    ContextCompat.getColor(noWorries.itemView.context, R.color.highlight_background)
                val colorTo =
                    ContextCompat.getColor(noWorries.itemView.context, android.R.color.transparent)
                val colorAnimator = ObjectAnimator.ofObject(
                    noWorries.itemView,
                    "backgroundColor",
                    ArgbEvaluator(),
                    colorFrom,
                    colorTo
                )
                colorAnimator.duration = 500
                colorAnimator.start()
                // The result of this cast is not used, but a payload of another type still throws
                // here.
                payload as MessageRemoteForwardedTextCellController
            }
            // Runs the same 500 ms highlight fade as selector 13, but expects a
            // MessageRemoteTextCellController payload.
            14 -> {
                val noWorries = receiver as RecyclerView.ViewHolder
                val colorFrom =
                    ContextCompat.getColor(noWorries.itemView.context, R.color.highlight_background)
                val colorTo =
                    ContextCompat.getColor(noWorries.itemView.context, android.R.color.transparent)
                val colorAnimator = ObjectAnimator.ofObject(
                    noWorries.itemView,
                    "backgroundColor",
                    ArgbEvaluator(),
                    colorFrom,
                    colorTo
                )
                colorAnimator.duration = 500
                colorAnimator.start()
                payload as MessageRemoteTextCellController
            }
            15 -> (receiver as ThotMessagingFragment).updatePresenceState(payload as PresenceState)
            // Shows the note editor through the widget fragment's child fragment manager, which
            // ties the dialog to that fragment. The fixed TAG lets the dialog be found again by
            // tag.
            18 -> {
                val childFragmentManager = (payload as MainWidgetMessagingFragment).childFragmentManager
                val tag = NoteEditorDialogFragment.TAG
                (receiver as NoteEditorDialogFragment).show(childFragmentManager, tag)
            }
            else -> (receiver as MainWidgetMessagingFragment).setInputText(payload as String)
        }
    }
}
