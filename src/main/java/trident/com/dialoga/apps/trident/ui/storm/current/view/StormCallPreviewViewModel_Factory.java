package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements the raw Factory type, so get is typed Object and callers must cast.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class StormCallPreviewViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
