/*
 * Shows the call-history list with a debounced search box, a filter toggle, a presence icon and a
 * magic-wand shortcut, and wires each of them to TotalHistoryListViewModel. Search text, filter
 * taps and drag gestures go into the view model, and its filteredDataFlow comes back into
 * TotalHistoryAdapter. The view model keeps two callbacks into this fragment, for reply and
 * long-click. They are set in onViewCreated and cleared in onDestroyView, so they never outlive
 * the view. A main-thread Handler holds the pending search and is cleared on each keystroke and in
 * onDestroy.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentMainCallLogsBinding
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandAvailabilityDataSource
import trident.com.dialoga.apps.trident.utils.SoundUtils
import trident.com.dialoga.apps.trident.utils.showToastFromResource
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope
import trident.com.dialoga.apps.trident.ui.shareWith.view.shareStateIcon

@AndroidEntryPoint
class TotalHistoryListFragment: Hilt_TotalHistoryListFragment(0) {
    private var binding: FragmentMainCallLogsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that may run late, such
     * as posted callbacks and the scroll helper, reads binding with a null check instead.
     */
    private val requireBinding get() = binding!!
    @Inject
    lateinit var soundUtils: SoundUtils

    @Inject
    lateinit var contactDataSource: ContactDataSource

    /**
     * Because this field belongs to the fragment and is created lazily, the same adapter instance
     * is reused whenever the view is recreated.
     */
    private val adapter: TotalHistoryAdapter by lazy {
        TotalHistoryAdapter()
    }

    @Inject
    lateinit var canUser: CanUser

    @Inject
    lateinit var magicWandAvailabilityDataSource: MagicWandAvailabilityDataSource

    @Inject
    lateinit var navigationCoordinator: NavigationCoordinator

    private val viewModel: TotalHistoryListViewModel by viewModels()
    /**
     * Pending searches posted here are removed only on the next keystroke or in onDestroy, not in
     * onDestroyView, so a posted search can run after the view is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val localUserStatusViewModel: LocalUserStatusViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainCallLogsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, which drops any queued search.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        // The view model outlives the view, so clearing these stops it from calling into a
        // fragment whose binding is null.
        viewModel.secondaryCallLogAction = null
        viewModel.callLogAction = null

    }

    override fun onPause() {
        super.onPause()
        soundUtils.stopRingtone()
    }

    private fun onCallLogLongClick(callLog: CallLog) {
        // Uses remoteNumber as the display name when the log has no name.
        val name = callLog.name ?: callLog.remoteNumber
        val number = callLog.remoteNumber
        val dialog = ContactActionsDialog()
        dialog.isCancelable = true
        dialog.setContactInfo(name, number, null)
        dialog.show(requireActivity().supportFragmentManager, "")

    }

    private fun replyCall(callLog: CallLog) {
        // Starts a call only when canUser.canSendMessage is true; otherwise it shows a short toast
        // asking the user to upgrade.
        if (canUser.canSendMessage)
            viewModel.startCall(callLog)
        else
            showToastFromResource(activity, R.string.upgrade_account_to_use_feature, Toast.LENGTH_SHORT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)

        requireBinding.etSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending search, so a search runs only after 300 ms
                // with no further typing; typing "a" then "b" quickly runs a single search for
                // "ab". Clearing the field runs search("") at once, with no delay.
                handler.removeCallbacksAndMessages(null)
                val text = s.toString()
                if (text.isNotEmpty()) {
                    handler.postDelayed({ searchAcross(s) }, 300) //debounce
                } else {
                    viewModel.search("")
                }
            }
        })

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        requireBinding.rvCallLogs.layoutManager = layoutManager
        requireBinding.rvCallLogs.addItemDecoration(
            DividerItemDecoration(
                requireBinding.rvCallLogs.context,
                layoutManager.orientation
            )
        )

        requireBinding.rvCallLogs.setHasFixedSize(true)
        requireBinding.rvCallLogs.adapter = adapter

        requireBinding.rvCallLogs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only the start of a drag, not every scroll frame, and passes the index
                // of the first visible row.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val firstVisiblePosition= layoutManager.findFirstVisibleItemPosition()
                    viewModel.onUserScrolled(firstVisiblePosition)
                }
            }
        })

        requireBinding.rivUserStatus.setOnClickListener {
            showChangeStatusPopup()
        }

        viewLifecycleScope.launch(Dispatchers.Main) {
            // collectLatest cancels an unfinished icon update when a newer status arrives.
            localUserStatusViewModel.statusFlow.collectLatest {
                requireBinding.ivPresence.setImageResource(it.shareStateIcon())
            }
        }

        viewModel.filterEnabled.observe(viewLifecycleOwner) {
            updateStatusTint(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarts from the latest value on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filteredDataFlow.collectLatest {
                    // Only items that are RecyclerViewAdapterCellController reach the adapter; any
                    // other items are silently dropped.
                    adapter.submitList(it.filterIsInstance<RecyclerViewAdapterCellController>())
                    scrollToTopIfAtStart()
                }
            }
        }

        requireBinding.ivFilter.setOnClickListener {
            reloadCallLogs()
        }

        // These references are bound to this fragment instance, which is why onDestroyView nulls
        // them.
        viewModel.secondaryCallLogAction = ::replyCall
        viewModel.callLogAction = ::onCallLogLongClick

        // Availability is checked once per view creation, so a later change shows only after the
        // view is recreated.
        requireBinding.magicWandLayout.visibility = if (!magicWandAvailabilityDataSource.isAvailable()) View.GONE else View.VISIBLE

        requireBinding.magicWandLayout.setOnClickListener {
            viewModel.onMagicWandClicked()
        }

        requireBinding.magicWandLayout.setOnLongClickListener {
            // Returning true consumes the long press, so it is not also treated as a click.
            navigationCoordinator.notifyIndexSelected(R.string.menuCallLogs)
            true
        }

        viewModel.searchInProgressState.observe(viewLifecycleOwner) {
            updateLoadingVisibility(it)
        }

    }

    /**
     * Keeps the list pinned to the top after new data, but only if row 0 was already fully
     * visible; if the user has scrolled down, their position is left alone.
     */
    private fun scrollToTopIfAtStart() {
        val recyclerView = binding?.rvCallLogs ?: return
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val firstVisible = lm.findFirstCompletelyVisibleItemPosition()
        if (firstVisible == 0) {
            recyclerView.smoothScrollToPosition(0)
            // If the smooth scroll has not settled on row 0 after 500 ms, a hard scroll finishes
            // the job.
            recyclerView.postDelayed({
                if (lm.findFirstCompletelyVisibleItemPosition() != 0) {
                    lm.scrollToPosition(0)
                }
            }, 500)
        }
    }

    /**
     * Only flips the filter flag; the new tint comes back through filterEnabled and the new list
     * through filteredDataFlow.
     */
    private fun reloadCallLogs() {
        viewModel.toggleFilter()
    }

    private fun updateStatusTint(enabled: Boolean) {
        if (enabled) {
            // The icon is tinted gracexlis while the filter is on and white while it is off.
            requireBinding.ivFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gracexlis))
        } else {
            requireBinding.ivFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun showChangeStatusPopup() {
        val tag = ChangeStatusPopupFragment.TAG
        // The tag lookup stops repeated taps from stacking a second popup over the first.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            binding?.let {
                val fm = childFragmentManager
                ChangeStatusPopupFragment().showAnchoredTo(it.rivUserStatus, fm, tag)
            }
        }
    }

    private fun updateLoadingVisibility(isLoading: Boolean) {
        // Safe to call after the view is destroyed; the update is simply skipped when binding is
        // null.
        binding?.let { it.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE }
    }

    /**
     * Runs from the delayed post, so it checks binding and skips the search if the view was
     * destroyed while the search was waiting.
     */
    private fun searchAcross(s: CharSequence?) {
        binding?.let { binding ->
            viewModel.search(s.toString())
        }
    }
}
