/*
 * Binds a local message row with a LinearLayout root and exposes its text, icon and time views,
 * plus the root again as bubbleLayout. The two-argument inflate performs the lookups and throws a
 * NullPointerException naming the first missing ID. The three-argument overload delegates to it
 * and then optionally adds the root to parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  /**
   * bubbleLayout and rootView receive the same object from inflate.
   */
  private FragmentMainMessagingRowItemLocalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull LinearLayout bubbleLayout,
      @NonNull ImageView iconImage, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.bubbleLayout = bubbleLayout;
    this.iconImage = iconImage;
    this.timeText = timeText;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessagingRowItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The root is inflated without attaching it; the three-argument overload adds it afterwards
    // when asked.
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_local, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.itemText;
      // The itemText ID fills messageText, and itemImage and itemTimeText below fill iconImage and
      // timeText.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // bubbleLayout is the root itself, so it needs no lookup or null check, only the cast to
      // LinearLayout.
      LinearLayout bubbleLayout = (LinearLayout) rootView;

      id = R.id.itemImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.itemTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentMainMessagingRowItemLocalBinding((LinearLayout) rootView, messageText,
          bubbleLayout, iconImage, timeText);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, the result matches the two-argument overload.
   */
  @NonNull
  public static FragmentMainMessagingRowItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflation and every lookup happen before any attachment, so a missing view throws without
    // parent being changed.
    FragmentMainMessagingRowItemLocalBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // Appends the row root as parent's last child; the returned binding's root is still the row,
      // not parent.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
