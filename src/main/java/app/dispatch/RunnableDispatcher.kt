/*
 * RunnableDispatcher pairs one target object with a kind code, and run() passes the instance to
 * RUNNABLE_DISPATCH, which casts target to the type that kind expects and performs one action on
 * it. Kinds 0 to 26 have explicit branches, and every other value goes to the LinearLayoutManager
 * branch. The secondary constructor always sets kind 25 and keeps only the bitmap. A null target
 * or one of the wrong type fails only when run() executes, as a cast error.
 */
package app.dispatch

import android.graphics.Bitmap
import android.widget.EditText

import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.core.view.e
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.recyclerview.widget.LinearLayoutManager

import app.dialoga.io.hallesKit.connection.SocketConnection
import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.call.HallesLocalPeerParticipantConnection
import app.dialoga.io.hallesKit.video.call.HallesRemotePeerParticipantConnection
import app.dialoga.io.hallesKit.video.call.HallesScreenSharingPeerParticipantConnection

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.util.concurrent.ClosingFuture
import com.microsoft.identity.common.java.cache.SharedPreferencesAccountCredentialCacheWithMemoryCache
import com.sothree.slidinguppanel.ViewDragHelper

import io.socket.client.Socket

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.DisposableHandle

import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessGetAllData
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.InMemoryBotIsThinkingDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.DownloadImageTask
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBar
import trident.com.dialoga.apps.trident.utils.audio.AudioDeviceHandlerGeneric

/** Performs the action selected by the dispatcher's [RunnableDispatcher.kind] on its
 *  [RunnableDispatcher.target]. */
private val RUNNABLE_DISPATCH: (RunnableDispatcher) -> Unit =
     { target -> when (target.kind) {
          0 -> InMemoryBotIsThinkingDataSource.setNotThinking(target.target as InMemoryBotIsThinkingDataSource)
          1 -> RippleHostView.a(target.target as RippleHostView)
          2 -> AndroidContentCaptureManager.a(target.target as AndroidContentCaptureManager)
          3 -> AndroidComposeView.z(target.target as AndroidComposeView)
          // Kind 4 accepts any Function0 and discards its return value.
          4 -> { val function0 = target.target as Function0<*>; function0() }
          5 -> AndroidComposeViewAccessibilityDelegateCompat.l(target.target as AndroidComposeViewAccessibilityDelegateCompat)
          6 -> TextInputServiceAndroid.i(target.target as TextInputServiceAndroid)
          7 -> ComputableLiveData.a(target.target as ComputableLiveData<*>)
          8 -> ProcessLifecycleOwner.a(target.target as ProcessLifecycleOwner)
          9 -> DefaultAnalyticsCollector.o0(target.target as DefaultAnalyticsCollector)
          // Kinds 11 to 13 invoke the same candidate-timeout handler on three different connection
          // classes, so each kind must be paired with its own connection type.
          10 -> HallesCall.closeConnectionsFor(target.target as HallesCall)
          11 -> HallesLocalPeerParticipantConnection.onCandidateTimeout(target.target as HallesLocalPeerParticipantConnection)
          12 -> HallesRemotePeerParticipantConnection.onCandidateTimeout(target.target as HallesRemotePeerParticipantConnection)
          13 -> HallesScreenSharingPeerParticipantConnection.onCandidateTimeout(target.target as HallesScreenSharingPeerParticipantConnection)
          14 -> WorkInitializer.b(target.target as WorkInitializer)
          15 -> CarouselLayoutManager.U0(target.target as CarouselLayoutManager)
          // requestFocus takes effect at once, while the posted e(et, 1) runs on a later pass of
          // the view's message queue, after this action has returned.
          16 -> { val et = target.target as EditText; et.requestFocus(); et.post(e(et, 1)) }
          // Any AutoCloseable is accepted here; the cast does not require a more specific type.
          17 -> ClosingFuture.a(target.target as AutoCloseable)
          18 -> SharedPreferencesAccountCredentialCacheWithMemoryCache.a(target.target as SharedPreferencesAccountCredentialCacheWithMemoryCache)
          19 -> (target.target as ViewDragHelper).p(0)
          20 -> SocketConnection.onClose(target.target as Socket)
          // Kind 21 reads element only when the action runs, so a handle stored in the ref after
          // posting is still disposed; if element is still null, nothing happens.
          21 -> { val oor = target.target as Ref.ObjectRef<DisposableHandle?>; oor.element?.dispose() }
          22 -> AudioDeviceHandlerGeneric.updateAudioDevices(target.target as AudioDeviceHandlerGeneric)
          23 -> OnMezuConnectSuccessGetAllData.runGetAllData(target.target as OnMezuConnectSuccessGetAllData)
          24 -> SocketMezuPresenceController.onConnectError(target.target as SocketMezuPresenceController)
          25 -> { val b = target.target as Bitmap; val h = b.getHeight(); val w = b.getWidth()
           if (h >= 0x1000 || w >= 0x1000) { if (h > w) { Bitmap.createScaledBitmap(b, (w.toDouble() / h * 0x1000).toInt(), 0x1000, false) } else { Bitmap.createScaledBitmap(b, 0x1000, (h.toDouble() / w * 0x1000).toInt(), false) } }
          throw NullPointerException() }
          // Kind 26 is the last explicit branch; any other value, for example 27 or -1, reaches
          // the else branch, which calls w1(0, 0) on a LinearLayoutManager.
          26 -> AudioSnackBar.updateProgress(target.target as AudioSnackBar)
          else -> (target.target as LinearLayoutManager).w1(0, 0)  // 27
     } }

/** Runnable that performs one of several posted actions on [target], chosen by [kind]. */
class RunnableDispatcher(val target: Any?, val kind: Int) : Runnable {
    // Only the bitmap is kept; the task is not stored.
    constructor(task: DownloadImageTask?, bitmap: Bitmap?) : this(bitmap, 25)

    /**
     * The action is chosen again on every call, so a dispatcher posted more than once repeats the
     * same action on the same target.
     */
    override fun run() {
        RUNNABLE_DISPATCH(this)
    }
 }
