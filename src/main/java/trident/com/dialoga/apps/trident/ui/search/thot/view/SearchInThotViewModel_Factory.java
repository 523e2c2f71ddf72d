package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SearchInThotViewModel; it has no dependency fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInThotViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
