/*
 * Builds AddScheduleMessageViewModel instances for the dependency graph. The factory keeps one
 * provider per constructor argument: create wraps the providers, get resolves each one and hands
 * the results to newInstance, and newInstance calls the view model constructor. Nothing is cached,
 * so every get produces a separate view model built from whatever the providers return at that
 * moment.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add;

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
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.GetDefaultScheduledMessageDateUseCase;
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.UpdateDefaultScheduledMessageDateUseCase;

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
public final class AddScheduleMessageViewModel_Factory implements Factory<AddScheduleMessageViewModel> {
  // Each provider is asked for its value on every get call, not once at construction, so whether
  // the returned objects are shared is decided by the providers themselves.
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  private final Provider<MezuFileUploader> mezuFileUploaderProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<GetDefaultScheduledMessageDateUseCase> getDefaultScheduledMessageDateUseCaseProvider;

  private final Provider<UpdateDefaultScheduledMessageDateUseCase> updateDefaultScheduledMessageDateUseCaseProvider;

  // Private so callers go through create; the providers are only stored here, and none is resolved
  // until get runs.
  private AddScheduleMessageViewModel_Factory(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<MezuFileUploader> mezuFileUploaderProvider, Provider<UserDataSource> userDataSourceProvider, Provider<GetDefaultScheduledMessageDateUseCase> getDefaultScheduledMessageDateUseCaseProvider, Provider<UpdateDefaultScheduledMessageDateUseCase> updateDefaultScheduledMessageDateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.mezuFileUploaderProvider = mezuFileUploaderProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.getDefaultScheduledMessageDateUseCaseProvider = getDefaultScheduledMessageDateUseCaseProvider;
    this.updateDefaultScheduledMessageDateUseCaseProvider = updateDefaultScheduledMessageDateUseCaseProvider;
  }

  @Override
  public AddScheduleMessageViewModel get() {
    // Resolves all eight providers in constructor order and builds a fresh view model. If any
    // provider throws, the exception propagates and no view model is created. The argument order
    // here must match newInstance's parameter list.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), mezuPresenceManagerProvider.get(), mezuPresenceNotifierProvider.get(), mezuFileUploaderProvider.get(), userDataSourceProvider.get(), getDefaultScheduledMessageDateUseCaseProvider.get(), updateDefaultScheduledMessageDateUseCaseProvider.get());
  }

  // Returns a new factory around the given providers without calling any of them, so it can be set
  // up before its dependencies are ready to produce values.
  public static AddScheduleMessageViewModel_Factory create(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<MezuFileUploader> mezuFileUploaderProvider, Provider<UserDataSource> userDataSourceProvider, Provider<GetDefaultScheduledMessageDateUseCase> getDefaultScheduledMessageDateUseCaseProvider, Provider<UpdateDefaultScheduledMessageDateUseCase> updateDefaultScheduledMessageDateUseCaseProvider) {
    return new AddScheduleMessageViewModel_Factory(applicationProvider, savedStateHandleProvider, mezuPresenceManagerProvider, mezuPresenceNotifierProvider, mezuFileUploaderProvider, userDataSourceProvider, getDefaultScheduledMessageDateUseCaseProvider, updateDefaultScheduledMessageDateUseCaseProvider);
  }

  // Constructs the view model from values that are already resolved, so it can be used without
  // providers; each call returns a distinct instance.
  public static AddScheduleMessageViewModel newInstance(Application application, SavedStateHandle savedStateHandle, MezuPresenceManager mezuPresenceManager, MezuPresenceNotifier mezuPresenceNotifier, MezuFileUploader mezuFileUploader, UserDataSource userDataSource, GetDefaultScheduledMessageDateUseCase getDefaultScheduledMessageDateUseCase, UpdateDefaultScheduledMessageDateUseCase updateDefaultScheduledMessageDateUseCase) {
    return new AddScheduleMessageViewModel(application, savedStateHandle, mezuPresenceManager, mezuPresenceNotifier, mezuFileUploader, userDataSource, getDefaultScheduledMessageDateUseCase, updateDefaultScheduledMessageDateUseCase);
  }
}
