/*
 * Builds a view holder for a layout whose root is a LinearLayout holding a Lottie animation view.
 * bind looks up the child by id and throws a NullPointerException naming the missing id if the
 * lookup fails.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.dalveno.seliconPlus.everest.R;

import androidx.viewbinding.ViewBindings;

public final class LottieAnimationBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  private final LinearLayout rootView;

  private LottieAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llRoot = llRoot;
  }

  @NonNull
  public static LottieAnimationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with its id set and fall through to the
    // error path below.
    missingId: {
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation_view);
      if (animationView == null) {
        id = R.id.animation_view;
        break missingId;
      }

      // The root view is cast directly, so llRoot and rootView refer to the same object; a root of
      // any other type throws ClassCastException.
      LinearLayout ll_root = (LinearLayout) rootView;

      return new LottieAnimationBinding(ll_root, animationView, ll_root);
    }
    // getResourceName turns the numeric id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
