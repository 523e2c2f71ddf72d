/*
 * Supplies ExternalContactListHandler instances to a Dagger graph. The component calls create once
 * with five providers, and the factory stores them. Each later get pulls one value from every
 * provider and passes them to newInstance, which calls the handler constructor. Nothing is cached
 * here, so each get builds a new handler. The empty ScopeMetadata records that the binding has no
 * scope.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.external;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.contact.ExternalContactListRequester;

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
public final class ExternalContactListHandler_Factory implements Factory<ExternalContactListHandler> {
  // The fields hold providers rather than resolved values, so the mapper, data sources, scope,
  // logger and requester are looked up again on every get, not when the factory is built.
  private final Provider<ExternalContactMapper> mapperProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<ExternalContactListRequester> contactListRequesterProvider;

  // Private so that instances come only through create; the parameter order is the same as the
  // handler constructor's.
  private ExternalContactListHandler_Factory(Provider<ExternalContactMapper> mapperProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider, Provider<ExternalContactListRequester> contactListRequesterProvider) {
    this.mapperProvider = mapperProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.contactListRequesterProvider = contactListRequesterProvider;
  }

  @Override
  public ExternalContactListHandler get() {
    // Java evaluates arguments left to right, so the mapper provider is asked first and the
    // requester provider last. If any of these get calls throws, no handler is built and the
    // exception reaches the caller.
    return newInstance(mapperProvider.get(), contactDataSourceProvider.get(), tridentScopeProvider.get(), loggerApiProvider.get(), contactListRequesterProvider.get());
  }

  public static ExternalContactListHandler_Factory create(Provider<ExternalContactMapper> mapperProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider, Provider<ExternalContactListRequester> contactListRequesterProvider) {
    return new ExternalContactListHandler_Factory(mapperProvider, contactDataSourceProvider, tridentScopeProvider, loggerApiProvider, contactListRequesterProvider);
  }

  // Static so that code already holding resolved values can build a handler without a factory or
  // providers; get also goes through this method.
  public static ExternalContactListHandler newInstance(ExternalContactMapper mapper, ContactDataSource contactDataSource, TridentScope tridentScope, LoggerApi loggerApi, ExternalContactListRequester contactListRequester) {
    return new ExternalContactListHandler(mapper, contactDataSource, tridentScope, loggerApi, contactListRequester);
  }
}
