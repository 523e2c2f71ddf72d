/*
 * Builds EditScheduleMessageViewModel instances for Dagger's ViewModel wiring. create stores nine
 * providers in a new factory. Each call to get asks every provider for one value, in the order the
 * ViewModel constructor expects, and passes the results to newInstance, which calls that
 * constructor. newInstance can also be called directly with ready dependencies, which skips the
 * providers. The factory caches nothing, so each get returns a new ViewModel.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediator;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.GetDefaultScheduledMessageDateUseCase;
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.UpdateDefaultScheduledMessageDateUseCase;

/**
 * The empty scope and qualifier metadata mean the binding has no scope and the constructor
 * parameters carry no qualifiers, which fits get building a fresh ViewModel each time.
 */
@ScopeMetadata
@QualifierMetadata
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
public final class EditScheduleMessageViewModel_Factory implements Factory<EditScheduleMessageViewModel> {
  // The fields hold providers rather than values, so dependencies are resolved on each get call
  // and not when the factory is created. Their order mirrors the ViewModel constructor's
  // parameters.
  private final Provider<Application> applicationProvider;

  // This provider is asked again on every get, so each new ViewModel receives whatever handle the
  // provider returns at that moment, not one fixed when the factory was built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MezuFileUploader> mezuFileUploaderProvider;

  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ScheduledMessagesMediator> scheduledMessagesMediatorProvider;

  private final Provider<GetDefaultScheduledMessageDateUseCase> getDefaultScheduledMessageDateUseCaseProvider;

  private final Provider<UpdateDefaultScheduledMessageDateUseCase> updateDefaultScheduledMessageDateUseCaseProvider;

  // The constructor is private, so instances come only through create. It stores the providers
  // without calling them, so a provider that fails does so only at get time.
  private EditScheduleMessageViewModel_Factory(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MezuFileUploader> mezuFileUploaderProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ScheduledMessagesMediator> scheduledMessagesMediatorProvider, Provider<GetDefaultScheduledMessageDateUseCase> getDefaultScheduledMessageDateUseCaseProvider, Provider<UpdateDefaultScheduledMessageDateUseCase> updateDefaultScheduledMessageDateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mezuFileUploaderProvider = mezuFileUploaderProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.scheduledMessagesMediatorProvider = scheduledMessagesMediatorProvider;
    this.getDefaultScheduledMessageDateUseCaseProvider = getDefaultScheduledMessageDateUseCaseProvider;
    this.updateDefaultScheduledMessageDateUseCaseProvider = updateDefaultScheduledMessageDateUseCaseProvider;
  }

  @Override
  public EditScheduleMessageViewModel get() {
    // Calls each provider exactly once per invocation, from left to right. If any provider throws,
    // construction stops before the ViewModel constructor runs and the later providers are never
    // asked.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), mezuFileUploaderProvider.get(), mezuPresenceManagerProvider.get(), mezuPresenceNotifierProvider.get(), userDataSourceProvider.get(), scheduledMessagesMediatorProvider.get(), getDefaultScheduledMessageDateUseCaseProvider.get(), updateDefaultScheduledMessageDateUseCaseProvider.get());
  }

  // This static entry point does no null checks. A null provider shows up only as a
  // NullPointerException on the first get.
  public static EditScheduleMessageViewModel_Factory create(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MezuFileUploader> mezuFileUploaderProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ScheduledMessagesMediator> scheduledMessagesMediatorProvider, Provider<GetDefaultScheduledMessageDateUseCase> getDefaultScheduledMessageDateUseCaseProvider, Provider<UpdateDefaultScheduledMessageDateUseCase> updateDefaultScheduledMessageDateUseCaseProvider) {
    return new EditScheduleMessageViewModel_Factory(applicationProvider, savedStateHandleProvider, mezuFileUploaderProvider, mezuPresenceManagerProvider, mezuPresenceNotifierProvider, userDataSourceProvider, scheduledMessagesMediatorProvider, getDefaultScheduledMessageDateUseCaseProvider, updateDefaultScheduledMessageDateUseCaseProvider);
  }

  // Forwards its nine arguments unchanged to the ViewModel constructor. If constructor parameters
  // are added or reordered, get, create, the fields and this method all need matching changes.
  public static EditScheduleMessageViewModel newInstance(Application application, SavedStateHandle savedStateHandle, MezuFileUploader mezuFileUploader, MezuPresenceManager mezuPresenceManager, MezuPresenceNotifier mezuPresenceNotifier, UserDataSource userDataSource, ScheduledMessagesMediator scheduledMessagesMediator, GetDefaultScheduledMessageDateUseCase getDefaultScheduledMessageDateUseCase, UpdateDefaultScheduledMessageDateUseCase updateDefaultScheduledMessageDateUseCase) {
    return new EditScheduleMessageViewModel(application, savedStateHandle, mezuFileUploader, mezuPresenceManager, mezuPresenceNotifier, userDataSource, scheduledMessagesMediator, getDefaultScheduledMessageDateUseCase, updateDefaultScheduledMessageDateUseCase);
  }
}
