package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This Dagger factory keeps no dependencies, so every get() call behaves the same way.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalDetailViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
