package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always returns Boolean.TRUE with no dependencies, so one shared instance is enough.
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is created when InstanceHolder is first used. JVM class initialization makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ImSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
