package trident.com.dialoga.apps.trident.ui.clipboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that the annotations mark as Dagger output; they carry no scope or qualifier values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipboardRepositoryModule_ProvidesClipboardDataSourceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
