package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Returns the same TRUE instance on every call; nothing here varies.
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: INSTANCE is built on first use of InstanceHolder, and JVM class initialisation
   * makes that thread-safe without a lock.
   */
  private static final class InstanceHolder {
    private static final ExternalHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
