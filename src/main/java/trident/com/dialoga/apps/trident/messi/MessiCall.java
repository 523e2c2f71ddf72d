package trident.com.dialoga.apps.trident.messi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import trident.com.dialoga.apps.trident.comms.sockets.CallType;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController;
import trident.com.dialoga.apps.trident.comms.webrtc.Peer;
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData;
import trident.com.dialoga.apps.trident.domain.call.denoiser.DenoiserContext;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.domain.CallEventEmitter;
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator;
import trident.com.dialoga.apps.trident.pojos.TryCallRenegotiationResponse;
import trident.com.dialoga.apps.trident.pojos.User;
import trident.com.dialoga.apps.trident.services.ServiceCallInProgress;
import trident.com.dialoga.apps.trident.services.ServiceCallInProgressSingleton;
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService;
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionServiceManager;
import trident.com.dialoga.apps.trident.stats.CallStatsAnalyzer;
import trident.com.dialoga.apps.trident.stats.StandardCallStats;
import trident.com.dialoga.apps.trident.utils.AudioDevice;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;
import trident.com.dialoga.apps.trident.utils.PhoneUtils2;
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule;
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice;

/**
 * One voice call over the Messi socket and a WebRTC peer. The "service" of a call is its
 * remoteAddress (the dialled destination, or the line an incoming call came in on) and its "ani"
 * is phoneNumber. Subclasses drive the signalling; this class owns the peer, the call state, the
 * ICE/renegotiation plumbing and the teardown.
 */
public abstract class MessiCall {

    /** The UI reads these by ordinal: keep the order. */
    public enum CallState {
        INITIAL,
        DIALING,
        CALLING,
        CONNECTED,
        RECONNECTING,
        ENDED
    }

    private static final String TAG = "MessiCall";

    protected final Context context;
    protected final String remoteAddress;
    protected final String phoneNumber;
    private final CallType callType;
    protected final User user;
    protected final PhoneUtils phoneUtils;
    protected final PhoneUtils2 phoneUtils2;
    protected final MezuPresenceManager mezuPresenceManager;
    private final MessiCallDelegate callDelegate;
    private final CallEventEmitter callSignalingProtocol;
    protected final CallLogMediator callLogMediator;
    private final LoggerApi loggerApi;
    protected final CallStatsAnalyzer callStatsAnalyzer;
    protected final SocketIOVoiceController socketIOVoiceController;
    private final AudioModeModule audioModeModule;
    private final String callerName;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    public Peer peer;
    private final StandardCallStats callStats = new StandardCallStats();
    private final ArrayList<IceCandidate> iceCandidates = new ArrayList<>();
    private final List<Runnable> timeouts = new ArrayList<>();
    private Function0<?> transportProvider;
    private Set<AvailableAudioDevice> audioDevices = new HashSet<>();

    protected String localSdp;
    protected String sdpType;
    protected String remoteSdp;
    protected String remoteSdpType;
    protected boolean iceGatheringComplete;
    protected boolean iceGatheringDone;
    protected boolean hangUpRequested;
    protected boolean hungUp;
    protected boolean accepted;

    private final String callId = UUID.randomUUID().toString();
    private final UUID callUUID = UUID.randomUUID();
    private String sessionId = callId;
    private volatile CallState callState = CallState.INITIAL;
    private MessiDisconnectCause disconnectCause;
    private boolean renegotiating;
    private boolean muted;
    private boolean onHold;
    private boolean inProgress;
    private String remoteUid;
    private String tag;
    private String origin;
    private String stormContactNumber;
    private boolean stormContactDetailShown;
    private String notes;
    private boolean superSummaryRequested;
    private String superSummary;
    private final DenoiserContext denoiserContext = new DenoiserContext();
    private long createdTime;
    private long startTime;
    private long connectTime;
    private long acceptedDate;
    private long endTime;

