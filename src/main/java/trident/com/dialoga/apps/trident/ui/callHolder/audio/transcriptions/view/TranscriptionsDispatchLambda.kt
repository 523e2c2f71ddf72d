/*
 * Routes one incoming argument to one of many UI or view-model handlers, chosen by the integer
 * kind given at construction. The receiver and the argument are both cast to the types that kind
 * expects. Most branches call a handler and return Unit. Kind 1 instead returns a cached paging
 * LiveData, and kinds 2–4, 6, 10–12, 16, 17, 19, 24, 28 and the fallback return whatever their
 * handler returns. The list-building kinds (0, 5, 22, 25) expect a LazyListScope and append items
 * to it, and kind 27 ends an activity with a result.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData

import app.dialoga.io.hallesKit.video.call.CallbackDispatcher
import app.dialoga.io.hallesKit.video.model.client.RoomInfo

import trident.com.dialoga.apps.trident.infrastructure.data.room.im.ValueMapper
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialogViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.ScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsConfirmSendInviteDialogState
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsInviteContent
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsInviteDefaultKeys
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsInviteItems
import trident.com.dialoga.apps.trident.ui.common.VideoFragment
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit.EditExternalScheduleMessageFragment
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit.EditScheduleMessageFragment
import trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionDialog
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryMapper
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.WidgetAudioMessageRecorderViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.DownloadAndOpenMediaFileUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotLanguageDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagesViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotPersonalizationViewState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistContent
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistItems
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistKeys
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageResource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.ExternalHistoryFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransfersListState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalGroupContent
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalGroupItems
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalGroupKeys
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalMemberContent
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalMemberItems
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalMemberKeys
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationActivity
import trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesListFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck.SpellCheckViewModel
import trident.com.dialoga.apps.trident.utils.Event

/**
 * The receiver and kind must be paired at construction so that the receiver's type matches the
 * branch that kind selects. Both are public and fixed for the life of the object, so each instance
 * always takes the same branch.
 */
