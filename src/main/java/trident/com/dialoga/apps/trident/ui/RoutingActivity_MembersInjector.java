/*
 * Injects RoutingActivity's single field, userDataSource, from one provider held since
 * construction. Each injectMembers call asks the provider again and writes the field directly,
 * which requires the field to be reachable from this package.
 */
package trident.com.dialoga.apps.trident.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutingActivity_MembersInjector implements MembersInjector<RoutingActivity> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public RoutingActivity_MembersInjector(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  public static MembersInjector<RoutingActivity> create(Provider<UserDataSource> userDataSourceProvider) {
    return new RoutingActivity_MembersInjector(userDataSourceProvider);
  }

  @Override
  public void injectMembers(RoutingActivity instance) {
    // A repeated call overwrites the field with whatever the provider returns at that moment.
    injectUserDataSource(instance, userDataSourceProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.RoutingActivity.userDataSource")
  public static void injectUserDataSource(RoutingActivity instance, UserDataSource userDataSource) {
    // Plain assignment; a null value is stored as given.
    instance.userDataSource = userDataSource;
  }
}
