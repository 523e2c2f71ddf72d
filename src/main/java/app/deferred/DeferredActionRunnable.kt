/*
 * DeferredActionRunnable stores a kind code and two captured values, and run() hands the instance
 * to the shared DEFERRED_DISPATCH lambda, which switches on kind, casts fieldA and fieldB to the
 * types that branch expects and makes one call with them. Whoever creates an instance must pair
 * each kind with matching value types, because a mismatch only shows up as a cast failure when
 * run() executes, not at construction. Kinds 0 to 28 have explicit branches and every other value
 * reaches the else branch. Instances are immutable and keep no state between runs.
 */
package app.deferred

import android.app.job.JobParameters
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor

import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.call.VideoCallSocketSignalingDelegate
import app.dialoga.io.hallesKit.video.model.response.ParticipantLeftResponse

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyDevice
import com.yubico.yubikit.android.ui.YubiKeyPromptActivity

import io.opentelemetry.context.f
import io.socket.engineio.client.Socket

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

import org.json.JSONObject

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.infrastructure.data.user.UserDatabaseHelper
import trident.com.dialoga.apps.trident.utils.audio.AudioDeviceHandlerConnectionService
import trident.com.dialoga.apps.trident.utils.audio.AudioDeviceHandlerConnectionServiceCallEndpointAPI
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

/** Performs the action selected by the runnable's [DeferredActionRunnable.kind] on its two captured
 *  values [DeferredActionRunnable.fieldA] and [DeferredActionRunnable.fieldB]. */
