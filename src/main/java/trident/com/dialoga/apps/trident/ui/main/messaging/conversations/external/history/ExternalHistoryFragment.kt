/*
 * Shows the history list with a search box and a refresh button. The view model's widgetRecords
 * feed the adapter, or show an empty-state text when a list is empty. Typing sends the query to
 * the view model after a pause, and the refresh button runs whatever callback the host has set.
 * The binding exists only between onCreateView and onDestroyView, while the adapter lives as long
 * as the fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.databinding.DialogWidgetHistoryBinding
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLin
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

@AndroidEntryPoint
class ExternalHistoryFragment : Hilt_ExternalHistoryFragment(), ExternalHistoryAdapter.WidgetNotificationsListener {
    private var binding: DialogWidgetHistoryBinding? = null

    private val viewModel: ExternalHistoryViewModel by viewModels()

    /**
     * Built once with the fragment itself as listener, so the adapter and its current list survive
     * view recreation.
     */
    private val adapter: ExternalHistoryAdapter = ExternalHistoryAdapter(this)

    /**
     * Main-thread handler, used only to delay and cancel pending searches.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set from outside through setRefreshCallback. While it is null, the refresh button does
     * nothing.
     */
    private var refreshCallback: (() -> Unit)? = null


    private fun runRefreshCallback() {
        refreshCallback?.invoke()
    }

    /**
     * An empty list only toggles visibility and leaves the adapter's previous rows in place,
     * hidden behind the empty-state text.
     */
    private fun onWidgetRecordsChanged(list: List<ZenleLin>) {
        if(list.isNotEmpty()){
            binding!!.tvEmptyExternalChats.visibility = View.GONE
            binding!!.rvExternalChats.visibility = View.VISIBLE
            adapter.updateWidgetNotifications(list)
        }else{
            binding!!.tvEmptyExternalChats.visibility = View.VISIBLE
            binding!!.rvExternalChats.visibility = View.GONE
        }
    }

    fun setRefreshCallback(refreshCallback: (() -> Unit)?) {
        this.refreshCallback = refreshCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWidgetHistoryBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates arrive only while the binding is set. A null
        // value would throw at the !!.
        viewModel.widgetRecords.observe(viewLifecycleOwner) {
            onWidgetRecordsChanged(it!!)
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.rvExternalChats.layoutManager = linearLayoutManager
        binding!!.rvExternalChats.addItemDecoration(
            DividerItemDecoration(
                binding!!.rvExternalChats.context,
                linearLayoutManager.orientation
            )
        )
        binding!!.rvExternalChats.adapter = adapter
        binding!!.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Dropping every pending post makes each keystroke restart the 300 ms wait. Typing
                // "a" and then "ab" within 300 ms searches only "ab".
                handler.removeCallbacksAndMessages(null)
                if (s.toString().isNotEmpty()) {
                    handler.postDelayed(
                        { viewModel.searchWidgets(s.toString()) },
                        300
                    )
                } else {
                    // Clearing the text empties the adapter directly, without asking the view
                    // model. It leaves the list and empty-state visibility as they were.
                    adapter.updateWidgetNotifications(listOf())
                }
            }
        })
        binding!!.imageView.setOnClickListener {
            runRefreshCallback()
        }
    }

}
