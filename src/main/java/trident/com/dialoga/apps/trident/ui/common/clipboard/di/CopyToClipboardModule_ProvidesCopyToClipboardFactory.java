package trident.com.dialoga.apps.trident.ui.common.clipboard.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyToClipboardModule_ProvidesCopyToClipboardFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
