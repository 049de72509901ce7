/*
 * Abstract binding for a site details layout. It exposes a logo image, a container, a scroll view
 * and five text views as public final fields, and keeps one SiteItem variable that a subclass
 * binds through setSite. The constructor only stores what it receives and passes the local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.ui.site.SiteItem;

public abstract class SiteDetailsBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final FrameLayout container;

  public final NestedScrollView scrollView;

  public final TextView nameText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView codeText;

  /**
   * Protected, so a subclass can read the site when it binds the text views.
   */
  protected SiteItem site;

  protected SiteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, FrameLayout container, NestedScrollView scrollView, TextView nameText,
      TextView addressText, TextView phoneText, TextView emailText, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.container = container;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.codeText = codeText;
  }

  public abstract void setSite(SiteItem site);
}
