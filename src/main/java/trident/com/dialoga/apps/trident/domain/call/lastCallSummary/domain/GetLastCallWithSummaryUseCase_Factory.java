/*
 * Creates GetLastCallWithSummaryUseCase instances, which take no dependencies, so one shared
 * factory serves all callers.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLastCallWithSummaryUseCase_Factory implements Factory<GetLastCallWithSummaryUseCase> {
  @Override
  public GetLastCallWithSummaryUseCase get() {
    // Returns a new use case on every call.
    return newInstance();
  }

  public static GetLastCallWithSummaryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLastCallWithSummaryUseCase newInstance() {
    return new GetLastCallWithSummaryUseCase();
  }

  /**
   * INSTANCE is built when create first touches this holder, and the JVM's class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final GetLastCallWithSummaryUseCase_Factory INSTANCE = new GetLastCallWithSummaryUseCase_Factory();
  }
}
