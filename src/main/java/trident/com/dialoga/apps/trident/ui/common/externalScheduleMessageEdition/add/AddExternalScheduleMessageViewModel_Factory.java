/*
 * Creates AddExternalScheduleMessageViewModel instances for Dagger. The factory keeps one Provider
 * per constructor argument, and on each get it takes a value from every provider in constructor
 * order and passes them to newInstance. The static create method builds the factory from the five
 * providers, and newInstance lets a caller construct the view model directly from values it
 * already has.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;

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
public final class AddExternalScheduleMessageViewModel_Factory implements Factory<AddExternalScheduleMessageViewModel> {
  // Each of the five provider fields is read only inside get, once per call, so each new view
  // model receives whatever its providers return at that moment.
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Construction goes through create; the argument order here is the same as in create, get and
  // newInstance.
  private AddExternalScheduleMessageViewModel_Factory(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public AddExternalScheduleMessageViewModel get() {
    // Providers are called left to right, so if one throws, the earlier ones have already run and
    // no view model is built.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), mezuPresenceManagerProvider.get(), mezuPresenceNotifierProvider.get(), userDataSourceProvider.get());
  }

  public static AddExternalScheduleMessageViewModel_Factory create(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new AddExternalScheduleMessageViewModel_Factory(applicationProvider, savedStateHandleProvider, mezuPresenceManagerProvider, mezuPresenceNotifierProvider, userDataSourceProvider);
  }

  // Plain constructor call with no null checks of its own.
  public static AddExternalScheduleMessageViewModel newInstance(Application application, SavedStateHandle savedStateHandle, MezuPresenceManager mezuPresenceManager, MezuPresenceNotifier mezuPresenceNotifier, UserDataSource userDataSource) {
    return new AddExternalScheduleMessageViewModel(application, savedStateHandle, mezuPresenceManager, mezuPresenceNotifier, userDataSource);
  }
}