    protected MessiCall(Context context, String remoteAddress, String phoneNumber, CallType callType, User user,
                        PhoneUtils phoneUtils, PhoneUtils2 phoneUtils2, MezuPresenceManager mezuPresenceManager,
                        MessiCallDelegate callDelegate, CallEventEmitter callSignalingProtocol,
                        CallLogMediator callLogMediator, LoggerApi loggerApi, CallStatsAnalyzer callStatsAnalyzer,
                        SocketIOVoiceController socketIOVoiceController, AudioModeModule audioModeModule,
                        String callerName) {
        this.context = context;
        this.remoteAddress = remoteAddress;
        this.phoneNumber = phoneNumber;
        this.callType = callType;
        this.user = user;
        this.phoneUtils = phoneUtils;
        this.phoneUtils2 = phoneUtils2;
        this.mezuPresenceManager = mezuPresenceManager;
        this.callDelegate = callDelegate;
        this.callSignalingProtocol = callSignalingProtocol;
        this.callLogMediator = callLogMediator;
        this.loggerApi = loggerApi;
        this.callStatsAnalyzer = callStatsAnalyzer;
        this.socketIOVoiceController = socketIOVoiceController;
        this.audioModeModule = audioModeModule;
        this.callerName = callerName;
        audioModeModule.addOnDevicesChangedListener(new MessiCallAudioDevicesListener(this));
    }

    protected MessiCall(Context context, String remoteAddress, String phoneNumber, CallType callType, User user,
                        PhoneUtils phoneUtils, PhoneUtils2 phoneUtils2, MezuPresenceManager mezuPresenceManager,
                        MessiCallDelegate callDelegate, CallEventEmitter callSignalingProtocol,
                        CallLogMediator callLogMediator, LoggerApi loggerApi, CallStatsAnalyzer callStatsAnalyzer,
                        SocketIOVoiceController socketIOVoiceController, AudioModeModule audioModeModule) {
        this(context, remoteAddress, phoneNumber, callType, user, phoneUtils, phoneUtils2, mezuPresenceManager,
                callDelegate, callSignalingProtocol, callLogMediator, loggerApi, callStatsAnalyzer,
                socketIOVoiceController, audioModeModule, null);
    }

    // ---- identity and accessors -------------------------------------------------------------

    public String getCallId() { return callId; }

    public String getId() { return callId; }

    public UUID getCallUUID() { return callUUID; }

    public String sessionId() { return sessionId; }

    protected void updateSessionId(String sessionId) { this.sessionId = sessionId; }

    public CallType getCallType() { return callType; }

    public String getRemoteAddress() { return remoteAddress; }

    public String getPhoneNumber() { return phoneNumber; }

    public String channelId() { return remoteAddress; }

    /** The other party: the destination of an outgoing call, the caller of an incoming one. */
    public String getRemoteNumber() { return callType == CallType.OUTGOING_CALL ? remoteAddress : phoneNumber; }

    public String remoteNumber() { return getRemoteNumber(); }

    /** This side's line: the ani of an outgoing call, the called line of an incoming one. */
    public String getLocalNumber() { return callType == CallType.OUTGOING_CALL ? phoneNumber : remoteAddress; }

    public String getCallerName() { return callerName; }

    public String getCallInfo() {
        return String.format("{id=%s, type=%s, remote=%s, state=%s}", callId, callType, getRemoteNumber(), callState);
    }

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    public String getRemoteUid() { return remoteUid; }

    /** The server's uid of this call (the push's uid, or the one the accepted answer carries). */
    public String getCallUid() { return remoteUid; }

    /** The other party's user id where the server names one, else its number. */
    public String getRemoteId() { return getRemoteNumber(); }

    /** The widget chat this call belongs to (the tag of a widget call), or null. */
    public String getWidgetId() { return tag; }

    /** Where the call was started from ("st": a storm campaign), or null. */
    public String getOrigin() { return origin; }

    public void setOrigin(String origin) { this.origin = origin; }

    public String getStormContactNumber() { return stormContactNumber; }

    public void setStormContactNumber(String stormContactNumber) { this.stormContactNumber = stormContactNumber; }

    public boolean isStormContactDetailShown() { return stormContactDetailShown; }

    public void markStormContactDetailShown() { stormContactDetailShown = true; }

    /** The noise suppression of this call, toggled from the call screen. */
    public DenoiserContext getDenoiserContext() { return denoiserContext; }

    public boolean isSuperSummaryRequested() { return superSummaryRequested; }

    public void markSuperSummaryRequested() { superSummaryRequested = true; }

