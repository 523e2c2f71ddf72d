/*
 * Factory that builds a BroadcastListEditViewModel from an Application, a SavedStateHandle, a
 * BroadcastListMediator and an IMContactListDataSource. create stores the four providers. Each get
 * call pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor. Nothing is kept between calls, so every get builds a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;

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
public final class BroadcastListEditViewModel_Factory implements Factory<BroadcastListEditViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private BroadcastListEditViewModel_Factory(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
  }

  @Override
  public BroadcastListEditViewModel get() {
    // Arguments go in constructor order: application, saved state, mediator, then contact data
    // source. The SavedStateHandle is fetched anew on each call, so the view model gets whichever
    // handle the surrounding component supplies at that moment.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), broadcastListMediatorProvider.get(), imContactListDataSourceProvider.get());
  }

  public static BroadcastListEditViewModel_Factory create(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider) {
    return new BroadcastListEditViewModel_Factory(applicationProvider, savedStateHandleProvider, broadcastListMediatorProvider, imContactListDataSourceProvider);
  }

  public static BroadcastListEditViewModel newInstance(Application application, SavedStateHandle savedStateHandle, BroadcastListMediator broadcastListMediator, IMContactListDataSource imContactListDataSource) {
    // Static entry that skips the providers when all four dependencies are already at hand.
    return new BroadcastListEditViewModel(application, savedStateHandle, broadcastListMediator, imContactListDataSource);
  }
}
