/*
 * Packs a target and an integer kind into a no-argument function that dispatches on the kind. Kind
 * 0 builds a ChannelViewModel, kinds 5 and 6 read fragment arguments, and the other numbered kinds
 * post a FragmentActionRunnable to the activity's UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

class ChannelFragmentAction(
    val target: Any,
    val kind: Int
) : Function0<Any?> {
    /**
     * Every numbered kind casts target to MainChannelMessagingFragment, so a target of another
     * type throws ClassCastException. The posting kinds return Unit and post nothing when the
     * fragment has no activity.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as MainChannelMessagingFragment
            val factory = fragment.factory
            val channelId = fragment.channelId
            ChannelViewModel.provideChannelViewModel(factory, channelId)
        }

        1 -> {
            val fragment = target as MainChannelMessagingFragment
            // Runnable codes do not match the kinds: 1 posts 2, 2 posts 5, 8 posts 6 and 9 posts
            // 8, while kinds 3, 4 and 7 post their own number.
            fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 2))
            Unit
        }

        2 -> {
            val fragment = target as MainChannelMessagingFragment
            fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 5))
            Unit
        }

        3 -> {
            val fragment = target as MainChannelMessagingFragment
            fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 3))
            Unit
        }

        4 -> {
            val fragment = target as MainChannelMessagingFragment
            fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 4))
            Unit
        }

        // Yields an empty string when the arguments or the key are missing, whereas kind 6 yields
        // null in that case.
        5 -> {
            (target as MainChannelMessagingFragment).arguments?.getString("channelId") ?: ""
        }

        6 -> {
            (target as MainChannelMessagingFragment).arguments?.getString("initial_content")
        }

        7 -> {
            val fragment = target as MainChannelMessagingFragment
            fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 7))
            Unit
        }

        8 -> {
            val fragment = target as MainChannelMessagingFragment
            fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 6))
            Unit
        }

        9 -> {
            val fragment = target as MainChannelMessagingFragment
            fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 8))
            Unit
        }

        else -> {
            target as ChannelViewModel
            Unit
        }
    }
}
