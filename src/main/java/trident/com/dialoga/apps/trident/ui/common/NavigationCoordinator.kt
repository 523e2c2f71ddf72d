/*
 * Holds one nullable callback slot per navigation or UI event and lets any caller fire that event
 * through a matching notify method, which runs the handler stored in the slot or does nothing if
 * the slot is empty. Handlers go into slots by direct assignment or through the navigateTo*, show*
 * and onShow* methods. Several of those methods write a slot whose name differs from their own, so
 * the pairings noted below decide which notify call reaches which handler. Each slot keeps only
 * the last handler assigned. An event sent before its handler is registered is dropped, not
 * queued.
 */
package trident.com.dialoga.apps.trident.ui.common

import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so code that injects this class in the same scope shares these slots;
 * that shared instance is what connects a notifier to a registrant.
 */
@Singleton
class NavigationCoordinator @Inject constructor() {

    /**
     * Each slot holds at most one handler, and a new assignment replaces the old one. While it is
     * null, the matching notify call has no effect.
     */
    var onCallSelected: ((CallLog) -> Unit)? = null

    var onWidgetLogSelected: ((WidgetLogRecord) -> Unit)? = null

    var onImLogSelected: ((ImLogRecord) -> Unit)? = null

    var onVideoSelected: ((VideoRecord) -> Unit)? = null

    var onChatOpen: ((String) -> Unit)? = null

    var onChatDetail: ((String) -> Unit)? = null

    var onChatInfo: ((String) -> Unit)? = null

    var onChatMedia: ((String) -> Unit)? = null
    var onChatSearch: ((String) -> Unit)? = null

    var onChatSettings: ((String) -> Unit)? = null

    var onUserChat: ((String) -> Unit)? = null

    var onUserMessage: ((String) -> Unit)? = null

    var onUserForward: ((String) -> Unit)? = null

    var onUserMention: ((String) -> Unit)? = null

    var onTextShare: ((String) -> Unit)? = null

    var onUserProfile: ((String) -> Unit)? = null

    var onPhoneNumber: ((String) -> Unit)? = null

    var onRemoteUserSelected: ((String) -> Unit)? = null

    var onContactCall: ((String) -> Unit)? = null

    var onCallStarted: (() -> Unit)? = null

    var onVideoStarted: (() -> Unit)? = null

    /**
     * notifyTranscriptionSelected passes the call, the event list and the index to this handler
     * unchanged.
     */
    var onTranscriptionSelected: ((CallLog, List<TranscriptionEvent>, Int) -> Unit)? =
        null
    var onVideoAction : ((VideoRecord, Int) -> Unit)? = null

    var onMessageSelected : ((String) -> Unit)? = null

    var onTranscriptionOpened: (() -> Unit)? = null

    var onForwardDestination: ((ForwardDestination) -> Unit)? = null

    var onContactSelected: ((String) -> Unit)? = null

    var onWidgetSelected: ((String) -> Unit)? = null

    var onIndexSelected: ((Int) -> Unit)? = null

    /**
     * ?.invoke runs the handler only when one is stored; with a null slot the expression yields
     * null and nothing else happens. Every notify method here follows this pattern.
     */
    fun notifyWidgetLogSelected(record: WidgetLogRecord) {

        onWidgetLogSelected?.invoke(record)
    }

    fun notifyImLogSelected(record: ImLogRecord) {

        onImLogSelected?.invoke(record)
    }

    fun notifyVideoSelected(record: VideoRecord) {

        onVideoSelected?.invoke(record)
    }
    fun notifyCallSelected(call: CallLog) {
        onCallSelected?.invoke(call)
    }

    /**
     * navigateToThotAssistCall stores its handler in onUserProfile, so this call runs that
     * handler.
     */
    fun notifyUserProfile(uid: String) {
        onUserProfile?.invoke(uid)
    }


    fun notifyChatOpen(chatId: String) {
        onChatOpen?.invoke(chatId)
    }

    fun notifyChatSettings(chatId: String) {
        onChatSettings?.invoke(chatId)
    }

    fun notifyChatDetail(chatId: String) {
        onChatDetail?.invoke(chatId)
    }

    fun notifyChatInfo(chatId: String) {

        onChatInfo?.invoke(chatId)
    }

    fun notifyChatMedia(chatId: String) {

        onChatMedia?.invoke(chatId)
    }