    /** The summary of the earlier calls with this number, once loaded. */
    public String getSuperSummary() { return superSummary; }

    public void setSuperSummary(String superSummary) { this.superSummary = superSummary; }

    public String getNotes() { return notes; }

    public void setNotes(String notes) { this.notes = notes; }

    protected void setRemoteUid(String remoteUid) { this.remoteUid = remoteUid; }

    public CallState getState() { return callState; }

    public CallState getCallState() { return callState; }

    public CallState callState() { return callState; }

    protected void setCallState(CallState state) {
        loggerApi.logWarning(TAG, "callState " + callState + " -> " + state + " (id=" + callId + ")");
        callState = state;
    }

    protected void updateCallState(CallState state) { setCallState(state); }

    public MessiDisconnectCause getDisconnectCause() { return disconnectCause; }

    protected void setDisconnectCause(MessiDisconnectCause cause) { disconnectCause = cause; }

    MessiCallDelegate getCallDelegate() { return callDelegate; }

    MessiCallDelegate callDelegate() { return callDelegate; }

    MessiCallDelegate getDelegate() { return callDelegate; }

    protected PhoneUtils phoneUtils() { return phoneUtils; }

    protected AudioModeModule audioModeModule() { return audioModeModule; }

    protected Handler mainHandler() { return handler; }

    public Peer getCurrentPeer() { return peer; }

    protected ArrayList<IceCandidate> getIceCandidates() { return iceCandidates; }

    protected ArrayList<IceCandidate> iceCandidates() { return iceCandidates; }

    public StandardCallStats getCallStats() { return callStats; }

    public void setTransportProvider(Function0<?> transportProvider) { this.transportProvider = transportProvider; }

    public Set<AvailableAudioDevice> getAvailableAudioDevices() { return Collections.unmodifiableSet(audioDevices); }

    /** Routes the call's audio to the output the user picked. */
    public void selectAudioDevice(AudioModeModule.AvailableDevice device) { audioModeModule.selectDevice(device); }

    void setAudioDevices(Set<AvailableAudioDevice> audioDevices) { this.audioDevices = audioDevices; }

    /** The output in use now; the earpiece until the audio module reports one. */
    public AudioDevice getSelectedAudioDevice() {
        for (AvailableAudioDevice device : audioDevices) {
            if (!device.isSelected()) continue;
            switch (device.getType()) {
                case "BLUETOOTH": return AudioDevice.BLUETOOTH;
                case "SPEAKER": return AudioDevice.SPEAKER_PHONE;
                case "HEADPHONES": return AudioDevice.WIRED_HEADSET;
                default: return AudioDevice.EARPIECE;
            }
        }
        return AudioDevice.EARPIECE;
    }

    public void enableSpeaker() { selectAudioDevice(new AudioModeModule.AvailableDevice("SPEAKER", "SPEAKER")); }

    public void disableSpeaker() { selectAudioDevice(new AudioModeModule.AvailableDevice("EARPIECE", "EARPIECE")); }

    public long getAcceptedDate() { return acceptedDate; }

    public long getStartTime() { return startTime; }

    public long getConnectTime() { return connectTime; }

    public long getEndTime() { return endTime; }

    protected void markCreated(long time) { createdTime = time; }

    protected void setStartTime(long time) {
        startTime = time;
        callStats.setStartTime(time);
    }

    protected void markAnswered(long time) { acceptedDate = time; }

    /** The remote side answered: the call is up from now on. */
    protected void setConnectTime(long time) {
        connectTime = time;
        acceptedDate = time;
        setCallState(CallState.CONNECTED);
        onCallAnswered();
    }

    /** The call screen took the call (its Accept, through MessiClient.showCallInProgress): a ringing incoming call is answered. */
    public void markInProgress() {
        inProgress = true;
        if (this instanceof IncomingMessiCall) ((IncomingMessiCall) this).acceptIncomingCall();
    }

    public boolean isInProgress() { return inProgress; }

    public boolean isCallConnected() {
        return callState == CallState.CONNECTED || callState == CallState.RECONNECTING;
    }

    public boolean isRenegotiating() { return renegotiating; }

    public boolean isMuted() { return muted; }

    public boolean isOnHold() { return onHold; }

