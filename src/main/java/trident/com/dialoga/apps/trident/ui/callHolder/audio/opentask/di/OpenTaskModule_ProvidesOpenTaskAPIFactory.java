package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the providesOpenTaskAPI binding of OpenTaskModule, following Dagger's
 * Module_MethodFactory naming.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenTaskModule_ProvidesOpenTaskAPIFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
