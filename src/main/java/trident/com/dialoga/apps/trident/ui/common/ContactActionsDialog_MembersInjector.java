/*
 * Field injector for ContactActionsDialog that holds one provider for each of thirteen
 * dependencies. When injectMembers runs, it pulls a value from each provider and assigns it
 * straight to the matching field of the dialog. The per-field static methods do the assignments
 * and are public, so each can set a single field without the others. Provider values are fetched
 * at injection time, not at construction, so a dialog injected twice gets fresh lookups each time.
 */
package trident.com.dialoga.apps.trident.ui.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.CanUser;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.AudioCallState;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.AttendedTransferUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.UnattendedTransferUseCase;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;

/**
 * The empty qualifier list means no injected field here carries a qualifier, so each is matched by
 * its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactActionsDialog_MembersInjector implements MembersInjector<ContactActionsDialog> {
  // One provider per injected field; holding providers rather than values defers every lookup to
  // injectMembers.
  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CanUser> canUserProvider;

  private final Provider<IMContactListDataSource> contactListDataSourceProvider;

  private final Provider<MessiClient> messiClientProvider;

  private final Provider<AudioCallState> audioCallStateProvider;

  private final Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<CopyToClipboard> copyToClipboardProvider;

  private final Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider;

  private final Provider<AttendedTransferUseCase> attendedTransferUseCaseProvider;

  private final Provider<UnattendedTransferUseCase> unattendedTransferUseCaseProvider;

  private final Provider<TCallUseCase> tCallUseCaseProvider;

  // The thirteen argument types are all distinct, so a misordered call fails to compile instead of
  // wiring the wrong dependency.
  public ContactActionsDialog_MembersInjector(Provider<TridentScope> tridentScopeProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<IMContactListDataSource> contactListDataSourceProvider, Provider<MessiClient> messiClientProvider, Provider<AudioCallState> audioCallStateProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<CopyToClipboard> copyToClipboardProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider, Provider<AttendedTransferUseCase> attendedTransferUseCaseProvider, Provider<UnattendedTransferUseCase> unattendedTransferUseCaseProvider, Provider<TCallUseCase> tCallUseCaseProvider) {
    this.tridentScopeProvider = tridentScopeProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.canUserProvider = canUserProvider;
    this.contactListDataSourceProvider = contactListDataSourceProvider;
    this.messiClientProvider = messiClientProvider;
    this.audioCallStateProvider = audioCallStateProvider;
    this.groupMemberStatusDataSourceProvider = groupMemberStatusDataSourceProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
    this.makeOutgoingAudioCallUseCaseProvider = makeOutgoingAudioCallUseCaseProvider;
    this.attendedTransferUseCaseProvider = attendedTransferUseCaseProvider;
    this.unattendedTransferUseCaseProvider = unattendedTransferUseCaseProvider;
    this.tCallUseCaseProvider = tCallUseCaseProvider;
  }

  // Same signature as the constructor, but the result is typed as the MembersInjector interface
  // for callers.
  public static MembersInjector<ContactActionsDialog> create(Provider<TridentScope> tridentScopeProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<IMContactListDataSource> contactListDataSourceProvider, Provider<MessiClient> messiClientProvider, Provider<AudioCallState> audioCallStateProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<CopyToClipboard> copyToClipboardProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider, Provider<AttendedTransferUseCase> attendedTransferUseCaseProvider, Provider<UnattendedTransferUseCase> unattendedTransferUseCaseProvider, Provider<TCallUseCase> tCallUseCaseProvider) {
    return new ContactActionsDialog_MembersInjector(tridentScopeProvider, userDataSourceProvider, canUserProvider, contactListDataSourceProvider, messiClientProvider, audioCallStateProvider, groupMemberStatusDataSourceProvider, loggerApiProvider, copyToClipboardProvider, makeOutgoingAudioCallUseCaseProvider, attendedTransferUseCaseProvider, unattendedTransferUseCaseProvider, tCallUseCaseProvider);
  }

  // Fields are set in declaration order, each from a fresh get call. If a provider throws, fields
  // set before it stay set and later ones stay untouched.
  @Override
  public void injectMembers(ContactActionsDialog instance) {
    injectTridentScope(instance, tridentScopeProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectCanUser(instance, canUserProvider.get());
    injectContactListDataSource(instance, contactListDataSourceProvider.get());
    injectMessiClient(instance, messiClientProvider.get());
    injectAudioCallState(instance, audioCallStateProvider.get());
    injectGroupMemberStatusDataSource(instance, groupMemberStatusDataSourceProvider.get());
    injectLoggerApi(instance, loggerApiProvider.get());
    injectCopyToClipboard(instance, copyToClipboardProvider.get());
    injectMakeOutgoingAudioCallUseCase(instance, makeOutgoingAudioCallUseCaseProvider.get());
    injectAttendedTransferUseCase(instance, attendedTransferUseCaseProvider.get());
    injectUnattendedTransferUseCase(instance, unattendedTransferUseCaseProvider.get());
    injectTCallUseCase(instance, tCallUseCaseProvider.get());
  }

  // Direct field write, so ContactActionsDialog.tridentScope must be reachable from this package;
  // the annotation records that field's name.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.tridentScope")
  public static void injectTridentScope(ContactActionsDialog instance, TridentScope tridentScope) {
    instance.tridentScope = tridentScope;
  }

  // Stores the user data source as given, null included; nothing here validates it.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.userDataSource")
  public static void injectUserDataSource(ContactActionsDialog instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  // Fills canUser, the third field set by injectMembers; as a public static method it can also set
  // this one field alone.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.canUser")
  public static void injectCanUser(ContactActionsDialog instance, CanUser canUser) {
    instance.canUser = canUser;
  }

  // The annotation names contactListDataSource, the field receiving the IMContactListDataSource
  // value.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.contactListDataSource")
  public static void injectContactListDataSource(ContactActionsDialog instance, IMContactListDataSource contactListDataSource) {
    instance.contactListDataSource = contactListDataSource;
  }

  // Writes the messaging client straight into the dialog, replacing any earlier value.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.messiClient")
  public static void injectMessiClient(ContactActionsDialog instance, MessiClient messiClient) {
    instance.messiClient = messiClient;
  }

  // Assigns the AudioCallState reference the provider gave, so the dialog shares that object
  // rather than a copy.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.audioCallState")
  public static void injectAudioCallState(ContactActionsDialog instance, AudioCallState audioCallState) {
    instance.audioCallState = audioCallState;
  }

  // Sets groupMemberStatusDataSource; a second call overwrites the first value.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.groupMemberStatusDataSource")
  public static void injectGroupMemberStatusDataSource(ContactActionsDialog instance, GroupMemberStatusDataSource groupMemberStatusDataSource) {
    instance.groupMemberStatusDataSource = groupMemberStatusDataSource;
  }

  // Gives the dialog its LoggerApi; injectMembers sets it before the clipboard and call use cases.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.loggerApi")
  public static void injectLoggerApi(ContactActionsDialog instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }

  // Hands the dialog its CopyToClipboard instance by plain assignment.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.copyToClipboard")
  public static void injectCopyToClipboard(ContactActionsDialog instance, CopyToClipboard copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }

  // Sets the outgoing audio call use case, the same type the factory in this program builds from
  // three providers.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.makeOutgoingAudioCallUseCase")
  public static void injectMakeOutgoingAudioCallUseCase(ContactActionsDialog instance, MakeOutgoingAudioCallUseCase makeOutgoingAudioCallUseCase) {
    instance.makeOutgoingAudioCallUseCase = makeOutgoingAudioCallUseCase;
  }

  // Fills attendedTransferUseCase; its provider is read after the outgoing call use case and
  // before the unattended one.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.attendedTransferUseCase")
  public static void injectAttendedTransferUseCase(ContactActionsDialog instance, AttendedTransferUseCase attendedTransferUseCase) {
    instance.attendedTransferUseCase = attendedTransferUseCase;
  }

  // Sets unattendedTransferUseCase, the second of the three use cases from the transference
  // package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.unattendedTransferUseCase")
  public static void injectUnattendedTransferUseCase(ContactActionsDialog instance, UnattendedTransferUseCase unattendedTransferUseCase) {
    instance.unattendedTransferUseCase = unattendedTransferUseCase;
  }

  // Last field written by injectMembers; the annotation records the tCallUseCase field.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog.tCallUseCase")
  public static void injectTCallUseCase(ContactActionsDialog instance, TCallUseCase tCallUseCase) {
    instance.tCallUseCase = tCallUseCase;
  }
}
