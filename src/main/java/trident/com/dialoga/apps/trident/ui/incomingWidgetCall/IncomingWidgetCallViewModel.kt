/*
 * Drives the incoming-call screen for one widget, read from the saved state under "widget".
 * Creating it turns the ringer on and starts a 40-second timeout that shows an expiry toast and
 * then closes. It also registers as a repository notifier and listens for "NEW_INCOMING_CALL"
 * broadcasts, which close the screen unless the widget was accepted. Repository callbacks for this
 * widget's id map to close reasons that pick a toast and post a close event; callbacks for other
 * ids are ignored. acceptWidget and rejectWidget silence the ringer and pass the widget's details
 * to the mediator, and onCleared undoes the ringer, notifier and receiver setup.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetEventHelper
import trident.com.dialoga.apps.trident.external.widget.WidgetNotifier
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.utils.Event
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.showToast
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@HiltViewModel
class IncomingWidgetCallViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedHandle: SavedStateHandle,
    private val widgetsMediator: WidgetsMediator,
    private val widgetRepository: WidgetRepository,
    private val phoneUtils: PhoneUtils,
    private val userDataSource: UserDataSource,
    private val logger: LoggerApi,
    private val scope: TridentScope,
) : ViewModel(), WidgetNotifier {
    companion object {
        private const val TAG = "IncomingWidgetCallViewModel"
    }

    /**
     * The application context is kept for toasts, string lookups and for unregistering the
     * receiver, which was registered on this same object.
     */
    private val appContext = context
    private val widget: ParcelableWidget
    private val user: User?

    private var accepted = false

    /**
     * A broadcast only closes the screen while accepted is false, so a new call arriving after
     * acceptWidget leaves this screen alone.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, incomingCallIntent: Intent) {
            if (!accepted) {
                emitCloseEvent()
            }
        }
    }

    /**
     * Carries the widget id to open its conversation; only requestNotification sets it, and only
     * when the loaded conversation is active.
     */
    val detailEvent = MutableLiveData<Event<String>>()
    /**
     * Starts as Event(false) so observers get a non-closing first value; every close path posts
     * Event(true).
     */
    val closeEvent = MutableLiveData(Event(false))

    private val state: MutableLiveData<IncomingWidgetCallViewModelState>

    init {
        // If the handle has no "widget", an empty ParcelableWidget is used and a close is posted
        // at once, so the vals below still get assigned.
        widget = savedHandle.get<ParcelableWidget>("widget") ?: ParcelableWidget().also {
            emitCloseEvent()
        }
        user = userDataSource.getUser()
        phoneUtils.enableRinger(true)
        // Close the incoming call screen if it is not answered in time
        viewModelScope.launch {
            // 40000 ms is 40 seconds; the job runs on viewModelScope, so clearing the ViewModel
            // cancels it before the toast.
            delay(40000)
            showToastFromResource(appContext, R.string.incoming_widget_call_expired, Toast.LENGTH_LONG)
            emitCloseEvent()
        }
        // From here on, repository callbacks can reach this object; onCleared removes it.
        widgetRepository.addNotifier(this)
        state = MutableLiveData(IncomingWidgetCallViewModelState(widget, widget.username))

        // Android O and later register through ContextCompat, not exported. Older versions use the
        // plain Context call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter("NEW_INCOMING_CALL"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(receiver, IntentFilter("NEW_INCOMING_CALL"))

        }
    }

    /**
     * Only acts when widgetId matches this widget. For example, ATTENDED shows the "handled" toast
     * and then closes, while LOCALLY_CLOSED closes with no toast.
     */
    private fun closeWidget(widgetId: String, reason: WidgetCloseReason) {
        if (widget.id == widgetId) {
            val messageResId: Int? = when (reason) {
                WidgetCloseReason.LOCALLY_CLOSED -> null
                WidgetCloseReason.ATTENDED -> R.string.incoming_widget_call_handled
                WidgetCloseReason.REMOTELY_CLOSED -> R.string.incoming_widget_call_closed
                WidgetCloseReason.TRANSFERRED -> R.string.widget_transferred_expired
                else -> R.string.incoming_widget_call_not_available
            }
            messageResId?.let {
                val message = appContext.getString(it)
                // The toast is launched on viewModelScope, so it is shown from the main thread
                // even when the callback came from another thread.
                viewModelScope.launch {
                    showToast(Toast.LENGTH_LONG, appContext, message)
                }
            }
            emitCloseEvent()
        }
    }

    private fun emitCloseEvent() {
        // Posted, as widget notifications arrive on the socket handler's IO threads.
        closeEvent.postValue(Event(true))
    }

    override fun notifyAccepted(widgetId: String) {}

    override fun notifyAssigned(widgetId: String, by: String) {}

    override fun notifyClosed(widgetId: String) {
        closeWidget(widgetId, WidgetCloseReason.REMOTELY_CLOSED)
    }

    override fun notifyLabelsChanged(widgetId: String) {}

    /**
     * Loads the messages on the IO dispatcher, then sets detailEvent.value back on the main
     * thread. A null or inactive conversation closes the screen instead.
     */
    override suspend fun requestNotification(widgetId: String) {
        if (widget.id == widgetId) {
            viewModelScope.launch {
                val conversation = withContext(Dispatchers.IO) { widgetRepository.loadMessages(widget.id) }
                if (conversation != null && conversation.isActive) {
                    detailEvent.value = Event(widget.id)
                } else {
                    emitCloseEvent()
                }
            }
        }
    }

    /**
     * Being queued counts as attended, so it shows the "handled" toast and closes.
     */
    override fun notifyQueued(widgetId: String) {
        closeWidget(widgetId, WidgetCloseReason.ATTENDED)
    }

    override fun notifyReopened(widgetId: String) {}

    override fun notifyRemoved(widgetId: String) {
        closeWidget(widgetId, WidgetCloseReason.ATTENDED)
    }

    /**
     * The message is forwarded to the helper and the screen stays open.
     */
    override fun notifyMessage(widgetId: String, message: String) {
        WidgetEventHelper.notifyMessage(widgetId, message)
    }

    override fun notifyTransferred(widgetId: String) {}

    /**
     * Typing is forwarded first, and is then treated as attended, which closes the screen.
     */
    override fun notifyTyping(widgetId: String) {
        WidgetEventHelper.notifyTyping(widgetId)
        closeWidget(widgetId, WidgetCloseReason.ATTENDED)
    }

    override fun notifyUnassigned(widgetId: String) {}

    /**
     * Reverses each registration made in init; the ringer is switched off here as well.
     */
    override fun onCleared() {
        phoneUtils.enableRinger(false)
        widgetRepository.removeNotifier(this)
        appContext.unregisterReceiver(receiver)
    }

    /**
     * Exposes the mutable state as a read-only LiveData.
     */
    fun getState() = state as LiveData<IncomingWidgetCallViewModelState>

    /**
     * accepted is set before the mediator call so that a broadcast arriving meanwhile does not
     * close the screen. The call runs on the injected scope with the IO dispatcher, and nothing is
     * sent when there is no user.
     */
    fun acceptWidget() {
        logger.logWarning(TAG, "acceptWidget")
        accepted = true
        state.value = state.value?.copyResetFlags()
        phoneUtils.enableRinger(false)
        scope.launch(Dispatchers.IO) {
            user?.let {
                widgetsMediator.acceptWidget(
                    it,
                    widget.id,
                    widget.type,
                    widget.incomingCallNumber,
                    widget.isTransfer
                )
            }
        }
    }

    /**
     * Leaves accepted false and posts the close right away, without waiting for the mediator call;
     * nothing is sent when there is no user.
     */
    fun rejectWidget() {
        state.value = state.value?.copyResetFlags()
        phoneUtils.enableRinger(false)
        scope.launch(Dispatchers.IO) {
            user?.let {
                widgetsMediator.acceptWidgetLambda(
                    it,
                    widget.id,
                    widget.type,
                    widget.incomingCallNumber,
                    widget.isTransfer
                )
            }
        }
        emitCloseEvent()
    }
}
