/*
 * Builds the tree of dependency-injection containers that Dagger and Hilt assemble for the app.
 * There is a root singleton component, then retained, activity, ViewModel, fragment, service and
 * two view components, each tied to an Android lifetime by its scope annotation. Each component
 * lists the modules whose bindings it owns and the injector interfaces for the classes it can
 * fill. Children are linked to parents only through the small builder modules at the end: a
 * component that installs one of them can create that child, and the @Binds there hands the
 * child's builder to Hilt's runtime under Hilt's generic builder type. Lookups flow upward, so a
 * child sees every binding of its ancestors and never the reverse.
 */
package trident.com.dialoga.apps.trident;

import dagger.Binds;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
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

public final class TridentApplication_HiltComponents {
  /**
   * Kept private and empty so the holder cannot be created; every useful member is a static nested
   * type reached through the class name, for example TridentApplication_HiltComponents.ActivityC.
   */
  private TridentApplication_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.di.WidgetModule.class
      }
  )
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
    // Extends Hilt's ActivityComponentBuilder, which declares the setter that seeds the component
    // with its Activity and the build() call; the body is empty because Dagger implements those
    // inherited methods. ActivityCBuilderModule is installed in ActivityRetainedC, so this builder
    // is obtained from a retained component, and the activity component built from it always sits
    // under that retained component with access to its bindings. The seed must be set before
    // build(), because a Dagger builder rejects a missing required instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.CallPopUpsContainerViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.CallViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui.CallFunnelViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialogViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenSharingVideoCallViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add.AddExternalScheduleMessageViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit.EditExternalScheduleMessageViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add.AddScheduleMessageViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit.EditScheduleMessageViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.login.LoginViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.login.privacy.PrivacyPolicyViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.dial.view.DialScreenViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.im.ImLogRecordDetailViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription.ImRecordTranscriptionViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogHeaderViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryAndCallsDialogHeaderViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoTranscriptionViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.widget.ZenleLinDetailViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogHeaderViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.WidgetAudioMessageRecorderViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.BroadcastListCreateViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit.BroadcastListEditViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list.BroadcastListViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.THOTBrainTopBarActionsViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotCallPersonalizationsViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotLanguageDropDownMenuViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagesViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view.ThotCommandsViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view.SelectedFileForUploadViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.thinking.view.BotThinkingViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.CreateExternalConversationViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.ExternalDetailViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.ExternalHistoryViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialogViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck.SpellCheckViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.PhonebookViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialogViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.settings.SettingsViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.settings.about.AboutViewModelFragment_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.main.settings.logout.LogoutViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewModel_HiltModules.KeyModule.class,
          trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC through ActivityRetainedCBuilderModule. Traced through a rotation:
    // the old ActivityC is discarded and a new one is built from the same ActivityRetainedC
    // through the ActivityComponentBuilderEntryPoint this class implements. An
    // @ActivityRetainedScoped object made before rotating is therefore the very instance injected
    // after it, while @ActivityScoped objects and fragment components are made anew. The
    // retained-lifecycle entry point exposes the lifecycle of this component so that listeners can
    // run when it is finally cleared.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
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
    // Extends Hilt's FragmentComponentBuilder, which adds the fragment seed setter and build(). It
    // is reachable only from ActivityC, where FragmentCBuilderModule is installed, so a fragment
    // component cannot be made without its host activity's component. Hilt therefore requires the
    // host activity to be injectable through ActivityC as well.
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
     * Extends Hilt's ServiceComponentBuilder, which takes the Service as its seed before build().
     * SingletonC hands it out through ServiceCBuilderModule and its
     * ServiceComponentBuilderEntryPoint, so each service's component is created straight from the
     * application component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends Hilt's ViewComponentBuilder, which seeds the component with the View. It is produced
     * by ViewCBuilderModule in ActivityC and returned to Hilt's view manager through the
     * ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends Hilt's ViewWithFragmentComponentBuilder. It is bound in
     * ViewWithFragmentCBuilderModule inside FragmentC and fetched through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements, so each such component
     * is built from one specific fragment's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.CallPopUpsContainerViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.CallViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui.CallFunnelViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialogViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.language.VideoCallLanguagesViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenSharingVideoCallViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add.AddExternalScheduleMessageViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit.EditExternalScheduleMessageViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add.AddScheduleMessageViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit.EditScheduleMessageViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.login.LoginViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.login.privacy.PrivacyPolicyViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.dial.view.DialScreenViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.im.ImLogRecordDetailViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription.ImRecordTranscriptionViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogHeaderViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryAndCallsDialogHeaderViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoTranscriptionViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.widget.ZenleLinDetailViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogHeaderViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryListViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.WidgetAudioMessageRecorderViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.BroadcastListCreateViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit.BroadcastListEditViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list.BroadcastListViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.THOTBrainTopBarActionsViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotCallPersonalizationsViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotLanguageDropDownMenuViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagesViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view.ThotCommandsViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view.SelectedFileForUploadViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.thinking.view.BotThinkingViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view.LanguageTranslationDropDownMenuViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.CreateExternalConversationViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.ExternalDetailViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.ExternalHistoryViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialogViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck.SpellCheckViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.PhonebookViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialogViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.settings.SettingsViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.settings.about.AboutViewModelFragment_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.main.settings.logout.LogoutViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailViewModel_HiltModules.BindsModule.class,
          trident.com.dialoga.apps.trident.ui.common.audio.editor.di.AudioEditorModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends Hilt's ViewModelComponentBuilder, which takes the per-ViewModel seeds, such as its
    // SavedStateHandle, before build(). It is bound in ViewModelCBuilderModule inside
    // ActivityRetainedC, so every ViewModel component is created from the retained component of
    // the activity involved.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          dagger.android.AndroidInjectionModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          trident.com.dialoga.apps.trident.blockintervals.di.BlockIntervalsModule.class,
          trident.com.dialoga.apps.trident.ui.common.clipboard.di.CopyToClipboardModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.di.ProfileLanguageModule.class,
          trident.com.dialoga.apps.trident.di.BotModule.class,
          trident.com.dialoga.apps.trident.di.FlavourModule.class,
          trident.com.dialoga.apps.trident.di.JsonConverterModule.class,
          trident.com.dialoga.apps.trident.di.LoggerModule.class,
          trident.com.dialoga.apps.trident.di.LogoutModule.class,
          trident.com.dialoga.apps.trident.di.LogoutModuleBase.class,
          trident.com.dialoga.apps.trident.di.RemoteConfigModule.class,
          trident.com.dialoga.apps.trident.di.TridentRepositoryModule.class,
          trident.com.dialoga.apps.trident.di.UIMediatorModule.class,
          trident.com.dialoga.apps.trident.domain.call.lastCallSummary.di.LastCallSummaryModule.class,
          trident.com.dialoga.apps.trident.logger.di.LoggerModule.class,
          trident.com.dialoga.apps.trident.messi.di.MessiModule.class,
          trident.com.dialoga.apps.trident.mezu.di.MezuModule.class,
          trident.com.dialoga.apps.trident.services.texttranslation.di.TextTranslationModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.di.CallFunnelModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.di.CurrentCallModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di.CallLanguagesModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.di.OpenTaskModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.di.SuperSummaryModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di.CallTranscriptionsModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di.TransfersModule.class,
          trident.com.dialoga.apps.trident.ui.callHolder.video.di.VideoCallModule.class,
          trident.com.dialoga.apps.trident.ui.clipboard.di.ClipboardRepositoryModule.class,
          trident.com.dialoga.apps.trident.ui.common.audio.snackbar.di.AudioSnackBarModule.class,
          trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.di.ScheduledMessageModule.class,
          trident.com.dialoga.apps.trident.ui.llm.call.detail.di.CallLLMModule.class,
          trident.com.dialoga.apps.trident.ui.login.di.LoginModule.class,
          trident.com.dialoga.apps.trident.ui.magicwand.di.AskThotModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.calls.di.CallDetailsModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.di.CallResumeModule.class,
          trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.di.VideoTranscriptionsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di.AudioMessagesModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.channel.di.ChannelModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.di.ChatModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.di.ThotCallPersonalizationsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.di.ThotCommandsModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.di.ThotChatModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di.ThotAssistModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di.ExternalConversationCreationModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di.ExternalConversationModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.di.FileTransmissionModule.class,
          trident.com.dialoga.apps.trident.ui.main.messaging.textactions.di.TextActionsModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.add.di.AddContactModule.class,
          trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.di.EditContactModule.class,
          trident.com.dialoga.apps.trident.ui.search.conversation.di.SearchInConversationModule.class,
          trident.com.dialoga.apps.trident.ui.search.externalconversation.di.SearchInExternalConversationModule.class,
          trident.com.dialoga.apps.trident.ui.search.trident.di.SearchInTridentModule.class,
          trident.com.dialoga.apps.trident.ui.shareWith.di.ShareWithModule.class,
          trident.com.dialoga.apps.trident.ui.storm.common.di.StormModule.class,
          trident.com.dialoga.apps.trident.ui.thot.di.ThotModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, TridentApplication_GeneratedInjector,
      MessageNotificationDismissReceiver_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases Hilt's ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC
     * exposes the generic type through the retained-component builder entry point it implements,
     * so this binding is how Hilt's runtime gets from the application component to a new retained
     * component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every fragment component is created from an activity component. A
   * fragment's injected objects can therefore depend on anything that its host activity's
   * component, the retained component or the singleton component provides. Without this module in
   * ActivityC's list, Dagger would have no FragmentC.Builder to hand out there, and the
   * FragmentComponentBuilderEntryPoint that ActivityC implements could not be satisfied, so the
   * component graph would fail to build.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Aliases Hilt's ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager reads
     * the generic type through the ServiceComponentBuilderEntryPoint that SingletonC implements,
     * seeds it with the service and builds one ServiceC for that service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view component created from it sits under the activity and can
   * use activity, retained and singleton bindings, including WidgetModule's, but has no fragment
   * in its ancestry. Views that need fragment bindings are served instead by ViewWithFragmentC,
   * through the separate builder module installed in FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Aliases Hilt's ViewComponentBuilder to ViewC.Builder, which is what the
     * ViewComponentBuilderEntryPoint on ActivityC returns. ViewComponentManager uses it to seed a
     * component with the view being injected.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModel component is a child of the retained
   * component and outlives activity rotations together with it. That placement is also why
   * ViewModelC cannot see ActivityC's bindings: the two are siblings, and Dagger resolves bindings
   * only upward along the parent chain. A ViewModel asking for something bound only in
   * WidgetModule therefore fails to compile.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC a child of the fragment component, so views
   * built through it can use fragment, activity, retained and singleton bindings. This is the only
   * path by which a view reaches fragment-level objects.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, matching the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements. ViewComponentManager
     * uses it when the view it is injecting asks for fragment bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
