/*
 * Produces GetOneHourLaterSchedulingDateUseCase instances. The use case takes no dependencies, so
 * get() and newInstance() both just call its no-argument constructor, and each call yields a new
 * object.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOneHourLaterSchedulingDateUseCase_Factory implements Factory<GetOneHourLaterSchedulingDateUseCase> {
  @Override
  public GetOneHourLaterSchedulingDateUseCase get() {
    return new GetOneHourLaterSchedulingDateUseCase();
  }

  private static final class InstanceHolder {
    static {
      new GetOneHourLaterSchedulingDateUseCase_Factory();
    }
  }

  /**
   * Returns a new factory on every call rather than a shared one.
   */
  public static GetOneHourLaterSchedulingDateUseCase_Factory create() {
    return new GetOneHourLaterSchedulingDateUseCase_Factory();
  }

  public static GetOneHourLaterSchedulingDateUseCase newInstance() {
    return new GetOneHourLaterSchedulingDateUseCase();
  }
}
