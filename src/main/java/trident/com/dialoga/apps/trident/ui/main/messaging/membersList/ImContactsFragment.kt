package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingContactListBinding
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.SelectedThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesListDialog

/**
 * The messaging tab: five menu rows (external conversations, channels, broadcast lists, scheduled
 * messages, own status) above the member list. Made with a member id, it opens that member's chat
 * once; "remote" opens THOT.
 */
@AndroidEntryPoint
class ImContactsFragment : Hilt_ImContactsFragment() {

    @Inject
    lateinit var navigationCoordinator: NavigationCoordinator

    @Inject
    lateinit var selectedMemberUseCase: SelectedMemberUseCase

    @Inject
    lateinit var selectedThotUseCase: SelectedThotUseCase

    private val imContactsViewModel: ImContactsViewModel by viewModels()
    private val imContactListViewModel: ImContactListViewModel by viewModels()
    private var binding: FragmentMainMessagingContactListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = FragmentMainMessagingContactListBinding.inflate(inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.firstItemLayout.setOnClickListener(ImContactsMenuClickListener(this, 0))
        b.secondItemLayout.setOnClickListener(ImContactsMenuClickListener(this, 1))
        b.thirdItemLayout.setOnClickListener(ImContactsMenuClickListener(this, 2))
        b.fourthItemLayout.setOnClickListener(ImContactsMenuClickListener(this, 3))
        b.fifthItemLayout.setOnClickListener(ImContactsMenuClickListener(this, 4))
        b.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        b.composeView.setContent {
            ImContactListView(imContactListViewModel) { item -> item.onClick?.invoke() }
        }
        // Pending widget and external conversations, and unread channel messages; hidden at zero.
        viewLifecycleOwner.lifecycleScope.launch {
            imContactsViewModel.badgeCountFlow.collect { showCount(binding?.titleText, it) }
        }
        imContactsViewModel.unreadCount.observe(viewLifecycleOwner) { showCount(binding?.subtitleText, it) }
        if (savedInstanceState == null) {
            when (val memberId = arguments?.getString(ARG_MEMBER_ID)) {
                null -> Unit
                REMOTE -> selectedThotUseCase.selectThot()
                else -> selectedMemberUseCase.selectMember(memberId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        imContactsViewModel.onViewResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun openChannel(channelId: String) {
        navigationCoordinator.onChannelChat?.invoke(channelId)
    }

    fun showScheduledMessages() {
        if (childFragmentManager.findFragmentByTag(ScheduledMessagesListDialog.TAG) == null) {
            ScheduledMessagesListDialog().show(childFragmentManager, ScheduledMessagesListDialog.TAG)
        }
    }

    fun showChangeStatusPopup() {
        val anchor = binding?.fifthItemLayout ?: return
        if (childFragmentManager.findFragmentByTag(ChangeStatusPopupFragment.TAG) == null) {
            ChangeStatusPopupFragment().showAnchoredTo(anchor, childFragmentManager, ChangeStatusPopupFragment.TAG)
        }
    }

    private fun showCount(view: android.widget.TextView?, count: Int?) {
        view ?: return
        view.text = (count ?: 0).toString()
        view.visibility = if ((count ?: 0) > 0) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_MEMBER_ID = "member_id"
        private const val REMOTE = "remote"

        @JvmStatic
        fun newInstance(memberId: String): ImContactsFragment = ImContactsFragment().apply {
            arguments = Bundle().apply { putString(ARG_MEMBER_ID, memberId) }
        }
    }
}
