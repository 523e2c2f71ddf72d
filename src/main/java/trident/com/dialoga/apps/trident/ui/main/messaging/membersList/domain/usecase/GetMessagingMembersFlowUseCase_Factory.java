/*
 * Builds GetMessagingMembersFlowUseCase instances for Dagger from nine providers: a Context, four
 * data sources and three selection use cases. create stores the providers. get pulls one value
 * from each and hands them to newInstance, which calls the use case constructor in the same order.
 * The binding carries no scope, so every get call constructs a new use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.domain.im.TypingMembersDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource;

/**
 * The qualifier metadata names Hilt's ApplicationContext qualifier. The only Context dependency is
 * contextProvider, so that provider supplies the application context. The empty scope metadata
 * leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetMessagingMembersFlowUseCase_Factory implements Factory<GetMessagingMembersFlowUseCase> {
  // Providers are stored instead of values, so each get asks them again. Whether they return
  // shared or fresh objects is decided by their own bindings, not here.
  private final Provider<Context> contextProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider;

  private final Provider<TypingMembersDataSource> typingMembersDataSourceProvider;

  private final Provider<ReadChatOrderDataSource> readChatOrderDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<SelectedMemberUseCase> selectedMemberUseCaseProvider;

  private final Provider<SelectedThotUseCase> selectedThotUseCaseProvider;

  private final Provider<SelectedThotAssistUseCase> selectedThotAssistUseCaseProvider;

  // Private, so callers go through create. The parameter order here, in create, in get and in
  // newInstance must stay identical, because every position is a different dependency passed
  // straight through.
  private GetMessagingMembersFlowUseCase_Factory(Provider<Context> contextProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<TypingMembersDataSource> typingMembersDataSourceProvider, Provider<ReadChatOrderDataSource> readChatOrderDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<SelectedMemberUseCase> selectedMemberUseCaseProvider, Provider<SelectedThotUseCase> selectedThotUseCaseProvider, Provider<SelectedThotAssistUseCase> selectedThotAssistUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.groupMemberStatusDataSourceProvider = groupMemberStatusDataSourceProvider;
    this.typingMembersDataSourceProvider = typingMembersDataSourceProvider;
    this.readChatOrderDataSourceProvider = readChatOrderDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.selectedMemberUseCaseProvider = selectedMemberUseCaseProvider;
    this.selectedThotUseCaseProvider = selectedThotUseCaseProvider;
    this.selectedThotAssistUseCaseProvider = selectedThotAssistUseCaseProvider;
  }

  @Override
  public GetMessagingMembersFlowUseCase get() {
    // Calls the nine providers left to right in constructor order, then constructs. A provider
    // that throws stops the work before any use case exists.
    return newInstance(contextProvider.get(), imContactListDataSourceProvider.get(), groupMemberStatusDataSourceProvider.get(), typingMembersDataSourceProvider.get(), readChatOrderDataSourceProvider.get(), userDataSourceProvider.get(), selectedMemberUseCaseProvider.get(), selectedThotUseCaseProvider.get(), selectedThotAssistUseCaseProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get runs.
  public static GetMessagingMembersFlowUseCase_Factory create(Provider<Context> contextProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<TypingMembersDataSource> typingMembersDataSourceProvider, Provider<ReadChatOrderDataSource> readChatOrderDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<SelectedMemberUseCase> selectedMemberUseCaseProvider, Provider<SelectedThotUseCase> selectedThotUseCaseProvider, Provider<SelectedThotAssistUseCase> selectedThotAssistUseCaseProvider) {
    return new GetMessagingMembersFlowUseCase_Factory(contextProvider, imContactListDataSourceProvider, groupMemberStatusDataSourceProvider, typingMembersDataSourceProvider, readChatOrderDataSourceProvider, userDataSourceProvider, selectedMemberUseCaseProvider, selectedThotUseCaseProvider, selectedThotAssistUseCaseProvider);
  }

  // Builds the use case from dependencies the caller has already resolved, skipping the providers.
  // get delegates here, so both paths share one constructor call.
  public static GetMessagingMembersFlowUseCase newInstance(Context context, IMContactListDataSource imContactListDataSource, GroupMemberStatusDataSource groupMemberStatusDataSource, TypingMembersDataSource typingMembersDataSource, ReadChatOrderDataSource readChatOrderDataSource, UserDataSource userDataSource, SelectedMemberUseCase selectedMemberUseCase, SelectedThotUseCase selectedThotUseCase, SelectedThotAssistUseCase selectedThotAssistUseCase) {
    return new GetMessagingMembersFlowUseCase(context, imContactListDataSource, groupMemberStatusDataSource, typingMembersDataSource, readChatOrderDataSource, userDataSource, selectedMemberUseCase, selectedThotUseCase, selectedThotAssistUseCase);
  }
}
