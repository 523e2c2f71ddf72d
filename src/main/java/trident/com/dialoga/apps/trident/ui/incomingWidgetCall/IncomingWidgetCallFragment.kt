/*
 * Shows an incoming widget conversation (call, chat or video) and passes the user's answer to
 * IncomingWidgetCallViewModel. On create it asks phoneUtils to wake the screen and keeps the
 * window on. The view model's state drives the title, icon, data text and button enablement. Two
 * one-shot events either open MainActivity on the messaging widget or just close. Accepting also
 * reconnects mezuClient and starts the socket monitor. The host hears about closing only through
 * listener, so it must be set before those events arrive or finish is silently skipped.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.databinding.FragmentIncomingWidgetCallBinding
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.mezu.MezuClient
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.utils.Event
import trident.com.dialoga.apps.trident.utils.PhoneUtils

@AndroidEntryPoint
class IncomingWidgetCallFragment : Hilt_IncomingWidgetCallFragment() {

    companion object

    @Inject
    lateinit var phoneUtils: PhoneUtils

    @Inject
    lateinit var mezuClient: MezuClient

    @Inject
    lateinit var mezuSocketMonitor: MezuSocketMonitor

    private val viewModel: IncomingWidgetCallViewModel by viewModels()
    /**
     * Nullable so the inflated views are dropped in onDestroyView; every !! below assumes it runs
     * between onCreateView and onDestroyView, which the viewLifecycleOwner observers guarantee.
     */
    private var binding: FragmentIncomingWidgetCallBinding? = null
    var listener: IncomingWidgetCallListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneUtils.wakeUpScreen(requireActivity())
        // The flag is set on the host activity's window and stays there until something clears it;
        // nothing in this class does.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIncomingWidgetCallBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnCancel.setOnClickListener {
            viewModel.rejectWidget()
        }

        // Accepting also brings the messaging connection back up
        binding!!.btnAccept.setOnClickListener {
            // The connection and monitor are started right after asking the view model to accept,
            // without waiting for its result.
            viewModel.acceptWidget()

            mezuClient.connect()
            mezuSocketMonitor.start()
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // renderState never sees a null binding.
        viewModel.getState().observe(viewLifecycleOwner) {
            renderState(it)
        }

        viewModel.detailEvent.observe(viewLifecycleOwner) {
            openMessagingWidget(it)
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            onFinishEvent(it)
        }
    }

    private fun renderState(state: IncomingWidgetCallViewModelState) {
        // A null product falls back to the generic incoming-question text.
        binding!!.tvTitle.text = state.product ?: getString(R.string.incoming_video_question)

        val type = state.widget.type
        val context = requireContext()

        // Both when expressions have no else branch, so adding a WidgetType value will not compile
        // until it is mapped here and below.
        binding!!.ivWidgetType.setImageDrawable(
            when (type) {
                WidgetConversation.WidgetType.CALL -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_phone_call
                )
                WidgetConversation.WidgetType.CHAT -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_chat
                )
                WidgetConversation.WidgetType.VIDEO -> ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_video
                )
            }
        )

        binding!!.ivWidgetType.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.widget_call_anim)
        )

        binding!!.ivWidgetType.contentDescription = when (type) {
            WidgetConversation.WidgetType.CALL -> context.getString(R.string.incoming_video_call)
            WidgetConversation.WidgetType.CHAT -> context.getString(R.string.incoming_chat)
            WidgetConversation.WidgetType.VIDEO -> context.getString(R.string.incoming_video)
        }

        // Only non-null data is shown; a later state with null data leaves the text view as it
        // was.
        state.widget.data?.let {
            binding!!.tvData.movementMethod = ScrollingMovementMethod()
            binding!!.tvData.text = it
            binding!!.tvData.visibility = View.VISIBLE
        }

        binding!!.btnAccept.isEnabled = state.isAcceptEnabled
        binding!!.btnCancel.isEnabled = state.isCancelEnabled
    }

    private fun onFinishEvent(event: Event<Boolean>) {
        // Only a consumed value of exactly true closes the screen; false or null does nothing.
        if (event.consume() == true) {
            listener?.finish()
        }
    }

    private fun openMessagingWidget(event: Event<String>) {
        // A null consumed value skips both launching and finishing. The string payload travels
        // under "messaging_widget".
        event.consume()?.let {
            val intent = Intent(requireContext(), MainActivity::class.java)
            val bundle = bundleOf(
                "messaging_widget" to it,
                "main_screen_imposed" to true,
                "main_screen" to 3
            )

            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            // Finishing only after startActivity lets the host close once MainActivity is
            // launching.
            listener?.finish()
        }
    }

    /**
     * The public var listener already generates a JVM setListener with the same signature, so this
     * needs a different JVM name to compile.
     */
    @JvmName("assignListener")
    fun setListener(listener: IncomingWidgetCallListener?) {
        this.listener = listener
    }

    /**
     * Lets the host end the call through the same view model path as the Cancel button.
     */
    fun endCall() {
        viewModel.rejectWidget()
    }
}
