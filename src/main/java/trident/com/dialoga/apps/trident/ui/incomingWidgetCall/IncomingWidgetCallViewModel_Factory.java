/*
 * Dagger factory that builds an IncomingWidgetCallViewModel from eight providers. The constructor,
 * or create, stores the providers; each get call then asks every provider for a value and passes
 * the results, in constructor order, to newInstance, which calls the view model's constructor.
 * Nothing is cached, so each get returns a new view model. The ApplicationContext qualifier in the
 * metadata marks the Context provider as supplying the application context.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository;
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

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
public final class IncomingWidgetCallViewModel_Factory implements Factory<IncomingWidgetCallViewModel> {
  // Qualified with ApplicationContext, so it is meant to yield the application context, not an
  // activity's.
  private final Provider<Context> contextProvider;

  // Supplies the SavedStateHandle for this view model; its state comes from the extras that
  // Hilt_IncomingWidgetCallActivity.onCreate sets on its holder.
  private final Provider<SavedStateHandle> savedHandleProvider;

  private final Provider<WidgetsMediator> widgetsMediatorProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<LoggerApi> loggerProvider;

  private final Provider<TridentScope> scopeProvider;

  public IncomingWidgetCallViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedHandleProvider,
      Provider<WidgetsMediator> widgetsMediatorProvider,
      Provider<WidgetRepository> widgetRepositoryProvider, Provider<PhoneUtils> phoneUtilsProvider,
      Provider<UserDataSource> userDataSourceProvider, Provider<LoggerApi> loggerProvider,
      Provider<TridentScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.savedHandleProvider = savedHandleProvider;
    this.widgetsMediatorProvider = widgetsMediatorProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public IncomingWidgetCallViewModel get() {
    return newInstance(contextProvider.get(), savedHandleProvider.get(), widgetsMediatorProvider.get(), widgetRepositoryProvider.get(), phoneUtilsProvider.get(), userDataSourceProvider.get(), loggerProvider.get(), scopeProvider.get());
  }

  // Does the same as the constructor and adds no caching or sharing.
  public static IncomingWidgetCallViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedHandleProvider,
      Provider<WidgetsMediator> widgetsMediatorProvider,
      Provider<WidgetRepository> widgetRepositoryProvider, Provider<PhoneUtils> phoneUtilsProvider,
      Provider<UserDataSource> userDataSourceProvider, Provider<LoggerApi> loggerProvider,
      Provider<TridentScope> scopeProvider) {
    return new IncomingWidgetCallViewModel_Factory(contextProvider, savedHandleProvider, widgetsMediatorProvider, widgetRepositoryProvider, phoneUtilsProvider, userDataSourceProvider, loggerProvider, scopeProvider);
  }

  // Static entry that lets callers build the view model with values they already hold, skipping
  // the providers.
  public static IncomingWidgetCallViewModel newInstance(Context context,
      SavedStateHandle savedHandle, WidgetsMediator widgetsMediator,
      WidgetRepository widgetRepository, PhoneUtils phoneUtils, UserDataSource userDataSource,
      LoggerApi logger, TridentScope scope) {
    return new IncomingWidgetCallViewModel(context, savedHandle, widgetsMediator, widgetRepository, phoneUtils, userDataSource, logger, scope);
  }
}
