/*
 * Inflates the video fragment layout and exposes a thumbnail image and a VideoView beside the
 * RelativeLayout root. The two-argument inflate resolves both children and throws a
 * NullPointerException naming the first one missing. The three-argument overload reuses it and
 * then optionally attaches the root to parent. getRootLayout and getRoot return the same object,
 * typed as RelativeLayout and as View respectively.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

/**
 * A view binding for a {@link ViewBinding} class generated from a layout.
 */
public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final VideoView video;

  private VideoFragmentBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView thumbnail,
      @NonNull VideoView video) {
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.video = video;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is used only for layout params; the fragment view is returned detached.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    int id;
    // The thumbnail is checked before the video, so a layout missing both reports thumbnail. The
    // id variable keeps whichever lookup failed for the message below.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(root, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(root, id);
      if (video == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after both children were found.
      return new VideoFragmentBinding((RelativeLayout) root, thumbnail, video);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Every lookup failure is thrown from this call, before any attaching happens.
    VideoFragmentBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, and the fragment root is added as
      // its last child.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
