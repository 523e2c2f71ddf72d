package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for TextActionsViewModel; its dependencies follow the view model's
 * injected constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextActionsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
