/*
 * Extension functions that drive MainFragment's navigation: fragment swaps in
 * R.id.frameLayoutHolderMain, bottom-bar state, dialogs and activity launches.
 * setupNavigationCoordinator binds the coordinator's events to these functions. A chat event first
 * looks for an already open chat, then falls back to ensureContactsShown plus an open* call, which
 * goes through addFragment. Every add or replace goes through beginFragmentChange, which builds an
 * activity-level transaction and, for back-stack entries, arranges a one-shot back callback, then
 * through commitFragmentChange, which commits and refreshes the audio widget holder. navigateToTab
 * consumes and clears the pending messaging targets kept on MainFragment.
 */
@file:JvmName("MainFragmentExtensionsKt")

package trident.com.dialoga.apps.trident.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenShareVideoConferenceActivity
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoConferenceActivity
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMActivity
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandActivity
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandResultsActivity
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.CallLogDetailFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view.SendCallResumeEmailDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.ImLogRecordDetailFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.ZenleLinDetailFragment
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.MainChannelMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.ThotAssistCallActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog.ThotAssistExternalConversationLogActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation.ThotAssistExternalConversationActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member.ThotAssistMemberActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget.ThotAssistWidgetActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.CreateExternalConversationFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalWidgetHistoryDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsFragment
import trident.com.dialoga.apps.trident.ui.main.phonebook.PhonebookFragment
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailFragment
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailActivity
import trident.com.dialoga.apps.trident.ui.main.settings.MainMenuSettingsFragment
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewFragment
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailFragment

/**
 * Pushes fragment over the current content as a new animated back-stack entry; f picks a commit
 * that may lose state. Does nothing once the fragment is detached from its activity.
 */
fun MainFragment.addFragment(fragment: Fragment, f: Boolean) {
    val activity: FragmentActivity? = this.getActivity()
    if (activity == null) {
        return
    }
    val transaction = beginFragmentChange(true, true, activity)
    transaction.add(R.id.frameLayoutHolderMain, fragment)
    commitFragmentChange(transaction, true, f)
}

/**
 * True only if the activity's own fragment manager directly holds a MainWidgetMessagingFragment
 * for widgetId; fragments nested in child managers are not searched, and an empty list gives
 * false.
 */
fun MainFragment.hasWidgetChat(widgetId: String): Boolean {
    val activity = getActivity() ?: return false
    val fragments: List<Fragment> = activity.supportFragmentManager.fragments
    for (fragment in fragments) {
        if (fragment is MainWidgetMessagingFragment && fragment.widgetId == widgetId) {
            return true
        }
    }
    return false
}

/**
 * Starts the transaction on the activity's fragment manager, not on MainFragment's child manager;
 * addToBackStack only decides whether a back callback is arranged, and the caller must still add
 * the entry.
 */
fun MainFragment.beginFragmentChange(addToBackStack: Boolean, animate: Boolean, activity: FragmentActivity): FragmentTransaction {
    if (addToBackStack) {
        // The next new fragment view gets a back callback that first closes the sliding panel.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Unregistered first thing, so only one view gets a callback: the first created in
                // this manager after registration, even if it comes from another transaction.
                fm.unregisterFragmentLifecycleCallbacks(this)
                val onBackPressedDispatcher = activity.onBackPressedDispatcher
                val viewLifecycleOwner = f.viewLifecycleOwner
                // Tied to the view's lifecycle owner, so the dispatcher drops the callback when
                // that view is destroyed; the dispatcher tries the most recently added enabled
                // callback first, so the newest screen handles back first.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, BeginFragmentChangeBackCallback(this@beginFragmentChange, fm, activity))
            }
        }, false)
    }
    val transaction = activity.supportFragmentManager.beginTransaction()
    if (animate) {
        // Order is enter, exit, popEnter, popExit: a push plays frag_in and frag_in_fast, a pop
        // plays frag_out and frag_out_fast.
        transaction.setCustomAnimations(R.anim.frag_in, R.anim.frag_in_fast, R.anim.frag_out, R.anim.frag_out_fast)
    }
    return transaction
}

