/*
 * A single Function0 type that serves as many distinct no-argument callbacks. The constructor
 * stores a target object and a kind code, and invoke casts the target to the type that code
 * expects and calls one operation on it. Operations that produce a value return it directly, while
 * pure side effects return Unit.INSTANCE. Nothing else is stored, so each invoke reruns its
 * operation.
 */
package dispatch;

import app.callbacks.SwitchingCallback;
import app.dispatch.RunnableDispatcher;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.input.key.KeyEvent;
import androidx.room.paging.CommonLimitOffsetImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalScreenSharingVideoPeerConnection;
import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalVideoPeerConnection;
import app.dialoga.io.hallesKit.webRTC.peerConnection.RemoteVideoPeerConnection;

import coil3.ImageLoader;
import coil3.decode.BitmapFactoryDecoder;

import io.dialoga.microsoft.MicrosoftSignInClientImpl;
import io.ktor.client.engine.cio.ConnectionFactory;
import io.ktor.client.plugins.internal.ByteChannelReplay;
import io.ktor.client.plugins.observer.DelegatedCall;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.coroutines.JobImpl;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;

import okio.internal.ResourceFileSystem;

import trident.com.dialoga.apps.trident.comms.sockets.OnGetAllDataDelegate;
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController;
import trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles.IMLanguageProfileHandler;
import trident.com.dialoga.apps.trident.comms.webrtc.Peer;
import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu.MezuCallLogsAPI;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.messi.AudioCallState;
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.notes.CallNotesDialog;
import trident.com.dialoga.apps.trident.ui.clipboard.data.ClipboardManagerClipboardDataSource;
import trident.com.dialoga.apps.trident.ui.main.dial.domain.service.PhoneNumberValidator;

// kotlin.jvm.functions.Function0
public final class IndexedThunk implements Function0 {

    /**
     * Must match the target's type; a mismatched pair fails with ClassCastException at invoke, not
     * at construction. Codes 0-28 have their own branches, and any other value, including
     * negatives, reaches the CallNotesDialog branch.
     */
    public final int kind;
    public final Object target;

    public IndexedThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object retval;
        switch (this.kind) {
            case 0:
                retval = MicrosoftSignInClientImpl.signOutAccount((MicrosoftSignInClientImpl) this.target);
                break;
            case 1:
                retval = IMLanguageProfileHandler.createResponseAdapter((IMLanguageProfileHandler) this.target);
                break;
            case 2:
                retval = Peer.createPeerConnectionFactory2((Peer) this.target);
                break;
            case 3:
                retval = CommonLimitOffsetImpl.a((CommonLimitOffsetImpl) this.target);
                break;
            case 4:
                retval = FrameworkSQLiteOpenHelper.b((FrameworkSQLiteOpenHelper) this.target);
                break;
            case 5:
                retval = LocalScreenSharingVideoPeerConnection.createAnswerCallback((LocalScreenSharingVideoPeerConnection) this.target);
                break;
            case 6:
                retval = LocalVideoPeerConnection.createLazyValue((LocalVideoPeerConnection) this.target);
                break;
            case 7:
                retval = RemoteVideoPeerConnection.createAnswerForConnection((RemoteVideoPeerConnection) this.target);
                break;
            case 8:
                retval = ImageLoader.Builder.a((ImageLoader.Builder) this.target);
                break;
            case 9:
                retval = BitmapFactoryDecoder.b((BitmapFactoryDecoder) this.target);
                break;
            case 10:
                // Builds a platform key event with action 0 (ACTION_DOWN) and key code 4
                // (KEYCODE_BACK), wraps it through KeyEvent.a and hands it to the target callback.
                // The callback therefore receives a back-key press, and Unit is returned rather
                // than the event.
                retval = KeyEvent.a(new android.view.KeyEvent(0, 4));

                ((Function1) this.target).invoke(retval);
                retval = Unit.INSTANCE;
                break;
            case 11:
                retval = ClipboardManagerClipboardDataSource.getClipboardManager((ClipboardManagerClipboardDataSource) this.target);
                break;
            case 12:
                retval = ConnectionFactory.a((ConnectionFactory) this.target);
                break;
            case 13:
                ((JobImpl) this.target).complete();
                retval = Unit.INSTANCE;
                break;
            case 14:
                retval = ((ByteChannelReplay) this.target).b();
                break;
            case 15:
                int delegatedCallConstant = DelegatedCall.f;

                // Returns the target itself; the static read of DelegatedCall.f above has no
                // effect on the result.
                retval = (ByteReadChannel) this.target;
                break;
            case 16:
                retval = AbstractLongTimeSource.a((AbstractLongTimeSource) this.target);
                break;
            case 17:
                ((Runnable) this.target).run();
                retval = Unit.INSTANCE;
                break;
            case 18:
                retval = PolymorphicSerializer.g((PolymorphicSerializer) this.target);
                break;
            case 19:
                retval = SerialDescriptorImpl.j((SerialDescriptorImpl) this.target);
                break;
            case 20:
                // Describes Unit as a serial descriptor named "kotlin.Unit" of object kind with no
                // type-parameter descriptors. A SwitchingCallback with code 20 over the target
                // serializer is passed as the builder.
                retval = SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new SwitchingCallback((ObjectSerializer) this.target, 20));
                break;
            case 21:
                retval = PhoneNumberValidator.createPhoneNumberUtil((PhoneNumberValidator) this.target);
                break;
            case 22:
                retval = ResourceFileSystem.t((ResourceFileSystem) this.target);
                break;
            case 23:
                int initMarker = SocketMezuPresenceController.initMarker;
                // The work is posted to the main looper and runs later, so invoke returns Unit
                // before the RunnableDispatcher with code 24 has run, even when called on the main
                // thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new RunnableDispatcher((SocketMezuPresenceController) this.target, 24));
                retval = Unit.INSTANCE;
                break;
            case 24:
                // The boolean is boxed to Boolean because invoke returns Object.
                retval = ((AudioCallState) this.target).isAudioActive();
                break;
            case 25:
                ((OnGetAllDataDelegate) this.target).onGetAllData();
                retval = Unit.INSTANCE;
                break;
            case 26:
                ((GroupMemberStatusDataSource) this.target).reset();
                retval = Unit.INSTANCE;
                break;
            case 27:
                retval = MezuCallLogsAPI.getResponseAdapter((MezuCallLogsAPI) this.target);
                break;
            case 28:
                retval = TridentTelecomManager.createLazyValue((TridentTelecomManager) this.target);
                break;
            default:
                Dialog dialog = ((CallNotesDialog) this.target).getDialog();
                // getDialog may return null. In that case dismissal is skipped, and Unit is
                // returned either way.
                if (dialog != null)
                    dialog.dismiss();
                retval = Unit.INSTANCE;
        }
        return retval;
    }

}