private val DEFERRED_DISPATCH: (DeferredActionRunnable) -> Unit =
     { target -> when (target.kind) {
          // Kind 0 logs before calling resetDatabase, and any Exception it throws is logged and
          // swallowed, so run() returns normally even when the reset fails.
          0 -> { val helper = target.fieldA as UserDatabaseHelper; val db =
           target.fieldB as SQLiteDatabase; try { Log.e("TAG", "restoreDatabase Exception, retrying"); helper.resetDatabase(db) } catch (e: Exception) { Log.e("TAG", "restoreDatabase retry Exception") } }
          1 -> (target.fieldA as ComponentActivity).addObserverForBackInvoker(target.fieldB as OnBackPressedDispatcher)
          2 -> (target.fieldA as ResourcesCompat.FontCallback).c(target.fieldB as Typeface)
          3 -> DispatchQueue.a(target.fieldA as DispatchQueue, target.fieldB as Runnable)
          4 -> AudioManagerCompat.a(target.fieldA as Context, target.fieldB as ConditionVariable)
          // Kinds 5 to 9 each pass the listener from fieldA together with one metrics event from
          // fieldB, and each kind accepts only its own event class.
          5 -> MediaMetricsListener.U(target.fieldA as MediaMetricsListener, target.fieldB as TrackChangeEvent)
          6 -> MediaMetricsListener.T(target.fieldA as MediaMetricsListener, target.fieldB as NetworkEvent)
          7 -> MediaMetricsListener.R(target.fieldA as MediaMetricsListener, target.fieldB as PlaybackErrorEvent)
          8 -> MediaMetricsListener.S(target.fieldA as MediaMetricsListener, target.fieldB as PlaybackMetrics)
          9 -> MediaMetricsListener.V(target.fieldA as MediaMetricsListener, target.fieldB as PlaybackStateEvent)
          // fieldA and fieldB are declared Any?, but this branch and nearly every other one cast
          // to non-null types, so a null there fails the cast; only kind 20 accepts a null tag.
          10 -> AudioRendererEventListener.EventDispatcher.l(target.fieldA as AudioRendererEventListener.EventDispatcher, target.fieldB as String)
          11 -> (target.fieldA as AudioSink.Listener).c(target.fieldB as AudioSink.AudioTrackConfig)
          12 -> SphericalGLSurfaceView.b(target.fieldA as SphericalGLSurfaceView, target.fieldB as SurfaceTexture)
          13 -> PlayerView.a(target.fieldA as PlayerView, target.fieldB as Bitmap)
          // Kind 14 calls txn.a() in a finally block, so it runs after the runnable even when
          // run() throws, and the exception still propagates afterwards.
          14 -> { val runnable = target.fieldA as Runnable; val txn = target.fieldB as TransactionExecutor; try { runnable.run() } finally { txn.a() } }
          15 -> VideoCallSocketSignalingDelegate.handleParticipantLeft(target.fieldA as HallesCall, target.fieldB as ParticipantLeftResponse)
          // Passing false as wantsReschedule to JobService.jobFinished reports the job as done
          // without asking the scheduler to run it again.
          16 -> { val svc = target.fieldA as JobInfoSchedulerService; svc.jobFinished(target.fieldB as JobParameters, false) }
          17 -> UserMetadata.b(target.fieldA as UserMetadata, target.fieldB as List<*>)
          18 -> NfcYubiKeyDevice.a(target.fieldA as NfcYubiKeyDevice, target.fieldB as Runnable)
          // Kind 19 first posts one c instance to the activity's UI thread, then builds a second
          // with code 3 and passes it to the device's g.
          19 -> { val act = target.fieldA as YubiKeyPromptActivity; act.runOnUiThread(com.yubico.yubikit.android.ui.c(act, 0)); val cb = com.yubico.yubikit.android.ui.c(act, 3); (target.fieldB as NfcYubiKeyDevice).g(cb) }
          // String.plus accepts null, so a null tag yields a message ending in "in null"; the
          // violation is then rethrown, so this kind never returns normally from run().
          20 -> { val tag = target.fieldA as String?; val violation = target.fieldB as Violation; Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".plus(tag), violation); throw violation }
          21 -> f.m(target.fieldA as io.opentelemetry.context.Context, target.fieldB as Runnable)
          22 -> Socket.h(target.fieldA as Socket, target.fieldB as String)
          23 -> Socket.g(target.fieldA as Socket, target.fieldB as ByteArray)
          // The Unit type argument cannot be checked at run time, so this cast only verifies the
          // CancellableContinuationImpl class itself.
          24 -> (target.fieldA as CancellableContinuationImpl<Unit>).H(target.fieldB as HandlerContext, Unit)
          25 -> AudioDeviceHandlerConnectionService.onCallAudioStateChanged(target.fieldA as AudioDeviceHandlerConnectionService, target.fieldB as CallAudioState)
          // The argument order here is reversed compared with kind 27: the endpoint list goes in
          // fieldA and the API object in fieldB.
          26 -> AudioDeviceHandlerConnectionServiceCallEndpointAPI.updateAvailableEndpoints(target.fieldA as List<*>, target.fieldB as AudioDeviceHandlerConnectionServiceCallEndpointAPI)
          27 -> AudioDeviceHandlerConnectionServiceCallEndpointAPI.addCallEndpoint(target.fieldA as AudioDeviceHandlerConnectionServiceCallEndpointAPI, target.fieldB as CallEndpoint)
          // Kind 28 is the last explicit branch; any other value, for example 29 or -1, reaches
          // the else branch, which expects a SocketMezuPresenceController and a JSONObject.
          28 -> AudioModeModule.applyAudioMode(target.fieldA as AudioModeModule, target.fieldB as AudioModeModule.AudioMode)
          else -> SocketMezuPresenceController.emitPendingImMessage(target.fieldA as SocketMezuPresenceController, target.fieldB as JSONObject) // 29
     } }

// kind selects the action that run() performs in DEFERRED_DISPATCH.
class DeferredActionRunnable(val kind: Int, val fieldA: Any?, val fieldB: Any?) : Runnable {
    /**
     * Each call dispatches again on kind, so running the same instance twice repeats the action
     * with the same captured values.
     */
    override fun run() {
        DEFERRED_DISPATCH(this)
    }
 }