/**
 * Finishes a transaction from beginFragmentChange; callers pass the same addToBackStack to both,
 * so each back-stack entry also has its back callback.
 */
fun MainFragment.commitFragmentChange(transaction: FragmentTransaction, addToBackStack: Boolean, f: Boolean) {
    if (addToBackStack) {
        // Removing before adding keeps MainFragment registered only once as a back-stack listener
        // of its child manager, however many entries are pushed.
        getChildFragmentManager().removeOnBackStackChangedListener(this)
        getChildFragmentManager().addOnBackStackChangedListener(this)
        // Unnamed entry; one popBackStack undoes exactly one such change.
        transaction.addToBackStack(null)
    }
    // f chooses which of the two finishing calls runs: chat openers, the call-log detail,
    // navigateToDial and ensureContactsShown pass true, other detail screens and tab switches pass false.
    if (f) {
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
    // Runs right after the commit is scheduled; commit executes later, so this does not wait for
    // the new fragment to appear.
    updateViewVisibility()
}

/**
 * Swaps whatever is in R.id.frameLayoutHolderMain for fragment, with no tag. Without
 * addToBackStack, back cannot return to the old fragment. Skipped silently when detached.
 */
fun MainFragment.replaceFragment(fragment: Fragment, addToBackStack: Boolean, animate: Boolean, f: Boolean) {
    val activity: FragmentActivity? = this.getActivity()
    if (activity == null) {
        return
    }
    val transaction = beginFragmentChange(addToBackStack, animate, activity)
    transaction.replace(R.id.frameLayoutHolderMain, fragment, null)
    commitFragmentChange(transaction, addToBackStack, f)
}

/**
 * Checks the bottom-bar item with itemId; a missing bar, menu or item leaves the bar unchanged.
 */
fun MainFragment.checkNavigationItem(itemId: Int) {
    val bottomNavigationView = this.bottomNavigationView
    if (bottomNavigationView != null) {
        val menu = bottomNavigationView.menu
        if (menu != null) {
            val menuItem = menu.findItem(itemId)
            if (menuItem != null) {
                menuItem.isChecked = true
            }
        }
    }
}

/**
 * Sets bottom-bar visibility from the fragment in the child manager's container. The five tab
 * screens show the bar, while the call-log, video, ZenleLin and phonebook detail screens hide it.
 * With no fragment in the container nothing changes, and every branch also refreshes the audio
 * widget holder.
 */
fun MainFragment.showMainContent() {
    val currentFragment = childFragmentManager.findFragmentById(R.id.frameLayoutHolderMain)
    if (currentFragment != null) {
        if (currentFragment is PhonebookFragment) {
            updateViewVisibility()
            setViewVisible(true)
            return
        }
        if (currentFragment is TotalHistoryListFragment) {
            updateViewVisibility()
            setViewVisible(true)
            return
        }
        if (currentFragment is ImContactsFragment) {
            updateViewVisibility()
            setViewVisible(true)
            return
        }
        if (currentFragment is DialPhoneFragment) {
            updateViewVisibility()
            setViewVisible(true)
            return
        }
        if (currentFragment is MainMenuSettingsFragment) {
            updateViewVisibility()
            setViewVisible(true)
            return
        }
        if (currentFragment is CallLogDetailFragment) {
            updateViewVisibility()
            setViewVisible(false)
            return
        }
        if (currentFragment is VideoRecordDetailFragment) {
            updateViewVisibility()
            setViewVisible(false)
            return
        }
        if (currentFragment is ZenleLinDetailFragment) {
            updateViewVisibility()
            setViewVisible(false)
        } else if (currentFragment is PhonebookDetailFragment) {
            updateViewVisibility()
            setViewVisible(false)
        } else {
            // Any fragment type not named above lands here and shows the bar.
            val bottomNavigationView = this.bottomNavigationView
            if (bottomNavigationView != null) {
                bottomNavigationView.visibility = View.VISIBLE
            }
            updateViewVisibility()
            setViewVisible(true)
        }
    }
}

/**
 * Persists tab through preferenceUtils; callers pass the navigateToTab codes, 3 for messaging and
 * 4 for the dialer.
 */
fun MainFragment.saveSelectedTab(tab: Int) {
    this.preferenceUtils.setIntegerPreference(tab)
}

/**
 * Replaces the content with a tab's root screen and checks its bar item. 1 is history, 2
 * phonebook, 3 messaging, 4 dialer and 5 settings; any other number opens the dialer with an empty
 * number. The swap has no back stack or animation and uses commit, so back never returns to the
 * previous tab.
 */
fun MainFragment.navigateToTab(tab: Int) {
    // Assigned exactly once in every branch of the when, which the compiler checks for a val.
    val devContactsFragment: Fragment
    val navigationItem = when (tab) {
        1 -> {
            devContactsFragment = TotalHistoryListFragment()
            R.id.navigation_history
        }
        2 -> {
            devContactsFragment = PhonebookFragment()
            R.id.navigation_phonebook
        }
        // Pending targets are checked in fixed order: channel, WhatsApp, widget, chat user,
        // messagingChatThot, else the plain list. A null or empty value counts as absent. For
        // example, an empty channel and whatsapp "w1" give OPEN_WHATSAPP = "w1", then the WhatsApp
        // target is cleared, so the next visit opens the plain list.
        3 -> {
            val channel = this.messagingChannel
            if (channel == null || TextUtils.isEmpty(channel)) {
                val whatsapp = this.messagingWhatsapp
                if (whatsapp == null || TextUtils.isEmpty(whatsapp)) {
                    val widget = this.messagingWidget
                    if (widget == null || TextUtils.isEmpty(widget)) {
                        val user = this.messagingChatUser
                        if (user != null) {
                            devContactsFragment = ImContactsFragment.newInstance(user)
                            this.clearMessagingChatUser()
                        } else if (this.messagingChatThot != null) {
                            // Only whether messagingChatThot is non-null matters; its value is not
                            // passed on, and the fragment gets the literal "remote".
                            devContactsFragment = ImContactsFragment.newInstance("remote")
                            this.clearMessagingChatThot()
                        } else {
                            devContactsFragment = ImContactsFragment()
                            this.clearMessagingChatUser()
                        }
                    } else {
                        // Without a widget connection the tab is opened again once connected.
                        if (!this.widgetConnectivityLifeCycle.connectivityState.value) {
                            this.setPendingCallback { navigateToTab(tab) }
                            // Returning here skips both the replace and the item check, and leaves
                            // messagingWidget set, so the retried call still finds it.
                            return
                        }
                        devContactsFragment = ImContactsFragment()
                        if (widget.length > 0) {
                            val bundle = Bundle()
                            bundle.putString("OPEN_WIDGET", widget)
                            devContactsFragment.setArguments(bundle)
                        }
                        this.clearMessagingWidget()
                    }
                } else {
                    devContactsFragment = ImContactsFragment()
                    if (whatsapp.length > 0) {
                        val bundle2 = Bundle()
                        bundle2.putString("OPEN_WHATSAPP", whatsapp)
                        devContactsFragment.setArguments(bundle2)
                    }
                    this.clearMessagingWhatsapp()
                }
            } else {
                devContactsFragment = ImContactsFragment()
                if (channel.length > 0) {
                    val bundle3 = Bundle()
                    bundle3.putString("OPEN_CHANNEL", channel)
                    devContactsFragment.setArguments(bundle3)
                }
                this.clearMessagingChannel()
            }
            R.id.navigation_messaging
        }
        4 -> {
            devContactsFragment = DialPhoneFragment.newInstance("")
            R.id.navigation_dialer
        }
        5 -> {
            devContactsFragment = MainMenuSettingsFragment()
            R.id.navigation_settings
        }
        else -> {
            devContactsFragment = DialPhoneFragment.newInstance("")
            R.id.navigation_dialer
        }
    }
    replaceFragment(devContactsFragment, false, false, false)
    checkNavigationItem(navigationItem)
}

/**
 * Registers this MainFragment's handlers with navigationCoordinator and stormViewCoordinator.
 * Every lambda and method reference below captures this instance.
 */
fun MainFragment.setupNavigationCoordinator() {
    // The three widget handlers are identical. If no chat for the widget is open, they make the
    // messaging list the root and push the widget chat. Either way they select the messaging item
    // and cancel the notification whose id is the String hashCode of widgetId.
    this.navigationCoordinator.navigateToWidgetChat { widgetId: String ->
        if (!hasWidgetChat(widgetId)) {
            ensureContactsShown()
            this.openWidgetMessaging(widgetId)
        }
        this.checkNavigationItem(R.id.navigation_messaging)
        this.notificationUtils.cancelNotification(widgetId.hashCode())
    }
    this.navigationCoordinator.navigateToAudioWidgetChat { widgetId: String ->
        if (!hasWidgetChat(widgetId)) {
            ensureContactsShown()
            this.openWidgetMessaging(widgetId)
        }
        this.checkNavigationItem(R.id.navigation_messaging)
        this.notificationUtils.cancelNotification(widgetId.hashCode())
    }
    this.navigationCoordinator.navigateToVideoWidgetChat { widgetId: String ->
        if (!hasWidgetChat(widgetId)) {
            ensureContactsShown()
            this.openWidgetMessaging(widgetId)
        }
        this.checkNavigationItem(R.id.navigation_messaging)
        this.notificationUtils.cancelNotification(widgetId.hashCode())
    }
    // A member chat counts as open only when its memberId matches; an open chat with another user
    // does not stop a new one from being pushed.
    this.navigationCoordinator.navigateToMezuChat { userId: String ->
        var chatFound = false
        val activity = getActivity()
        if (activity != null) {
            val fragments = activity.supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is MainMessagingFragment && fragment.memberId == userId) {
                    chatFound = true
                    break
                }
            }
        }
        if (!chatFound) {
            ensureContactsShown()
            openUserMessaging(userId, null)
        }
        checkNavigationItem(R.id.navigation_messaging)
        notificationUtils.cancelNotification(userId.hashCode())
    }
    // Any open ThotMessagingFragment counts, with no id compared; its notification is cancelled by
    // a fixed id rather than a hash.
    this.navigationCoordinator.navigateToTHOTChat {
        var chatFound = false
        val activity = getActivity()
        if (activity != null) {
            val fragments = activity.supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is ThotMessagingFragment) {
                    chatFound = true
                    break
                }
            }
        }
        if (!chatFound) {
            ensureContactsShown()
            openThotMessaging(null)
        }
        checkNavigationItem(R.id.navigation_messaging)
        notificationUtils.cancelNotification(-934610874)
    }
    // The assistant screens are separate activities started in a new task; each handler below
    // passes its id under its own extra key.
    this.navigationCoordinator.navigateToThotAssist {
        val intent = Intent(getContext(), ThotAssistActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    this.navigationCoordinator.navigateToThotAssistMemberChat { remoteUserId: String ->
        val intent = Intent(getContext(), ThotAssistMemberActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("MEMBER_ID", remoteUserId)
        startActivity(intent)
    }
    this.navigationCoordinator.navigateToThotAssistExternalConversationChat { convId: String ->
        val intent = Intent(getContext(), ThotAssistExternalConversationActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("CONVERSATION_ID", convId)
        startActivity(intent)
    }
    this.navigationCoordinator.navigateToThotAssistWidgetChat { widgetId: String ->
        val intent = Intent(getContext(), ThotAssistWidgetActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("WIDGET_ID", widgetId)
        startActivity(intent)
    }
    this.navigationCoordinator.navigateToThotAssistCall { callUID: String ->
        val intent = Intent(getContext(), ThotAssistCallActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("CALL_UID", callUID)
        startActivity(intent)
    }
    this.navigationCoordinator.navigateToThotAssistWidgetLog { widgetID: String ->
        val intent = Intent(getContext(), ThotAssistWidgetLogActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("WIDGET_ID", widgetID)
        startActivity(intent)
    }
    this.navigationCoordinator.navigateToThotAssistImLog { convId: String ->
        val intent = Intent(getContext(), ThotAssistExternalConversationLogActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("CONV_ID", convId)
        startActivity(intent)
    }
    this.navigationCoordinator.navigateToChannelChat { channelId: String ->
        val activity = getActivity()
        var chatFound = false
        if (activity != null) {
            val fragments = activity.supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is MainChannelMessagingFragment && fragment.channelId == channelId) {
                    chatFound = true
                    break
                }
            }
        }
        if (!chatFound) {
            ensureContactsShown()
            this.openChannelMessaging(channelId, null)
        }
        checkNavigationItem(R.id.navigation_messaging)
        this.notificationUtils.cancelNotification(channelId.hashCode())
    }
    // If no MainExternalMessagingFragment for conversationId is in the activity manager, the
    // contacts list is made the root and the conversation opens as MainExternalMessagingActivity.
    // The isAdded and activity checks skip the launch while detached, since a detached fragment
    // cannot start activities.
    this.navigationCoordinator.navigateToExternalConversationChat { conversationId: String ->
        var chatFound = false
        val activity = getActivity()
        if (activity != null) {
            val fragments = activity.supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is MainExternalMessagingFragment && fragment.conversationId == conversationId) {
                    chatFound = true
                    break
                }
            }
        }
        if (!chatFound) {
            ensureContactsShown()
            if (isAdded() && getActivity() != null) {
                val intent = Intent(getContext(), MainExternalMessagingActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("externalConvId", conversationId)
                startActivity(intent)
            }
        }
        checkNavigationItem(R.id.navigation_messaging)
        this.notificationUtils.cancelNotification(conversationId.hashCode())
    }
    // Opens the dialer prefilled with number as the root screen, without back stack and allowing
    // state loss. It records tab 4, matching navigateToTab's dialer code.
    this.navigationCoordinator.navigateToDial { number: String ->
        val fragment = DialPhoneFragment.newInstance(number)
        replaceFragment(fragment, false, false, true)
        saveSelectedTab(4)
        checkNavigationItem(R.id.navigation_dialer)
    }
    this.navigationCoordinator.navigateToWidgetExternalHistory {
        // Shown on the child manager under its TAG; no existing copy is looked up first.
        ExternalWidgetHistoryDialog().show(getChildFragmentManager(), ExternalWidgetHistoryDialog.TAG)
    }
    // The remaining events are bound by reference to the functions below; showHallesCall maps to
    // startVideoConference.
    this.navigationCoordinator.showToast(this::showToast)
    this.navigationCoordinator.showResourceToast(this::showResourceToast)
    this.navigationCoordinator.showInitExternalConversation(this::showInitExternalConversation)
    this.navigationCoordinator.showShowCallLog(this::showShowCallLog)
    this.navigationCoordinator.showVideoRecord(this::showVideoRecord)
    this.navigationCoordinator.showZenleLin(this::showZenleLin)
    this.navigationCoordinator.showIMRecord(this::showIMRecord)
    this.navigationCoordinator.showHallesCall(this::startVideoConference)
    this.navigationCoordinator.showCallScreenShare(this::showCallScreenShare)
    this.navigationCoordinator.showIncomingCallScreenShare(this::showIncomingCallScreenShare)
    this.navigationCoordinator.showIncomingHallesCall(this::showIncomingHallesCall)
    this.navigationCoordinator.showStormDetail(this::showStormDetail)
    this.navigationCoordinator.showCallLLM(this::showCallLLM)
    // The storm coordinator shows and ends the preview dialog through these two callbacks.
    this.stormViewCoordinator.setPreviewCallback(this::showStormPreview)
    this.stormViewCoordinator.setEndPreviewCallback(this::removeStormPreview)
    this.navigationCoordinator.showCallResumeEmail(this::showCallResumeEmail)
    this.navigationCoordinator.onShowMagicWand(this::onShowMagicWand)
    this.navigationCoordinator.onShowMagicWandResults(this::onShowMagicWandResults)
    this.navigationCoordinator.showContactDetail(this::showContactDetail)
    this.navigationCoordinator.show(this::navigateToForwardDestination)
}

/**
 * Callable from any thread, since the toast is built on the UI thread; 0 is Toast.LENGTH_SHORT.
 * Any exception while building or showing it is swallowed, so a failure drops the toast rather
 * than crashing. Nothing happens once detached.
 */
private fun MainFragment.showToast(message: String) {
    val activity = getActivity()
    if (activity != null) {
        activity.runOnUiThread {
            try {
                Toast.makeText(getContext(), message, 0).show()
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * Same as showToast for a string resource, with 1 being Toast.LENGTH_LONG; the activity is read
 * again when the runnable runs.
 */
private fun MainFragment.showResourceToast(resourceId: Int) {
    val activity = getActivity()
    if (activity != null) {
        activity.runOnUiThread {
            try {
                Toast.makeText(getActivity(), resourceId, 1).show()
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * The tag lookup keeps at most one creation dialog; a request made while it is attached is
 * ignored.
 */
private fun MainFragment.showInitExternalConversation() {
    if (this.childFragmentManager.findFragmentByTag(CreateExternalConversationFragment.TAG) == null) {
        CreateExternalConversationFragment().show(this.childFragmentManager, CreateExternalConversationFragment.TAG)
    }
}

private fun MainFragment.showShowCallLog(callLog: CallLog) {
    // Detail screens go on the back stack, so back returns to the list. A matched call of the magic wand is opened
    // while its screens cover this one (the activity is stopped), so the change may lose state, as a chat opener's.
    addFragment(CallLogDetailFragment.newInstance(callLog), true)
}

/**
 * Video record detail keyed by uuid under video_record_id, pushed on the back stack with a plain
 * commit.
 */
private fun MainFragment.showVideoRecord(videoRecord: VideoRecord) {
    val fragment = VideoRecordDetailFragment()
    val args = Bundle()
    args.putString("video_record_id", videoRecord.uuid)
    fragment.setArguments(args)
    addFragment(fragment, false)
}

private fun MainFragment.showZenleLin(widgetLogRecord: WidgetLogRecord) {
    val fragment = ZenleLinDetailFragment()
    val args = Bundle()
    args.putString("widget_record_id", widgetLogRecord.id)
    fragment.setArguments(args)
    addFragment(fragment, false)
}

/**
 * The detail screen receives both the record id and its historyId.
 */
private fun MainFragment.showIMRecord(imLogRecord: ImLogRecord) {
    val fragment = ImLogRecordDetailFragment()
    val args = Bundle()
    args.putString("im_record_id", imLogRecord.id)
    args.putString("im_record_history_id", imLogRecord.historyId)
    fragment.setArguments(args)
    addFragment(fragment, false)
}

/**
 * Launches VideoConferenceActivity. CLEAR_TOP with SINGLE_TOP reuses a running instance and closes
 * activities above it instead of stacking a second one. Skipped while detached.
 */
private fun MainFragment.showCallScreenShare() {
    if (isAdded() && getActivity() != null) {
        val intent = Intent(getContext(), VideoConferenceActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}

/**
 * Same flags and attached check as showCallScreenShare, for ScreenShareVideoConferenceActivity.
 */
private fun MainFragment.showIncomingCallScreenShare() {
    if (isAdded() && getActivity() != null) {
        val intent = Intent(getContext(), ScreenShareVideoConferenceActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}

/**
 * Launches IncomingVideoActivity with the same reuse flags.
 */
private fun MainFragment.showIncomingHallesCall() {
    val intent = Intent(getContext(), IncomingVideoActivity::class.java)
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
}

/**
 * Opens the detail dialog for uid unless one with its TAG is already present; in that case uid is
 * dropped and the open dialog stays as it is.
 */
private fun MainFragment.showStormDetail(uid: String) {
    if (this.childFragmentManager.findFragmentByTag(StormCallRecordContactDetailFragment.TAG) == null) {
        val fragment = StormCallRecordContactDetailFragment()
        val args = Bundle()
        args.putString("CALL_UID", uid)
        fragment.setArguments(args)
        fragment.show(this.childFragmentManager, StormCallRecordContactDetailFragment.TAG)
    }
}

private fun MainFragment.showCallLLM(uid: String) {
    if (isAdded() && getActivity() != null) {
        val intent = Intent(getContext(), CallLLMActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("CALL_UID", uid)
        startActivity(intent)
    }
}

/**
 * Also skipped after the child manager has saved its state, because show commits a transaction
 * that would throw then; a preview skipped this way is not shown later by this code.
 */
private fun MainFragment.showStormPreview() {
    if (this.childFragmentManager.findFragmentByTag(StormCallPreviewFragment.TAG) == null && !this.childFragmentManager.isStateSaved) {
        StormCallPreviewFragment().show(this.childFragmentManager, StormCallPreviewFragment.TAG)
    }
}

/**
 * No-op when no preview is attached: findFragmentByTag gives null and the type check fails.
 */
private fun MainFragment.removeStormPreview() {
    val fragment = this.childFragmentManager.findFragmentByTag(StormCallPreviewFragment.TAG)
    if (fragment is DialogFragment) {
        fragment.dismiss()
    }
}

/**
 * Same single-instance rule as showStormDetail, with the call id under callUid.
 */
private fun MainFragment.showCallResumeEmail(uid: String) {
    if (this.childFragmentManager.findFragmentByTag(SendCallResumeEmailDialogFragment.TAG) == null) {
        val fragment = SendCallResumeEmailDialogFragment()
        val args = Bundle()
        args.putString("callUid", uid)
        fragment.setArguments(args)
        fragment.show(this.childFragmentManager, SendCallResumeEmailDialogFragment.TAG)
    }
}

/**
 * Both MagicWand screens start in a new task; the results screen gets the message id under
 * MESSAGE_ID.
 */
private fun MainFragment.onShowMagicWand() {
    val intent = Intent(getContext(), MagicWandActivity::class.java)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

private fun MainFragment.onShowMagicWandResults(messageId: String) {
    val intent = Intent(getContext(), MagicWandResultsActivity::class.java)
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("MESSAGE_ID", messageId)
    startActivity(intent)
}

/**
 * Contact details open as an activity, only while attached.
 */
private fun MainFragment.showContactDetail(contactId: String) {
    if (isAdded() && getActivity() != null) {
        val intent = Intent(getContext(), ContactDetailActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("contactId", contactId)
        startActivity(intent)
    }
}

/**
 * Routes by the ordinal of destinationType, so reordering that enum's constants changes where
 * forwards go. 0 and 4 open a user chat, 1 and 2 a channel chat, 3 the external conversation
 * activity and 5 the THOT chat. initialContent is passed on except for 3, and an ordinal above 5
 * throws NoWhenBranchMatchedException.
 */
fun MainFragment.navigateToForwardDestination(destination: ForwardDestination) {
    when (destination.destinationType.ordinal) {
        0 -> {
            openUserMessaging(destination.destinationID, destination.initialContent)
        }
        1 -> {
            openChannelMessaging(destination.destinationID, destination.initialContent)
        }
        2 -> {
            openChannelMessaging(destination.destinationID, destination.initialContent)
        }
        3 -> {
            // The activity is started from a newly created background thread, not from the
            // caller's thread.
            Thread {
                val intent = Intent(getContext(), MainExternalMessagingActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("externalConvId", destination.destinationID)
                startActivity(intent)
            }.start()
        }
        4 -> {
            openUserMessaging(destination.destinationID, destination.initialContent)
        }
        5 -> {
            openThotMessaging(destination.initialContent)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Shows R.id.external_audio_widget_holder while audioCallState reports active audio; 0 is
 * View.VISIBLE and 8 is View.GONE. The state is read on the caller's thread and applied on the UI
 * thread. requireActivity throws if the fragment is detached, and a missing view is ignored.
 */
fun MainFragment.updateViewVisibility() {
    val visibility = if (this.audioCallState.isAudioActive) 0 else 8
    requireActivity().runOnUiThread {
        val holder = getView()?.findViewById<View>(R.id.external_audio_widget_holder)
        holder?.visibility = visibility
    }
}

/**
 * Bar VISIBLE for true and GONE for false; no-op without a bar.
 */
fun MainFragment.setViewVisible(visible: Boolean) {
    val bottomNavigationView = this.bottomNavigationView
    if (bottomNavigationView != null) {
        bottomNavigationView.visibility = if (visible) 0 else 8
    }
}

/**
 * Pushes a channel chat; a null initialContent leaves initial_content out of the bundle. A forward
 * chosen inside the chat returns through navigateToForwardDestination, which pushes the target
 * chat on top of this one.
 */
fun MainFragment.openChannelMessaging(channelId: String, initialContent: String?) {
    val fragment = MainChannelMessagingFragment()
    val bundle = Bundle()
    bundle.putString("channelId", channelId)
    if (initialContent != null) {
        bundle.putString("initial_content", initialContent)
    }
    fragment.setArguments(bundle)
    fragment.setForwardDestinationCallback { destination -> navigateToForwardDestination(destination) }
    addFragment(fragment, true)
}

/**
 * Same as openChannelMessaging for a member chat, with the id under contactId and the forward
 * handler set through forwardDestinationListener.
 */
fun MainFragment.openUserMessaging(userId: String, initialContent: String?) {
    val fragment = MainMessagingFragment()
    val bundle = Bundle()
    bundle.putString("contactId", userId)
    if (initialContent != null) {
        bundle.putString("initial_content", initialContent)
    }
    fragment.setArguments(bundle)
    fragment.forwardDestinationListener = { destination -> navigateToForwardDestination(destination) }
    addFragment(fragment, true)
}

/**
 * Bound to showHallesCall; same launch flags and attached check as showCallScreenShare.
 */
fun MainFragment.startVideoConference() {
    if (isAdded() && getActivity() != null) {
        val intent = Intent(getContext(), VideoConferenceActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}

/**
 * The THOT chat takes no id, so the bundle is empty when initialContent is null.
 */
fun MainFragment.openThotMessaging(initialContent: String?) {
    val fragment = ThotMessagingFragment()
    val bundle = Bundle()
    if (initialContent != null) {
        bundle.putString("initial_content", initialContent)
    }
    fragment.setArguments(bundle)
    fragment.setForwardDestinationCallback { destination -> navigateToForwardDestination(destination) }
    addFragment(fragment, true)
}

/**
 * Widget chat keyed by widgetId; it receives this MainFragment directly instead of a forward
 * handler.
 */
fun MainFragment.openWidgetMessaging(widgetId: String) {
    val fragment = MainWidgetMessagingFragment()
    val bundle = Bundle()
    bundle.putString("widgetId", widgetId)
    fragment.setArguments(bundle)
    fragment.setMainFragment(this)
    addFragment(fragment, true)
}

/**
 * Makes the messaging list the root screen unless an ImContactsFragment already sits in the
 * activity's manager; in that case nothing is replaced and no tab is saved. The replace has no
 * back stack and allows state loss, and callers check the messaging item themselves.
 */
fun MainFragment.ensureContactsShown() {
    val activity = getActivity()
    if (activity != null) {
        val fragments = activity.supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is ImContactsFragment) {
                return
            }
        }
    }
    replaceFragment(ImContactsFragment(), false, false, true)
    saveSelectedTab(3)
}
