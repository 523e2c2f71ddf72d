/*
 * Supplies one value or runs one action, picked by lazyType at construction, behind the
 * no-argument () -> Any? function type. Every case except the fallback casts notifier to
 * MainMessagingFragment, and the fallback casts it to ImMessagesViewModel. So lazyType and the
 * notifier's concrete type must be chosen together, or invoke throws ClassCastException. Value
 * cases read fragment arguments or build view models and a layout manager. Action cases either
 * call a fragment helper directly or post a FragmentUiRunnable to the activity's UI thread, doing
 * nothing when the fragment has no activity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.recyclerview.widget.LinearLayoutManager
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier

/**
 * Lazy value and action provider for MainMessagingFragment and ImMessagesViewModel.
 *
 * The lazyType parameter determines which value to return or action to run:
 * 0 - ImMessagesViewModel provider
 * 1 - MemberTopBarActionsViewModel provider
 * 2 - initial content argument
 * 3 - message list layout manager
 * 15 - contact id argument
 * any other - continues the video call on the view model
 * the remaining types run fragment actions
 */
class FragmentLazyProvider(
    private val notifier: MezuNotifier,
    private val lazyType: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (lazyType) {
            0 -> {
                val fragment = notifier as MainMessagingFragment
                ImMessagesViewModel.provideImMessagesViewModel(fragment.factory, fragment.getMemberId())
            }
            1 -> {
                val fragment = notifier as MainMessagingFragment
                MemberTopBarActionsViewModel.provideMemberTopBarActionsViewModel(fragment.topBarActionsFactory, fragment.getMemberId())
            }
            // Returns null when the fragment has no arguments or the key is missing.
            2 -> (notifier as MainMessagingFragment).arguments?.getString("initial_content")
            3 -> LinearLayoutManager((notifier as MainMessagingFragment).activity).apply { y1(true) }
            4 -> {
                val fragment = notifier as MainMessagingFragment
                // The code passed to FragmentUiRunnable is not always lazyType: 4 maps to 4, but 5
                // maps to 8, 6 to 11, 7 to 9, 9 to 7, 11 to 2, 12 to 5 and 14 to 3.
                fragment.activity?.runOnUiThread(FragmentUiRunnable(4, fragment))
                Unit
            }
            5 -> {
                val fragment = notifier as MainMessagingFragment
                fragment.activity?.runOnUiThread(FragmentUiRunnable(8, fragment))
                Unit
            }
            6 -> {
                val fragment = notifier as MainMessagingFragment
                fragment.activity?.runOnUiThread(FragmentUiRunnable(11, fragment))
                Unit
            }
            7 -> {
                val fragment = notifier as MainMessagingFragment
                fragment.activity?.runOnUiThread(FragmentUiRunnable(9, fragment))
                Unit
            }
            // Runs on the calling thread; unlike its neighbours, it is not posted to the UI
            // thread.
            8 -> {
                (notifier as MainMessagingFragment).onReplyLongClicked()
                Unit
            }
            9 -> {
                val fragment = notifier as MainMessagingFragment
                fragment.activity?.runOnUiThread(FragmentUiRunnable(7, fragment))
                Unit
            }
            10 -> MainMessagingFragment.requestStoragePermission(notifier as MainMessagingFragment)
            11 -> {
                val fragment = notifier as MainMessagingFragment
                fragment.activity?.runOnUiThread(FragmentUiRunnable(2, fragment))
                Unit
            }
            12 -> {
                val fragment = notifier as MainMessagingFragment
                fragment.activity?.runOnUiThread(FragmentUiRunnable(5, fragment))
                Unit
            }
            13 -> MainMessagingFragment.reattachObservers(notifier as MainMessagingFragment)
            14 -> {
                val fragment = notifier as MainMessagingFragment
                fragment.activity?.runOnUiThread(FragmentUiRunnable(3, fragment))
                Unit
            }
            // Falls back to an empty string rather than null when the argument is absent, unlike
            // case 2.
            15 -> (notifier as MainMessagingFragment).arguments?.getString("contactId") ?: ""
            else -> {
                (notifier as ImMessagesViewModel).continueVideoCall()
                Unit
            }
        }
    }
}
