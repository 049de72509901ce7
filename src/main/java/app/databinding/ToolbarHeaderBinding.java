/*
 * Looks up the views of a toolbar header by id and wraps them in one immutable holder, without
 * data binding. bind is the only path to an instance: it needs the root to be a Toolbar and each
 * listed child present, or it throws.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.dalveno.seliconPlus.everest.R;

public final class ToolbarHeaderBinding {
  /**
   * Same object as rootToolbar; kept separately as what getRoot returns.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar rootToolbar;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView designationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeBadge;

  private ToolbarHeaderBinding(@NonNull Toolbar rootView, @NonNull Toolbar rootToolbar,
      @NonNull ImageView notificationIcon, @NonNull ImageView profileImage,
      @NonNull LinearLayout profileLayout, @NonNull TextView designationText,
      @NonNull TextView nameText, @NonNull TextView noticeBadge) {
    this.rootView = rootView;
    this.rootToolbar = rootToolbar;
    this.notificationIcon = notificationIcon;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.designationText = designationText;
    this.nameText = nameText;
    this.noticeBadge = noticeBadge;
  }

  @NonNull
  public static ToolbarHeaderBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a Toolbar.
    Toolbar rootToolbar = (Toolbar) rootView;

    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the view that was missing.
    missingId: {
      id = R.id.iv_notification;
      // findChildViewById searches the root's children and below, not the root itself, and returns
      // null when the id is absent.
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout profileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      TextView designationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (designationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_notice_badge;
      TextView noticeBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeBadge == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed twice, once as the root and
      // once as rootToolbar.
      return new ToolbarHeaderBinding(rootToolbar, rootToolbar, notificationIcon,
          profileImage, profileLayout, designationText, nameText, noticeBadge);
    }
    // getResourceName turns the missing id into its full resource name so the exception message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }
}
