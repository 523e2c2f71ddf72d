package trident.com.dialoga.apps.trident.domain.useCases.logout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LogoutService_MembersInjector implements MembersInjector<LogoutService> {
  /**
   * Leaves the instance unchanged; no fields are set here.
   */
  @Override
  public void injectMembers(LogoutService instance) {
  }

}
