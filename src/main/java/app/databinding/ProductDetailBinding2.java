/*
 * Abstract binding base for a product detail screen. It exposes an image view, a frame layout, a
 * SliderLayout and fifteen text views for product fields, and holds the ProductViewModel that a
 * concrete subclass binds through setProduct.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.ui.product.ProductViewModel;
import com.daimajia.slider.library.SliderLayout;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final SliderLayout sliderLayout;
    public final TextView brandText;
    public final TextView categoryText;
    public final TextView codeText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView stockText;
    public final TextView unitText;
    public final TextView weightText;
    public final TextView sizeText;
    public final TextView ratingLabel;
    public final TextView ratingText;
    public final TextView reviewText;
    public final TextView sellerText;
    public final TextView shippingText;
    public final TextView descriptionText;

    protected ProductViewModel product;

    /**
     * The constructor only stores the views the subclass hands over, each into the field of the
     * same name, so the argument order must match the parameter list; n is the count of
     * observed-field slots given to ViewDataBinding.
     */
    protected ProductDetailBinding2(final Object o, final View view, final int n, final ImageView imageView, final FrameLayout frameLayout, final SliderLayout sliderLayout, final TextView brandText, final TextView categoryText, final TextView codeText, final TextView priceText, final TextView discountText, final TextView stockText, final TextView unitText, final TextView weightText, final TextView sizeText, final TextView ratingLabel, final TextView ratingText, final TextView reviewText, final TextView sellerText, final TextView shippingText, final TextView descriptionText) {
        super(o, view, n);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.sliderLayout = sliderLayout;
        this.brandText = brandText;
        this.categoryText = categoryText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.unitText = unitText;
        this.weightText = weightText;
        this.sizeText = sizeText;
        this.ratingLabel = ratingLabel;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.sellerText = sellerText;
        this.shippingText = shippingText;
        this.descriptionText = descriptionText;
    }

    public abstract void setProduct(final ProductViewModel product);
}