    fun notifyChatSearch(chatId: String) {

        onChatSearch?.invoke(chatId)
    }

    /**
     * Reaches the handler given to navigateToThotAssistWidgetLog, which writes onUserChat.
     */
    fun notifyUserChat(uid: String) {
        onUserChat?.invoke(uid)
    }

    /**
     * Reaches the handler given to showCallResumeEmail.
     */
    fun notifyUserMessage(uid: String) {
        onUserMessage?.invoke(uid)
    }

    /**
     * Reaches the handler given to showStormDetail.
     */
    fun notifyUserForward(uid: String) {
        onUserForward?.invoke(uid)
    }

    /**
     * Reaches the handler given to showCallLLM.
     */
    fun notifyUserMention(uid: String) {

        onUserMention?.invoke(uid)
    }

    /**
     * Reaches the handler given to showToast, which writes onTextShare.
     */
    fun notifyTextShare(text: String) {

        onTextShare?.invoke(text)
    }

    /**
     * Reaches the handler given to navigateToThotAssistMemberChat.
     */
    fun notifyRemoteUserSelected(remoteUserId: String) {
        onRemoteUserSelected?.invoke(remoteUserId)
    }

    /**
     * Reaches the handler given to showResourceToast, which takes this Int.
     */
    fun notifyIndexSelected(index: Int) {
        onIndexSelected?.invoke(index)
    }

    /**
     * Reaches the handler given to showIncomingCallScreenShare, which writes onHistoryOpened.
     */
    fun notifyHistoryOpened() {
        onHistoryOpened?.invoke()
    }

    var onHistoryOpened: (() -> Unit)? = null

    /**
     * Reaches the handler given to navigateToTHOTChat.
     */
    fun notifyCallStarted() {
        onCallStarted?.invoke()
    }

    /**
     * Reaches the handler given to navigateToThotAssist.
     */
    fun notifyVideoStarted() {
        onVideoStarted?.invoke()
    }

    /**
     * Reaches the handler given to navigateToThotAssistImLog, which writes onContactCall.
     */
    fun notifyContactCall(uid: String) {
        onContactCall?.invoke(uid)
    }

    fun notifyContactSelected(contactId: String) {

        onContactSelected?.invoke(contactId)
    }

    fun notifyVideoAction(call : VideoRecord, index: Int){

        onVideoAction?.invoke(call, index)
    }

    fun notifyTranscriptionOpened() {
        onTranscriptionOpened?.invoke()
    }

    fun notifyTranscriptionSelected(call: CallLog, transcription: List<TranscriptionEvent>, index: Int) {
        onTranscriptionSelected?.invoke(call, transcription, index)
    }

    fun notifyForwardDestination(destination: ForwardDestination){
        onForwardDestination?.invoke(destination)
    }

    /**
     * Reaches the handler given to onShowMagicWandResults.
     */
    fun notifyMessageSelected(messageId: String){
        onMessageSelected?.invoke(messageId)
    }

    /**
     * Reaches the handler given to navigateToThotAssistExternalConversationChat.
     */
    fun notifyConversationSelected(convId: String){
        onConversationSelected?.invoke(convId)
    }

    var onConversationSelected: ((String) -> Unit)? = null

    var onWidgetOpened: (() -> Unit)? = null

    var onRetry: (() -> Unit)? = null

    var onCancel: (() -> Unit)? = null

    fun notifyWidgetOpened() {
        onWidgetOpened?.invoke()
    }

    /**
     * Shares its handler with notifyChatOpen when both slots were set by navigateToWidgetChat.
     */
    fun notifyWidgetSelected(widgetId: String) {
       onWidgetSelected?.invoke(widgetId)
    }

    var onSettingsOpened: (() -> Unit)? = null

    /**
     * Reaches the handler given to showHallesCall, which writes onSettingsOpened.
     */
    fun notifySettingsOpened() {
        onSettingsOpened?.invoke()
    }

    fun notifyPhoneNumber(number: String) {
        onPhoneNumber?.invoke(number)
    }

    /**
     * Reaches the handler given to showInitExternalConversation, which writes onMainOpened.
     */
    fun notifyMainOpened() {
        onMainOpened?.invoke()
    }

    var onMainOpened: (() -> Unit)? = null