    protected void registerTimeout(Runnable timeout) { timeouts.add(timeout); }

    // ---- WebRTC ----------------------------------------------------------------------------

    protected void initPeer() {
        if (peer == null) peer = new Peer(loggerApi);
    }

    /** Peers are created when the call is set up; the connection only once TURN servers are known. */
    protected void initializeCall() {
        markCreated(System.currentTimeMillis());
        initPeer();
    }

    protected void initWebRtc(List<TurnData> turnData) {
        initPeer();
        try {
            peer.createPeerConnection(turnData, this, new StatsReportCallback(this));
            peer.addLocalAudioTrack();
        } catch (IllegalStateException | LinkageError e) {
            // The media engine did not start: the server is told and the call ends as failed.
            loggerApi.logError(TAG, "media did not start (id=" + callId + "): " + e);
            forceDisconnect(MessiDisconnectCause.ERROR);
            return;
        }
        onInitWebRtc(turnData);
    }

    protected void applyTurnData(List<TurnData> turnData) { initWebRtc(turnData); }

    /** Once the connection exists: an outgoing call makes its offer, an incoming one its answer. */
    protected void onInitWebRtc(List<TurnData> turnData) { createAnswer(turnData); }

    protected void createAnswer(List<TurnData> turnData) { }

    public void onSessionDescriptionCreated(SessionDescription sdp) {
        sdpType = sdp.type.canonicalForm();
        localSdp = sdp.description;
    }

    public void onIceCandidate(IceCandidate iceCandidate) { addLocalIceCandidate(iceCandidate); }

    protected void addLocalIceCandidate(IceCandidate iceCandidate) { iceCandidates.add(iceCandidate); }

    public void onIceGatheringComplete() { iceGatheringCompleted(); }

    protected void iceGatheringCompleted() { }

    public void onRenegotiationNeeded() { renegotiationNeeded(); }

    protected void renegotiationNeeded() { }

    /** ICE connected (again): a call that was reconnecting is back. */
    public void onConnected() { iceConnected(); }

    protected void iceConnected() {
        if (callState == CallState.RECONNECTING) {
            setCallState(CallState.CONNECTED);
            callDelegate.onStateChanged(new StateObservableData(null, "RECONNECTED"));
        }
    }

    /** An accepted incoming call whose media is flowing is connected. */
    protected void onConnectionEstablished() {
        if (accepted && callState != CallState.ENDED && !isCallConnected()) {
            setCallState(CallState.CONNECTED);
            onCallAnswered();
        }
    }

    public void onIceDisconnected() {
        if (callState == CallState.CONNECTED) {
            setCallState(CallState.RECONNECTING);
            callDelegate.onStateChanged(new StateObservableData(null, "RECONNECTING"));
        }
    }

    // ---- renegotiation (ICE restart after a network change) ----------------------------------

    /** The signalling socket is back during a call: restart ICE through a renegotiation. */
    protected void onNetworkUp() {
        if (isCallConnected() && !renegotiating) startRenegotiation();
    }

    protected void startRenegotiation() {
        renegotiating = true;
        onRenegotiationStarted();
    }

    protected void onRenegotiationStarted() {
        callSignalingProtocol.emitTryRenegotiation(Long.parseLong(phoneUtils.digitsOnly(phoneNumber)), remoteAddress);
    }

    public void onRenegotiationResponse(TryCallRenegotiationResponse response) { onTryCallRenegotiation(response); }

    /** New TURN servers: restarting ICE with them makes the peer ask for renegotiation. */
    protected void onTryCallRenegotiation(TryCallRenegotiationResponse response) {
        if (peer != null) peer.restartWithTurnData(response.getTurnData());
    }

    public void handleInvalidRenegotiation(MessiServerResponse response) {
        loggerApi.logWarning(TAG, "invalidRenegotiation (id=" + callId + ")");
        renegotiating = false;
        terminateCall(MessiDisconnectCause.ERROR);
    }

    protected void onPranswerHandled() {
        if (renegotiating) onRenegotiationDone();
    }

    protected void onRemoteConnected() {
        if (renegotiating) onRenegotiationDone();
    }

