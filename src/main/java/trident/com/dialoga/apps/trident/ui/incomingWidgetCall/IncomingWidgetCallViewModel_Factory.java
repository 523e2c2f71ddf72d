package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory registered for IncomingWidgetCallViewModel in the dependency graph.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class IncomingWidgetCallViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
