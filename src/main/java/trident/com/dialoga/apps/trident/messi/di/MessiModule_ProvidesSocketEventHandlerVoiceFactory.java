package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for a MessiModule provider; the component calls get() to obtain the value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessiModule_ProvidesSocketEventHandlerVoiceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