    public void onRenegotiationDone() {
        renegotiating = false;
        if (callState == CallState.RECONNECTING) setCallState(CallState.CONNECTED);
        callDelegate.onStateChanged(new StateObservableData(null, "RECONNECTED"));
    }

    // ---- user actions ----------------------------------------------------------------------

    public void startCall() { }

    /** Audio flows once the call is answered; a muted call keeps its microphone off. */
    protected void startCallAudio() {
        if (peer == null) return;
        peer.setLocalAudioEnabled(!muted);
        peer.setRemoteAudioMuted(false);
    }

    public void mute() {
        muted = true;
        if (peer != null) peer.setLocalAudioEnabled(false);
        callDelegate.onStateChanged(new StateObservableData(null, "MIC_MUTE"));
    }

    public void unmute() {
        muted = false;
        if (peer != null) peer.setLocalAudioEnabled(true);
        callDelegate.onStateChanged(new StateObservableData(null, "MIC_UNMUTE"));
    }

    public void hold() { callSignalingProtocol.emitHold(callType); }

    public void unhold() { callSignalingProtocol.emitUnhold(callType); }

    public void onHoldConfirmed() {
        onHold = true;
        callDelegate.onStateChanged(new StateObservableData(null, "HOLD"));
    }

    public void onUnholdConfirmed() {
        onHold = false;
        callDelegate.onStateChanged(new StateObservableData(null, "UNHOLD"));
    }

    public void sendDtmf(String tone) { callSignalingProtocol.emitDtmf(tone, callType); }

    protected void stopRinging() { phoneUtils.enableRinger(false); }

    /** Telecom asked to silence the ringer of this call. */
    public void silence() { stopRinging(); }

    // ---- ending ----------------------------------------------------------------------------

    /** Ends the call from this side: the subclass tells the server, then the call is torn down. */
    public void hangUp(MessiDisconnectCause cause) {
        onHangUpCall(cause);
        terminateCall(cause);
    }

    protected void onHangUpCall(MessiDisconnectCause cause) { }

    public void end() { hangUp(MessiDisconnectCause.LOCAL); }

    /** Tells the server (when possible) and tears the call down at once. */
    public void forceDisconnect(MessiDisconnectCause cause) {
        hangUp(cause);
        disconnect(cause);
    }

    /** The server ended the call: our own hang-up confirmed, or the remote side left. */
    public void onCallDropped() {
        if (hangUpRequested || hungUp) disconnect(MessiDisconnectCause.LOCAL);
        else remoteHangUp();
    }

    protected void remoteHangUp() { disconnect(MessiDisconnectCause.REMOTE); }

    public void disconnect(MessiDisconnectCause cause) { terminateCall(cause); }

    protected void terminate(MessiDisconnectCause cause) { terminateCall(cause); }

    protected void endCall(MessiDisconnectCause cause) { terminateCall(cause); }

    /** Tears the call down once: ringing, timers, peer and audio stop, and observers hear HANG_UP. */
    protected synchronized void terminateCall(MessiDisconnectCause cause) {
        if (endTime != 0L) return;
        endTime = System.currentTimeMillis();
        loggerApi.logWarning(TAG, "terminateCall " + cause + " (id=" + callId + ")");
        if (disconnectCause == null) disconnectCause = cause;
        setCallState(CallState.ENDED);
        stopRinging();
        for (Runnable timeout : timeouts) handler.removeCallbacks(timeout);
        timeouts.clear();
        handler.post(() -> {
            if (peer != null) peer.closePeerConnection();
        });
        audioModeModule.setAudioMode(AudioModeModule.AudioMode.DEFAULT);
        // As a video conference ends (VideoConference.endCallWithCause): the telecom connection and the
        // in-progress service, with their call notifications, go with the call.
        TridentConnectionService service = TridentConnectionServiceManager.INSTANCE.getService();
        if (service != null) service.disconnectCall(callUUID, cause);
        ServiceCallInProgress inProgress = ServiceCallInProgressSingleton.INSTANCE.getInstance();
        if (inProgress != null) inProgress.closeCall();
        onCallEnded();
    }

    protected void onCallAnswered() { startCallAudio(); }

    protected void onAnswered() { }

    protected void onCallEnded() {
        callDelegate.onStateChanged(new StateObservableData(disconnectCause, "HANG_UP"));
    }
}
