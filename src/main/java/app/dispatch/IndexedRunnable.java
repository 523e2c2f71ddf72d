/*
 * A Runnable whose action is chosen by an integer code given at construction. Most codes only read
 * a static value of another class or call a static EGL connection method, and nothing is kept
 * between runs.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

import trident.com.dialoga.apps.trident.comms.sockets.im.bot.InMemoryBotIsThinkingDataSource;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription.ImRecordTranscriptionDialog;

// java.lang.Runnable
public final class IndexedRunnable implements Runnable {

    /**
     * Kinds 3 and 4 call the EglBase10Impl and EglBase14Impl connection methods, and kind 1 fails.
     * Kinds 0, 2, 5 and all others return without further work.
     */
    public final int kind;

    public IndexedRunnable(int kind) {
        this.kind = kind;
    }

    private final void doNothing() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int initMarker = InMemoryBotIsThinkingDataSource.initMarker;
                return;
            case 1:
                // throw null raises a NullPointerException, so every run with kind 1 fails.
                throw null;
            case 2:
                int receiverConstant = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 3:
                EglBase10Impl.EglConnection.a();
                return;
            case 4:
                EglBase14Impl.EglConnection.b();
                return;
            case 5:
                break;
            default:
                final ImRecordTranscriptionDialog.Companion companion = ImRecordTranscriptionDialog.COMPANION;
        }
    }

}
