/*
 * Manages the presence socket connection. connect() wires the event listeners, notifiers and
 * stored handlers into the SocketIOController and then starts it. The connect_success event
 * registers any returned auth token before the success delegate runs. Outgoing messages take three
 * routes: emitIfConnected sends only in READY_TO_SEND, emitOrQueue otherwise persists the message
 * through PreferenceUtils, and emitWhenConnected hands it to a paused executor. That executor
 * resumes once onConditionMet has counted enough widget conditions, pauses again on reconnect
 * attempts and is replaced by resetConnection, while onDisconnected replays the persisted queue
 * for as long as the socket stays ready.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapter
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ActivateChatServiceMessageBuilder
import trident.com.dialoga.apps.trident.pojos.ConnectSuccessResponse
import trident.com.dialoga.apps.trident.pojos.ImUpdateDataMessageBuilder
import trident.com.dialoga.apps.trident.utils.PausableThreadPoolExecutor
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.utils.showToastFromResource

class SocketMezuPresenceController(
    private val context: Context,
    private val socketEventMessageCreator: SocketEventMessageCreator,
    private val widgetConnectivityLifeCycle: WidgetConnectivityLifeCycle,
    private val userDataSource: UserDataSource,
    private val tridentScope: TridentScope,
    private val preferenceUtils: PreferenceUtils,
    jsonAdapterBuilder: JsonAdapterBuilder,
    private val authTokenDataSource: AuthTokenDataSource,
    private val socketIOController: SocketIOController,
    socketState: SocketConnectionStateStore,
    private val loggerApi: LoggerApi
) : MezuInternalNotifier,
    ConnectionProtocol,
    WidgetCondition {

    /**
     * Shared with the socket layer; the emit helpers and the queue replay send only while this
     * store reports READY_TO_SEND.
     */
    private val connectionStateStore = socketState
    var connectSuccessDelegate: OnMezuConnectSuccessDelegate? = null
    var connectErrorDelegate: OnMezuConnectErrorDelegate? = null
    var userAssignedDelegate: OnUserAssignedMezuDelegate? = null
    var clientHolder: OnMezuConnectedListener? = null
    /**
     * Number of onConditionMet calls since construction or the last resetConnection.
     */
    private var readyCount = 0
    var mezuEventHandler: SocketEventHandlerMezu? = null
    private val connectSuccessAdapter: JsonAdapter<ConnectSuccessResponse> = jsonAdapterBuilder.adapterFor(ConnectSuccessResponse::class.java)
    /**
     * The synchronized list still needs its own lock for iteration, which onDisconnected takes
     * while copying it; add and remove lock on the controller so the contains check and the
     * forward to mezuEventHandler happen together.
     */
    val notifiers: MutableList<MezuNotifier> = Collections.synchronizedList(ArrayList<MezuNotifier>())
    /**
     * Handlers subscribed through unregisterHandler; connect() subscribes them again each time it
     * opens a connection.
     */
    private val eventHandlers = ArrayList<SocketHandler>()
    /**
     * Starts paused so tasks from emitWhenConnected wait until onConditionMet resumes it.
     */
    private var executor = createExecutor().apply { pause() }

    private fun registerSocketListeners() {
        socketIOController.run {
            setOnConnectErrorListener {
                onConnectError()
            }
            on("connect_timeout") {
                Log.d(TAG, "EVENT_CONNECT_TIMEOUT")
            }
            on("connecting") {
                Log.d(TAG, "EVENT_CONNECTING")
            }
            on("error") {
                Log.d(TAG, "EVENT_ERROR")
            }
            on("reconnect") {
                Log.d(TAG, "EVENT_RECONNECT")
            }
            on("reconnect_error") {
                Log.d(TAG, "EVENT_RECONNECT_ERROR")
            }
            on("reconnect_attempt") {
                Log.d(TAG, "EVENT_RECONNECT_ATTEMPT")
                // readyCount is not reset here, so the next onConditionMet call resumes the
                // executor again once the count is already 9 or more.
                executor.pause()
            }
            on("reconnect_failed") {
                Log.d(TAG, "EVENT_RECONNECT_FAILED")
            }
            on("reconnecting") {
                Log.d(TAG, "EVENT_RECONNECTING")
            }
            on("connect_success") {
                Log.d(TAG, "ON_CONNECT_SUCCESS")
                try {
                    // The first event argument is the JSON body; a null parse result throws at !!,
                    // and that, like any parse error, is only logged by the catch below.
                    val response = connectSuccessAdapter.fromJson(it[0].toString())!!
                    if (!response.isSuccess) {
                        Log.i(TAG, response.error + " - " + response.errCode)
                    } else {
                        // The token is registered before the delegate runs, so it is already
                        // stored when onMezuConnectSuccess is called.
                        response.token?.let { token ->
                            authTokenDataSource.register(token)
                        }
                        connectSuccessDelegate?.onMezuConnectSuccess(response)
                    }
                } catch (ex: Exception) {
                    Log.e(TAG, "Error", ex)
                }
            }
        }
    }

    private fun onConnectError() {
        // Socket events arrive on the client's event thread; a toast needs the main looper.
        Handler(Looper.getMainLooper()).post { showToastFromResource(context, R.string.mezu_connect_error, 1) }
        connectErrorDelegate?.onMezuConnectError()
    }

    /**
     * Counts met widget conditions; from the ninth on, marks the widget connected and
     * resumes the queued operations.
     */
    @Synchronized
    override fun onConditionMet() {
        // Guarded by the instance lock shared with resetConnection, which sets the count back to
        // 0.
        readyCount++
        if (readyCount >= 9) {
            widgetConnectivityLifeCycle.connectivityState.value = true
            loggerApi.logWarning(TAG, "Activate operations queue")
            executor.resume()
        }
    }

    fun addNotifier(mezuNotifier: MezuNotifier) {
        synchronized(this) {
            if (!notifiers.contains(mezuNotifier)) {
                notifiers.add(mezuNotifier)
                mezuEventHandler?.addNotifier(mezuNotifier)
            }
        }
    }

    fun removeNotifier(mezuNotifier: MezuNotifier) {
        synchronized(this) {
            notifiers.remove(mezuNotifier)
            mezuEventHandler?.removeNotifier(mezuNotifier)
        }
    }

    override fun onDisconnected() {
        // Runs only when a user exists; the lambda always returns true and serves only to send the
        // activation message, which emitOrQueue persists if the socket is not ready.
        userDataSource.getUser()?.takeIf {
            ActivateChatServiceMessageBuilder(
                userId = it.userId,
                duid = it.duid
            ).build().let {
                val message = socketEventMessageCreator.createImUserMessage(imUserMessage = it)
                message?.let {
                    emitOrQueue(it, "imMessage")
                }
            }
            true
        }
        userAssignedDelegate?.onUserAssigned()
        // Copying under the list's lock lets callbacks add or remove notifiers without disturbing
        // the iteration.
        synchronized(notifiers) { notifiers.toList() }.forEach { it.onStart2() }
        clientHolder?.onMezuConnected()

        try {
            // Short pause before the queued messages are flushed
            Thread.sleep(1200)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // Replays the persisted messages in order; the size is read once, and each sent message is
        // removed from storage.
        val queue = preferenceUtils.getMessageQueue()
        run {
            var i = 0
            val max = queue.size

            while (i < max) {
                val message = queue[i]
                run {
                    // This return leaves onDisconnected itself, not just the loop body, so the
                    // first message met outside READY_TO_SEND ends the flush and it and all later
                    // messages stay stored.
                    if (connectionStateStore.getState() != SocketState.READY_TO_SEND) {
                        return
                    } else {
                        emitIfConnected(message.payload, message.eventName)
                        Log.d(TAG, "emitted: " + message.eventName + " " + message.payload)
                        preferenceUtils.removeFromMessageQueue(message)
                    }
                }

                i++
            }
        }
    }

    override fun onReconnected() {
        SaveLocationCommand(tridentScope, context, this, userDataSource, socketEventMessageCreator, preferenceUtils).execute()
    }

    /**
     * Sends the payload under the emitable's action straight to the socket, bypassing the
     * READY_TO_SEND check and the queue.
     */
    override fun attachHandlers(emitable: Emitable, vararg handlers: SocketHandler) {
        val action = emitable.action
        val payload = emitable.payload
        socketIOController.emit(payload, action)
    }

    override fun unregisterHandler(eventHandler: SocketHandler) {
        // Kept in eventHandlers so connect() resubscribes it; the subscription fires on every
        // event of that name.
        eventHandlers.add(eventHandler)
        socketIOController.on(eventHandler.name) {
            SocketHandlerInvoker(eventHandler, 0).invoke(it)
        }
    }

    override fun registerHandler(eventHandler: SocketHandler) {
        // Subscribes for a single event only and is not stored, so a later connect() does not
        // restore it.
        socketIOController.once(eventHandler.name) {
            SocketHandlerInvoker(eventHandler, 0).invoke(it)
        }
    }

    fun connect() {
        synchronized(this) {
            loggerApi.logWarning(TAG, "connect")
            // Without a user, connect does nothing.
            userDataSource.getUser()?.let {
                synchronized(this) {
                    // The inner lock on the same object is reentrant; wiring happens only while
                    // disconnected, and all listeners are attached before connect() so early
                    // events reach them.
                    if (!connectionStateStore.isConnected()) {
                        loggerApi.logWarning(TAG, "!isConnected")
                        registerSocketListeners()
                        notifiers.forEach {
                            mezuEventHandler?.addNotifier(it)
                        }
                        mezuEventHandler?.registerSocketHandlers(socketIOController)
                        eventHandlers.forEach { eventHandler ->
                            socketIOController.on(eventHandler.name) {
                                SocketHandlerInvoker(eventHandler, 0).invoke(it)
                            }
                        }
                        socketIOController.connect()
                    } else {
                        loggerApi.logWarning(TAG, "isConnected")
                    }
                }
            }
        }
    }

    @Synchronized
    fun resetConnection() {
        // The old executor is paused and shut down, and the pending tasks shutdownNow returns are
        // discarded; the new one starts paused and, with readyCount at 0, needs nine more
        // onConditionMet calls.
        executor.pause()
        executor.shutdownNow()
        executor = createExecutor().apply { pause() }
        readyCount = 0
        socketIOController.disconnect()
    }

    @Synchronized
    fun emitIfConnected(args: JSONObject, event: String) {
        // Outside READY_TO_SEND the message is dropped, not queued.
        if (connectionStateStore.getState() == SocketState.READY_TO_SEND) {
            socketIOController.emit(args, event)
        }
    }

    @Synchronized
    fun emitOrQueue(args: JSONObject, event: String): Boolean {
        if (connectionStateStore.getState() == SocketState.READY_TO_SEND) {
            socketIOController.emit(args, event)
            return true
        }
        Log.d(TAG, "saveMessageToQueue $event $args")
        // Persisted so that onDisconnected can replay it and remove it later.
        preferenceUtils.addToMessageQueue(EmitMessage(args, event))

        return false
    }

    fun sendImUpdateData(isIncludeMultimedia: Boolean) {
        // Does nothing without a user, and nothing is sent when the creator returns null.
        userDataSource.getUser()?.let {
            ImUpdateDataMessageBuilder(
                userId = it.userId,
                applicationId = it.duid
            ).buildUserMessage(includeMultimedia = isIncludeMultimedia)
                .let { userMessage ->
                    val message = socketEventMessageCreator.createImUserMessage(userMessage)
                    message?.let { msg ->
                        emitOrQueue(msg, "imMessage")
                    }
                }
        }
    }

    private fun createExecutor(): PausableThreadPoolExecutor {
        return PausableThreadPoolExecutor(LinkedBlockingQueue())
    }

    @Synchronized
    fun emitWhenConnected(args: JSONObject) {
        loggerApi.logWarning(TAG, "emitWhenWidgetConnected imMessage")
        // The state is checked again when the task runs, so a task resumed outside READY_TO_SEND
        // sends nothing.
        executor.execute { emitPendingImMessage(args) }
    }

    private fun emitPendingImMessage(args: JSONObject) {
        loggerApi.logWarning(TAG, "actually emitWhenWidgetConnected imMessage")
        emitIfConnected(args, "imMessage")
    }

    /**
     * Synchronized on the controller, so reads wait for any emit or reset in progress.
     */
    @get:Synchronized
    val socketState: SocketState
        get() = connectionStateStore.getState()

    companion object {
        private const val TAG = "SocketMezuPresenceController"
    }
}
