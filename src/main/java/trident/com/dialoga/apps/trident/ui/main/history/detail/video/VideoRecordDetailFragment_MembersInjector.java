package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods of its own in this body.
 */
@QualifierMetadata
@DaggerGenerated
public final class VideoRecordDetailFragment_MembersInjector implements MembersInjector<VideoRecordDetailFragment> {
}
