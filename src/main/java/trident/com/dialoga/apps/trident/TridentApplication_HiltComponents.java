package trident.com.dialoga.apps.trident;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import io.dialoga.barcodereader.BarcodeCaptureDialog_GeneratedInjector;

import javax.inject.Singleton;

import trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService_GeneratedInjector;
import trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationListenerService_GeneratedInjector;
import trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationRegistrationService_GeneratedInjector;
import trident.com.dialoga.apps.trident.receivers.MessageNotificationDismissReceiver_GeneratedInjector;
import trident.com.dialoga.apps.trident.services.NotificationActionService_GeneratedInjector;
import trident.com.dialoga.apps.trident.services.ServiceCallInProgress_GeneratedInjector;
import trident.com.dialoga.apps.trident.services.ServiceVideoCallInProgress_GeneratedInjector;
import trident.com.dialoga.apps.trident.services.VideoCallInProgressService_GeneratedInjector;
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.MainActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.RoutingActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.AudioDeviceSelectorDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui.CallFunnelDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf.DialDtmfFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.notes.CallNotesDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view.PaymentDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService.VideoNotificationActionService_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenShareVideoConferenceActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenSharingVideoCallFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoConferenceActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.VideoFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.pickers.DatePickerFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.pickers.TimePickerFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFilePopupFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsPopupFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.thot.UploadThotFilePopupFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.forward.ForwardMessageDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.login.LoginActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.login.WaitingDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.login.privacy.PrivacyPolicyDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandResultsActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandResultsFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.dial.countrySelection.CountrySelectionFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.dial.view.CountryPrefixesActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPadFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.CallLogDetailFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view.SendCallResumeEmailDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.CallTranscriptionDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.ImLogRecordDetailFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription.ImRecordTranscriptionDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.IMNotesDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoParticipantsDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoCallTranscriptionDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.ZenleLinDetailFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListsDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.BroadcastListsCreateFragmentDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit.BroadcastListsEditFragmentDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list.BroadcastListsFragmentDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send.BroadcastListsSendFragmentDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.MainChannelMessagingFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotCallPersonalizationsPopupFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagingFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.ThotAssistCallActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.ThotAssistCallFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog.ThotAssistExternalConversationLogActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog.ThotAssistExternalConversationLogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation.ThotAssistExternalConversationActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation.ThotAssistExternalConversationFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member.ThotAssistMemberActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member.ThotAssistMemberFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget.ThotAssistWidgetActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget.ThotAssistWidgetFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog.ThotAssistWidgetLogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.CreateExternalConversationFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalWidgetDataFragmentDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalWidgetDetailFragmentDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalWidgetHistoryDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.ExternalDataFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.ExternalDetailFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.ExternalHistoryFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransferDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesListFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.phonebook.PhonebookFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui.EditPhonebookContactDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.settings.ContactManagementFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.settings.MainMenuSettingsFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.settings.about.MainMenuAboutActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.settings.about.MainMenuAboutFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.main.settings.logout.LogoutDialog_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareActivity_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewFragment_GeneratedInjector;
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailFragment_GeneratedInjector;

/**
 * Holds the whole component graph for the application as nested types. It has no state of its own
 * and its constructor is private, so it is never instantiated.
 */