    // MainFragment registers its screen handlers through these; each sets the callback that the
    // matching notify method runs.
    fun navigateToWidgetChat(handler: (String) -> Unit) {
        // The same lambda goes into two slots, so notifyChatOpen and notifyWidgetSelected both run
        // it. Calling this again replaces both slots together.
        onChatOpen = handler
        onWidgetSelected = handler
    }

    /**
     * Run by notifyChatDetail; the next two are run by notifyChatInfo and notifyChatSettings.
     */
    fun navigateToAudioWidgetChat(handler: (String) -> Unit) { onChatDetail = handler }

    fun navigateToVideoWidgetChat(handler: (String) -> Unit) { onChatInfo = handler }

    fun navigateToMezuChat(handler: (String) -> Unit) { onChatSettings = handler }

    fun navigateToTHOTChat(handler: () -> Unit) { onCallStarted = handler }

    fun navigateToThotAssist(handler: () -> Unit) { onVideoStarted = handler }

    fun navigateToThotAssistMemberChat(handler: (String) -> Unit) { onRemoteUserSelected = handler }

    fun navigateToThotAssistExternalConversationChat(handler: (String) -> Unit) { onConversationSelected = handler }

    var onThotAssistWidgetChat: ((String) -> Unit)? = null

    fun navigateToThotAssistWidgetChat(handler: (String) -> Unit) { onThotAssistWidgetChat = handler }

    fun navigateToThotAssistCall(handler: (String) -> Unit) { onUserProfile = handler }

    fun navigateToThotAssistWidgetLog(handler: (String) -> Unit) { onUserChat = handler }

    fun navigateToThotAssistImLog(handler: (String) -> Unit) { onContactCall = handler }

    var onChannelChat: ((String) -> Unit)? = null

    fun navigateToChannelChat(handler: (String) -> Unit) { onChannelChat = handler }

    /**
     * Run by notifyChatSearch.
     */
    fun navigateToExternalConversationChat(handler: (String) -> Unit) { onChatSearch = handler }

    /**
     * Run by notifyPhoneNumber.
     */
    fun navigateToDial(handler: (String) -> Unit) { onPhoneNumber = handler }

    fun navigateToWidgetExternalHistory(handler: () -> Unit) { onWidgetOpened = handler }

    fun showToast(handler: (String) -> Unit) { onTextShare = handler }

    fun showResourceToast(handler: (Int) -> Unit) { onIndexSelected = handler }

    fun showInitExternalConversation(handler: () -> Unit) { onMainOpened = handler }

    /**
     * Run by notifyCallSelected; the next three are run by notifyVideoSelected,
     * notifyWidgetLogSelected and notifyImLogSelected.
     */
    fun showShowCallLog(handler: (CallLog) -> Unit) { onCallSelected = handler }

    fun showVideoRecord(handler: (VideoRecord) -> Unit) { onVideoSelected = handler }

    fun showZenleLin(handler: (WidgetLogRecord) -> Unit) { onWidgetLogSelected = handler }

    fun showIMRecord(handler: (ImLogRecord) -> Unit) { onImLogSelected = handler }

    fun showHallesCall(handler: () -> Unit) { onSettingsOpened = handler }

    var onCallScreenShare: (() -> Unit)? = null

    fun showCallScreenShare(handler: () -> Unit) { onCallScreenShare = handler }

    fun showIncomingCallScreenShare(handler: () -> Unit) { onHistoryOpened = handler }

    var onIncomingHallesCall: (() -> Unit)? = null

    fun showIncomingHallesCall(handler: () -> Unit) { onIncomingHallesCall = handler }

    fun showStormDetail(handler: (String) -> Unit) { onUserForward = handler }

    fun showCallLLM(handler: (String) -> Unit) { onUserMention = handler }

    fun showCallResumeEmail(handler: (String) -> Unit) { onUserMessage = handler }

    var onMagicWand: (() -> Unit)? = null

    /**
     * Despite its on prefix, this method registers a handler; it does not fire one.
     */
    fun onShowMagicWand(handler: () -> Unit) { onMagicWand = handler }

    fun onShowMagicWandResults(handler: (String) -> Unit) { onMessageSelected = handler }

    /**
     * Run by notifyContactSelected.
     */
    fun showContactDetail(handler: (String) -> Unit) { onContactSelected = handler }

    /**
     * Registers the handler that notifyForwardDestination runs.
     */
    fun show(handler: (ForwardDestination) -> Unit) { onForwardDestination = handler }
}