class TranscriptionsDispatchLambda(val receiver: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts without checking, so a receiver or argument of the wrong type throws
     * ClassCastException. Any kind outside 0–28, including a negative one, falls into the
     * spell-check branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Expanded form of LazyColumn's items(list, key, contentType) { ... }
            val scope = p1 as LazyListScope
            // The list is read from the state on each call, and its size is captured once below,
            // so the item count matches the list as it was at this moment.
            val list = (receiver as RealTimeCallTranscriptionViewState).transcriptions
            // Keys and content types get separate mapper instances, but both are built over the
            // same list, so a given item position resolves against the same element in each.
            val keyMapper = ValueMapper(4)
            val contentTypeMapper = ValueMapper(5)
            val size = list.size
            val keys = RealTimeTranscriptionKeys(keyMapper, list)
            val contentTypes = RealTimeTranscriptionContentTypes(contentTypeMapper, list)
            val content = RealTimeTranscriptionContent(list)
            // LazyListScope.items takes the count, an index-to-key function, an
            // index-to-content-type function and the item composable. The same composable-lambda
            // key is used in every list-building branch here.
            scope.items(size, keys, contentTypes, composableLambdaInstance(-632812321, true, content))
            Unit
        }
        1 -> {
            val query = p1 as String
            val model = receiver as TransferenceDialogViewModel
            // The paging source factory runs each time the Pager needs a fresh source, for example
            // on refresh, so every source is built for the same query and view model.
            val pager = Pager(
                PagingConfig(pageSize = 50),
                pagingSourceFactory = CallbackDispatcher(13, query, model)
            )
            // cachedIn keeps loaded pages in the view model's scope until it is cleared. This
            // LiveData is the value invoke returns for kind 1, so the caller must cast it.
            pager.liveData.cachedIn(model.viewModelScope)
        }
        2 -> IncomingScreenSharingVideoConference.updateRoomInfo(receiver as IncomingScreenSharingVideoConference, p1 as RoomInfo)
        3 -> ScreenSharingVideoConference.handleRoomInfo(receiver as ScreenSharingVideoConference, p1 as RoomInfo)
        4 -> VideoConference.handleRoomInfo(receiver as VideoConference, p1 as RoomInfo)
        5 -> {
            // Expanded form of items(list) { ... } without a key
            val scope = p1 as LazyListScope
            // Participants are read from the dialog state at call time, so the rows reflect the
            // state passed as receiver.
            val list = (receiver as AddParticipantsConfirmSendInviteDialogState).participants
            val defaultContentType = AddParticipantsInviteDefaultKeys
            val size = list.size
            val contentTypes = AddParticipantsInviteItems(defaultContentType, list)
            val content = AddParticipantsInviteContent(list)
            // With a null key, Compose keys items by position, so reordering participants can move
            // remembered row state onto a different participant.
            scope.items(size, null, contentTypes, composableLambdaInstance(-632812321, true, content))
            Unit
        }
        6 -> VideoFragment.handleBackPress(receiver as VideoFragment, p1 as OnBackPressedCallback)
        7 -> {
            (receiver as EditExternalScheduleMessageFragment).listener?.finish()
            Unit
        }
        8 -> {
            val event = p1 as Event<*>
            // Comparing with true means a null or false result from consume skips the dismiss, as
            // does a true result that is not the first.
            if (event.consume() == true) {
                (receiver as ChangeStatusPopupFragment).dismiss()
            }
            Unit
        }
        9 -> {
            (receiver as EditScheduleMessageFragment).listener?.finish()
            Unit
        }
        // The list arrives untyped, and its elements are not checked here.
        10 -> ZenleLinTranscriptionDialog.updateTranscriptions(receiver as ZenleLinTranscriptionDialog, p1 as List<*>)
        // The Boolean argument is passed straight through, and its meaning is left to
        // MainFragment.
        11 -> MainFragment.runPendingCallback(receiver as MainFragment, p1 as Boolean)
        12 -> DialPhoneFragment.setNumberText(receiver as DialPhoneFragment, p1 as String)
        13 -> {
            (receiver as WidgetNotesDialogViewModel).setNoteText(p1 as String)
            Unit
        }
        14 -> {
            (receiver as WidgetAudioMessageRecorderViewModel).beginSeek(p1 as Float)
            Unit
        }
        15 -> {
            (receiver as AudioMessageRecorderViewModel).beginSeek(p1 as Float)
            Unit
        }
        16 -> ChannelListViewDialogFragment.dismissWithChannel(receiver as ChannelListViewDialogFragment, p1 as Channel)
        17 -> DownloadAndOpenMediaFileUseCase.openExternalUri(receiver as DownloadAndOpenMediaFileUseCase, p1 as Uri)
        18 -> {
            (receiver as ThotLanguageDropDownMenuViewModel).selectLanguage((p1 as LanguageResource).iso639)
            Unit
        }
        // The argument p1 is ignored here, so callers may pass anything, including null.
        19 -> ThotMessagesViewModel.onEditTextStateChanged(receiver as ThotMessagesViewModel)
        20 -> {
            @Suppress("UNCHECKED_CAST")
            (receiver as MutableState<String>).value = p1 as String
            Unit
        }
        21 -> {
            (receiver as THOTAssistPersonalizationsDropDownMenuViewModel).selectPersonalization((p1 as ThotPersonalizationViewState).destination)
            Unit
        }
        22 -> {
            val scope = p1 as LazyListScope
            val list = (receiver as THOTAssistChatMessages).messages
            val keyMapper = ImSummaryMapper(6)
            val contentTypeMapper = ImSummaryMapper(7)
            val size = list.size
            val keys = ThotAssistKeys(keyMapper, list)
            val contentTypes = ThotAssistItems(contentTypeMapper, list)
            val content = ThotAssistContent(list)
            // This follows the same pattern as kind 0, but uses mapper instances 6 and 7 over the
            // assistant messages.
            scope.items(size, keys, contentTypes, composableLambdaInstance(-632812321, true, content))
            Unit
        }
        23 -> {
            (receiver as LanguageTranslationDropDownMenuViewModel).changeLanguage((p1 as LanguageResource).iso3166)
            Unit
        }
        24 -> ExternalHistoryFragment.onWidgetRecordsChanged(receiver as ExternalHistoryFragment, p1 as List<*>)
        25 -> {
            val scope = p1 as LazyListScope
            val state = receiver as ExternalConversationTransfersListState
            val members = state.members
            val memberKeyMapper = ImSummaryMapper(12)
            val memberContentTypeMapper = ImSummaryMapper(13)
            val memberCount = members.size
            val memberKeys = ExternalMemberKeys(memberKeyMapper, members)
            val memberContentTypes = ExternalMemberItems(memberContentTypeMapper, members)
            val memberContent = ExternalMemberContent(members)
            // Members are appended first, so they appear above groups in the same lazy list. Each
            // items call indexes its own list from zero.
            scope.items(memberCount, memberKeys, memberContentTypes, composableLambdaInstance(-632812321, true, memberContent))
            // Members and groups share one lazy list, so their keys must be unique across both
            // sets. Compose rejects duplicate keys in a single list.
            val groups = state.groups
            val groupKeyMapper = ImSummaryMapper(14)
            val groupContentTypeMapper = ImSummaryMapper(15)
            val groupCount = groups.size
            val groupKeys = ExternalGroupKeys(groupKeyMapper, groups)
            val groupContentTypes = ExternalGroupItems(groupContentTypeMapper, groups)
            val groupContent = ExternalGroupContent(groups)
            // Groups use their own mapper instances, 14 and 15, separate from the members' 12 and
            // 13.
            scope.items(groupCount, groupKeys, groupContentTypes, composableLambdaInstance(-632812321, true, groupContent))
            Unit
        }
        26 -> {
            (receiver as ExternalConversationLanguageTranslationDropDownMenuViewModel).onLanguageSelected((p1 as LanguageResource).iso639)
            Unit
        }
        27 -> {
            @Suppress("UNCHECKED_CAST")
            val uris = ArrayList(p1 as List<Uri>)
            val activity: Activity = receiver as MultiMediaPrevisualizationActivity
            val intent = Intent()
            // The activity that receives the result must read it back under this same extra key.
            intent.putParcelableArrayListExtra("RESULT_URIS", uris)
            // The result is set before finish, so the calling activity receives RESULT_OK along
            // with the URIs when this one closes.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            Unit
        }
        // Kind 28 passes the untyped list to the fragment's static update helper. Every kind not
        // matched above falls through to the spell-check handler, which expects a Result.
        28 -> ScheduledMessagesListFragment.updateMessageList(receiver as ScheduledMessagesListFragment, p1 as List<*>)
        else -> SpellCheckViewModel.handleSpellCheckResult(receiver as SpellCheckViewModel, p1 as Result<*>)
    }
}