public final class TridentApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only the nested types are used.
   */
  private TridentApplication_HiltComponents() {
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, 
      ViewComponentManager.ViewComponentBuilderEntryPoint, 
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      RoutingActivity_GeneratedInjector,
      CallActivity_GeneratedInjector,
      AddParticipantsToVideoCallActivity_GeneratedInjector,
      IncomingScreenSharingVideoActivity_GeneratedInjector,
      IncomingVideoActivity_GeneratedInjector,
      ScreenShareVideoConferenceActivity_GeneratedInjector,
      VideoConferenceActivity_GeneratedInjector,
      IncomingWidgetCallActivity_GeneratedInjector,
      CallLLMActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MagicWandActivity_GeneratedInjector,
      MagicWandResultsActivity_GeneratedInjector,
      CountryPrefixesActivity_GeneratedInjector,
      ThotAssistCallActivity_GeneratedInjector,
      ThotAssistExternalConversationLogActivity_GeneratedInjector,
      ThotAssistExternalConversationActivity_GeneratedInjector,
      ThotAssistMemberActivity_GeneratedInjector,
      ThotAssistActivity_GeneratedInjector,
      ThotAssistWidgetActivity_GeneratedInjector,
      ThotAssistWidgetLogActivity_GeneratedInjector,
      MainExternalMessagingActivity_GeneratedInjector,
      MultiMediaPrevisualizationActivity_GeneratedInjector,
      ContactDetailActivity_GeneratedInjector,
      MainMenuAboutActivity_GeneratedInjector,
      ExternalShareActivity_GeneratedInjector {
    // Implemented by Dagger. Hilt's ActivityComponentManager supplies the Activity instance
    // through this builder and then calls build(). The interface must stay empty and extend
    // ActivityComponentBuilder so that Hilt can call it without knowing this class.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Built from SingletonC through the retained builder entry point declared there. The builder
     * takes no Android instance of its own.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, 
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, 
      GeneratedComponent,
      BarcodeCaptureDialog_GeneratedInjector,
      AudioDeviceSelectorDialog_GeneratedInjector,
      CallFunnelDialogFragment_GeneratedInjector,
      DialDtmfFragment_GeneratedInjector,
      CallNotesDialog_GeneratedInjector,
      PaymentDialog_GeneratedInjector,
      TransferenceDialog_GeneratedInjector,
      AddParticipantsToVideoCallFragment_GeneratedInjector,
      IncomingScreenSharingVideoFragment_GeneratedInjector,
      IncomingVideoFragment_GeneratedInjector,
      ScreenSharingVideoCallFragment_GeneratedInjector,
      VideoCallFragment_GeneratedInjector,
      ContactActionsDialog_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      ExternalScheduleMessageFragment_GeneratedInjector,
      DatePickerFragment_GeneratedInjector,
      TimePickerFragment_GeneratedInjector,
      ChangeStatusPopupFragment_GeneratedInjector,
      UploadFilePopupFragment_GeneratedInjector,
      UploadFileWithShortcutsPopupFragment_GeneratedInjector,
      UploadThotFilePopupFragment_GeneratedInjector,
      ScheduleMessageFragment_GeneratedInjector,
      ZenleLinTranscriptionDialog_GeneratedInjector,
      MainFragment_GeneratedInjector,
      ForwardMessageDialog_GeneratedInjector,
      IncomingWidgetCallFragment_GeneratedInjector,
      CallLLMDialogFragment_GeneratedInjector,
      WaitingDialog_GeneratedInjector,
      PrivacyPolicyDialog_GeneratedInjector,
      MagicWandFragment_GeneratedInjector,
      MagicWandResultsFragment_GeneratedInjector,
      CountrySelectionFragment_GeneratedInjector,
      DialPadFragment_GeneratedInjector,
      DialPhoneFragment_GeneratedInjector,
      CallLogDetailFragment_GeneratedInjector,
      CallSummaryViewDialogFragment_GeneratedInjector,
      SendCallResumeEmailDialogFragment_GeneratedInjector,
      CallTranscriptionDialogFragment_GeneratedInjector,
      ImLogRecordDetailFragment_GeneratedInjector,
      ImRecordTranscriptionDialog_GeneratedInjector,
      IMNotesDialog_GeneratedInjector,
      ImSummaryViewDialogFragment_GeneratedInjector,
      VideoParticipantsDialog_GeneratedInjector,
      VideoRecordDetailFragment_GeneratedInjector,
      VideoCallSummaryViewDialogFragment_GeneratedInjector,
      VideoCallTranscriptionDialogFragment_GeneratedInjector,
      ZenleLinDetailFragment_GeneratedInjector,
      WidgetNotesDialog_GeneratedInjector,
      WidgetSummaryViewDialogFragment_GeneratedInjector,
      TotalHistoryListFragment_GeneratedInjector,
      BroadcastListsDialog_GeneratedInjector,
      BroadcastListsCreateFragmentDialog_GeneratedInjector,
      BroadcastListsEditFragmentDialog_GeneratedInjector,
      BroadcastListsFragmentDialog_GeneratedInjector,
      BroadcastListsSendFragmentDialog_GeneratedInjector,
      ChannelListViewDialogFragment_GeneratedInjector,
      MainChannelMessagingFragment_GeneratedInjector,
      MainMessagingFragment_GeneratedInjector,
      ThotCallPersonalizationsPopupFragment_GeneratedInjector,
      ThotMessagingFragment_GeneratedInjector,
      ThotAssistCallFragment_GeneratedInjector,
      ThotAssistExternalConversationLogFragment_GeneratedInjector,
      ThotAssistExternalConversationFragment_GeneratedInjector,
      ThotAssistMemberFragment_GeneratedInjector,
      ThotAssistFragment_GeneratedInjector,
      ThotAssistWidgetFragment_GeneratedInjector,
      ThotAssistWidgetLogFragment_GeneratedInjector,
      CreateExternalConversationFragment_GeneratedInjector,
      ExternalWidgetDataFragmentDialog_GeneratedInjector,
      ExternalWidgetDetailFragmentDialog_GeneratedInjector,
      ExternalWidgetHistoryDialog_GeneratedInjector,
      MainExternalMessagingFragment_GeneratedInjector,
      ExternalDataFragment_GeneratedInjector,
      ExternalDetailFragment_GeneratedInjector,
      ExternalHistoryFragment_GeneratedInjector,
      ExternalConversationTransferDialogFragment_GeneratedInjector,
      ExternalConversationListViewDialogFragment_GeneratedInjector,
      NoteEditorDialogFragment_GeneratedInjector,
      WidgetShortcutsDialog_GeneratedInjector,
      WidgetTransferenceDialog_GeneratedInjector,
      MainWidgetMessagingFragment_GeneratedInjector,
      ImContactsFragment_GeneratedInjector,
      ScheduledMessagesListFragment_GeneratedInjector,
      PhonebookFragment_GeneratedInjector,
      AddPhonebookContactDialog_GeneratedInjector,
      PhonebookDetailFragment_GeneratedInjector,
      DeletePhonebookContactDialog_GeneratedInjector,
      EditPhonebookContactDialog_GeneratedInjector,
      ContactDetailFragment_GeneratedInjector,
      ContactManagementFragment_GeneratedInjector,
      MainMenuSettingsFragment_GeneratedInjector,
      MainMenuAboutFragment_GeneratedInjector,
      LogoutDialog_GeneratedInjector,
      SearchInConversationFragment_GeneratedInjector,
      SearchInExternalConversationFragment_GeneratedInjector,
      SearchInThotFragment_GeneratedInjector,
      ExternalShareFragment_GeneratedInjector,
      StormCallPreviewFragment_GeneratedInjector,
      StormContactDetailViewFragment_GeneratedInjector,
      StormCallRecordContactDetailFragment_GeneratedInjector {
    // Hilt's FragmentComponentManager passes the Fragment instance into this builder before
    // calling build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      LogoutService_GeneratedInjector,
      FcmNotificationListenerService_GeneratedInjector,
      FcmNotificationRegistrationService_GeneratedInjector,
      NotificationActionService_GeneratedInjector,
      ServiceCallInProgress_GeneratedInjector,
      ServiceVideoCallInProgress_GeneratedInjector,
      VideoCallInProgressService_GeneratedInjector,
      TridentConnectionService_GeneratedInjector,
      VideoNotificationActionService_GeneratedInjector {
    /**
     * Hilt's ServiceComponentManager passes the Service instance into this builder. That manager
     * reaches the builder through the entry point declared on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for views whose injection is attached to an activity. It is created from ActivityC
   * through the view builder entry point, so these views cannot see fragment bindings. No view
   * injector interfaces are listed, so no view is injected here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Hilt's ViewComponentManager passes the View instance into this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Hilt's ViewComponentManager passes the View instance into this builder, reached through the
     * entry point on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * HiltViewModelFactory supplies the SavedStateHandle and the retained lifecycle to this
     * builder for each view model it creates.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, TridentApplication_GeneratedInjector,
      MessageNotificationDismissReceiver_GeneratedInjector {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
  }
}
