/*
 * Supplies CopyToClipboard instances by calling providesCopyToClipboard on a CopyToClipboardModule
 * instance, with a Context taken from a provider on each get call. The QualifierMetadata
 * annotation records that this Context is bound under the Hilt ApplicationContext qualifier. The
 * module's result goes through a not-null check before it is returned, and the static create and
 * providesCopyToClipboard methods give callers the same path without building the factory by hand.
 */
package trident.com.dialoga.apps.trident.ui.common.clipboard.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class CopyToClipboardModule_ProvidesCopyToClipboardFactory implements Factory<CopyToClipboard> {
  private final CopyToClipboardModule module;

  private final Provider<Context> contextProvider;

  private CopyToClipboardModule_ProvidesCopyToClipboardFactory(CopyToClipboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyToClipboard get() {
    return providesCopyToClipboard(module, contextProvider.get());
  }

  public static CopyToClipboardModule_ProvidesCopyToClipboardFactory create(CopyToClipboardModule module, Provider<Context> contextProvider) {
    return new CopyToClipboardModule_ProvidesCopyToClipboardFactory(module, contextProvider);
  }

  public static CopyToClipboard providesCopyToClipboard(CopyToClipboardModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // at this point instead of reaching the code that asked for a CopyToClipboard.
    return Preconditions.checkNotNullFromProvides(instance.providesCopyToClipboard(context));
  }
}
