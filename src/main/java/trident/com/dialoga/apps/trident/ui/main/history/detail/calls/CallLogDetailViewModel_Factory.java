package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no members; it carries only its annotations.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CallLogDetailViewModel_Factory {
}
