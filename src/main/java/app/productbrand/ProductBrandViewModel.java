package app.productbrand;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model, present only to be obtained by ProductBrandDialog and bound to its layout.
 */
public class ProductBrandViewModel extends ViewModel {
}
