/*
 * Binds the contact-list layout. inflate looks up each required child by ID, throws a
 * NullPointerException naming the first absent one, and otherwise passes a subset of the found
 * views to the private constructor as public final fields. Several fields come from IDs with
 * different names: titleText comes from contactListTitleText and fifthItemLayout from
 * rippleLayout. Renaming an ID in the layout therefore means editing the matching lookup here, not
 * the field.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingContactListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRootLayout and getRoot both return this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialRippleLayout firstItemLayout;

  @NonNull
  public final MaterialRippleLayout secondItemLayout;

  @NonNull
  public final MaterialRippleLayout thirdItemLayout;

  @NonNull
  public final MaterialRippleLayout fourthItemLayout;

  @NonNull
  public final MaterialRippleLayout fifthItemLayout;

  /**
   * Called only from inflate once all lookups succeed. The five MaterialRippleLayout parameters
   * are adjacent and share a type, so their order must match the call exactly or items bind to the
   * wrong fields without a compile error.
   */
  private FragmentMainMessagingContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ComposeView composeView,
      @NonNull TextView subtitleText, @NonNull MaterialRippleLayout firstItemLayout,
      @NonNull MaterialRippleLayout secondItemLayout, @NonNull MaterialRippleLayout thirdItemLayout,
      @NonNull MaterialRippleLayout fourthItemLayout,
      @NonNull MaterialRippleLayout fifthItemLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.composeView = composeView;
    this.subtitleText = subtitleText;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.fourthItemLayout = fourthItemLayout;
    this.fifthItemLayout = fifthItemLayout;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout parameters and may be null; the returned root is not attached, so
   * the caller adds it.
   */
  @NonNull
  public static FragmentMainMessagingContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_contact_list, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last attempted ID, so the exception below names the first view missing in this
    // lookup order.
    missingId: {
      // bottomNavigation, the two images, the progress bar and contactListLayout are checked but
      // not stored; each must still exist for inflation to succeed.
      id = R.id.bottomNavigation;
      ConstraintLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.contactListTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contactListComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.contactListImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contactListSecondaryImage;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.contactListSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.contactListProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.contactListLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      MaterialRippleLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.secondItemLayout;
      MaterialRippleLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.thirdItemLayout;
      MaterialRippleLayout thirdItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.fourthItemLayout;
      MaterialRippleLayout fourthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemLayout == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      // The view carrying the rippleLayout ID becomes fifthItemLayout, so whatever view holds that
      // ID in the layout fills this field.
      MaterialRippleLayout fifthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthItemLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentMainMessagingContactListBinding((ConstraintLayout) rootView, titleText,
          composeView, subtitleText, firstItemLayout, secondItemLayout, thirdItemLayout,
          fourthItemLayout, fifthItemLayout);
    }
    // Resolves the failed ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
