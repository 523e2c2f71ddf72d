/*
 * Produces GetTomorrowSchedulingDateUseCase instances without dependencies. get() and
 * newInstance() both call the no-argument constructor, so each call gives a new object.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTomorrowSchedulingDateUseCase_Factory implements Factory<GetTomorrowSchedulingDateUseCase> {
  @Override
  public GetTomorrowSchedulingDateUseCase get() {
    return new GetTomorrowSchedulingDateUseCase();
  }

  private static final class InstanceHolder {
    static {
      new GetTomorrowSchedulingDateUseCase_Factory();
    }
  }

  /**
   * Each call builds a separate factory; no factory instance is reused.
   */
  public static GetTomorrowSchedulingDateUseCase_Factory create() {
    return new GetTomorrowSchedulingDateUseCase_Factory();
  }

  public static GetTomorrowSchedulingDateUseCase newInstance() {
    return new GetTomorrowSchedulingDateUseCase();
  }
}
