/*
 * Displays a product's details from a ProductViewModel that exposes two LiveData: a list of image
 * URLs and a detail object. setProduct stores the model and sets bit 0x4. executeBindings
 * registers observers on both LiveData as local fields 0 and 1, so later value changes return
 * through onFieldChange as bit 0x1 or 0x2. URL changes only toggle the card view's visibility.
 * Detail changes rewrite the title and the labeled rows, turning Boolean fields into yes/no text
 * and the volume into a percentage. LiveData registered this way reports changes only once a
 * lifecycle owner is set on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.CommonUtils;
import app.util.UiHelper;
import com.dalveno.generic.ui.product.ProductViewModel;
import com.dalveno.seliconPlus.everest.R;

public class ProductDetailBinding3 extends ProductDetailBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The product image, slider and fragment container have ids but no expressions; they land
        // in slots 18 to 20 of the 21-slot array and are passed to the parent without tag
        // clearing.
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.iv_product, 18);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.slider, 19);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.menu_fragment_container, 20);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.TextView titleText;
    private final androidx.cardview.widget.CardView cardView;
    private long mDirtyFlags = -1L;

    public ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves one observer slot each for the image-URL and detail LiveData;
        // the ids given to updateLiveDataRegistration below must stay 0 and 1 to match
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (com.daimajia.slider.library.SliderLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // scrollView (slot 0), titleText (16) and cardView (17) are held only by this class, while
        // the other bound text views are parent fields. Each tag is cleared once mapping has used
        // it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[16];
        this.titleText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[17];
        this.cardView.setTag(null);
        this.brandText.setTag(null);
        this.categoryText.setTag(null);
        this.codeText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.stockText.setTag(null);
        this.unitText.setTag(null);
        this.weightText.setTag(null);
        this.sizeText.setTag(null);
        this.ratingLabel.setTag(null);
        this.ratingText.setTag(null);
        this.reviewText.setTag(null);
        this.sellerText.setTag(null);
        this.shippingText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Bit 0x8 lies inside both 0xd and 0xe, so the first pass reads and registers both
        // LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 284 is the same id that setProduct announces through notifyPropertyChanged; a
        // non-ProductViewModel value for it throws on the cast.
        if (284 == variableId) {
            setProduct((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the image URLs and
        // 1 for the detail. Any other slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeListLiveData((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        case 1 :
            return onChangeDetailLiveData((androidx.lifecycle.LiveData<app.model.ProductDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListLiveData(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> object, int fieldId) {
        // A LiveData value change arrives as fieldId 0. Returning true tells the base class the
        // binding is dirty and needs a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLiveData(androidx.lifecycle.LiveData<app.model.ProductDetail> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(ProductViewModel Product) {
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a LiveData callback that fires mid-pass set its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        ProductViewModel product = this.product;
        boolean app_util_CommonUtilshasItemsDetail = false;
        java.lang.Double detailGetWeight = null;
        java.lang.String detailGetColor = null;
        java.lang.Boolean detailGetFeatured = null;
        java.lang.String productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText = null;
        java.lang.Double detailGetWidth = null;
        java.lang.Boolean detailGetSeasonal = null;
        java.lang.String productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText1 = null;
        java.lang.String detailGetUnit = null;
        java.lang.Double detailGetVolume = null;
        java.lang.Boolean detailGetNew = null;
        java.lang.String productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText3 = null;
        java.lang.Boolean detailGetActive = null;
        java.lang.String productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText4 = null;
        java.lang.Double detailGetHeight = null;
        java.lang.String detailGetSku = null;
        java.lang.String valueTypeS = null;
        java.lang.Boolean detailGetTaxable = null;
        java.lang.String productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText5 = null;
        java.lang.String detailGetMaterial = null;
        java.util.List<java.lang.String> listLiveDataImageUrlsGet = null;
        java.lang.String detailGetBrand = null;
        java.lang.String productProductNameAndroidAppAppModelProductDetailGetDiscontinued = null;
        java.lang.Boolean detailGetDiscontinued = null;
        androidx.lifecycle.LiveData<app.model.ProductDetail> productProductNameAndroidAppAppModelProductDetail = null;
        app.model.ProductDetail productDetail = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> productImageUrls = null;
        java.lang.String detailGetProductName = null;

        // 0xf covers every bit this class sets, so the read block is skipped entirely when nothing
        // is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8: a new URL list, a new product or a full refresh. For
            // example, a detail-only change leaves dirtyFlags at 0x2, and 0x2 & 0xd is 0, so the
            // URL LiveData is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (product != null) {
                        // read product.imageUrls
                        productImageUrls = product.getImageUrls();
                    }
                    // This runs even when productImageUrls is null, so swapping to a null product
                    // stops observing the old model's LiveData.
                    updateLiveDataRegistration(0, productImageUrls);


                    // A LiveData that has never been given a value returns null here, and that
                    // null goes to CommonUtils.hasItems as it is.
                    if (productImageUrls != null) {
                        // read product.imageUrls.getValue()
                        listLiveDataImageUrlsGet = productImageUrls.getValue();
                    }


                    // read CommonUtils.hasItems(product.imageUrls.getValue())
                    app_util_CommonUtilshasItemsDetail = CommonUtils.hasItems(listLiveDataImageUrlsGet);
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, the same pattern as the image branch but for the detail
            // LiveData in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (product != null) {
                        // read product.product
                        productProductNameAndroidAppAppModelProductDetail = product.getProduct();
                    }
                    updateLiveDataRegistration(1, productProductNameAndroidAppAppModelProductDetail);


                    if (productProductNameAndroidAppAppModelProductDetail != null) {
                        // read product.product.getValue()
                        productDetail = productProductNameAndroidAppAppModelProductDetail.getValue();
                    }


                    // With a null product, a null LiveData or no value yet, every detail variable
                    // stays null. The yes/no and percentage helpers below are still called with
                    // those nulls.
                    if (productDetail != null) {
                        // read product.product.getValue().weight
                        detailGetWeight = productDetail.getWeight();
                        // read product.product.getValue().color
                        detailGetColor = productDetail.getColor();
                        // read product.product.getValue().featured
                        detailGetFeatured = productDetail.getFeatured();
                        // read product.product.getValue().productName
                        detailGetProductName = productDetail.getProductName();
                        // read product.product.getValue().width
                        detailGetWidth = productDetail.getWidth();
                        // read product.product.getValue().seasonal
                        detailGetSeasonal = productDetail.getSeasonal();
                        // read product.product.getValue().unit
                        detailGetUnit = productDetail.getUnit();
                        // read product.product.getValue().volume
                        detailGetVolume = productDetail.getVolume();
                        // read product.product.getValue().new
                        detailGetNew = productDetail.getNew();
                        // read product.product.getValue().active
                        detailGetActive = productDetail.getActive();
                        // read product.product.getValue().height
                        detailGetHeight = productDetail.getHeight();
                        // read product.product.getValue().sku
                        detailGetSku = productDetail.getSku();
                        // read product.product.getValue().taxable
                        detailGetTaxable = productDetail.getTaxable();
                        // read product.product.getValue().material
                        detailGetMaterial = productDetail.getMaterial();
                        // read product.product.getValue().brand
                        detailGetBrand = productDetail.getBrand();
                        // read product.product.getValue().discontinued
                        detailGetDiscontinued = productDetail.getDiscontinued();
                    }
                    // Each Boolean detail field becomes display text through UiHelper.yesNoText,
                    // using the root view's context; these calls run on every detail pass, not
                    // only when productDetail is present.
                    productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText = UiHelper.yesNoText(getRoot().getContext(), detailGetFeatured);
                    productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText1 = UiHelper.yesNoText(getRoot().getContext(), detailGetSeasonal);
                    // Volume is a Double, not a Boolean, so it goes through formatPercentage; the
                    // result is kept in valueTypeS.
                    valueTypeS = UiHelper.formatPercentage(getRoot().getContext(), detailGetVolume);
                    productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText3 = UiHelper.yesNoText(getRoot().getContext(), detailGetNew);
                    productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText4 = UiHelper.yesNoText(getRoot().getContext(), detailGetActive);
                    productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText5 = UiHelper.yesNoText(getRoot().getContext(), detailGetTaxable);
                    productProductNameAndroidAppAppModelProductDetailGetDiscontinued = UiHelper.yesNoText(getRoot().getContext(), detailGetDiscontinued);
            }
        }
        // The view writes are split from the reads by the same masks, so a detail-only change
        // leaves the card view untouched and a URL-only change leaves the text rows untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            // The card view is shown or hidden according to CommonUtils.hasItems on the current
            // URL list.
            TextViewBinder.setVisible(this.cardView, app_util_CommonUtilshasItemsDetail);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The pairing of views to data follows this block, not the view names. titleText shows
            // the color. brandText shows the discontinued yes/no text under the
            // product_available_for_order_tv label. categoryText shows the product name under
            // common_code_tv.
            TextViewBinder.setText(this.titleText, detailGetColor);
            TextViewBinder.setLabeledText(this.brandText, this.brandText.getResources().getString(R.string.product_available_for_order_tv), productProductNameAndroidAppAppModelProductDetailGetDiscontinued);
            TextViewBinder.setLabeledText(this.categoryText, this.categoryText.getResources().getString(R.string.common_code_tv), detailGetProductName);
            TextViewBinder.setLabeledText(this.codeText, this.codeText.getResources().getString(R.string.commercial_tv), productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText4);
            TextViewBinder.setLabeledText(this.priceText, this.priceText.getResources().getString(R.string.product_discount_tv), valueTypeS);
            TextViewBinder.setLabeledText(this.discountText, this.discountText.getResources().getString(R.string.gift_tv), productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText);
            TextViewBinder.setLabeledText(this.stockText, this.stockText.getResources().getString(R.string.journal_tv), productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText1);
            // Weight, width and height are Doubles written through setLabeledNumber with their
            // labels. Unit, on the next line, is written to weightText as plain text with no
            // label.
            TextViewBinder.setLabeledNumber(this.unitText, this.unitText.getResources().getString(R.string.product_mrp_tv), detailGetWeight);
            TextViewBinder.setText(this.weightText, detailGetUnit);
            TextViewBinder.setLabeledText(this.sizeText, this.sizeText.getResources().getString(R.string.ppm_tv), productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText3);
            TextViewBinder.setLabeledText(this.ratingLabel, this.ratingLabel.getResources().getString(R.string.product_brand_tv), detailGetSku);
            TextViewBinder.setLabeledText(this.ratingText, this.ratingText.getResources().getString(R.string.product_presentation_tv), detailGetBrand);
            TextViewBinder.setLabeledText(this.reviewText, this.reviewText.getResources().getString(R.string.product_strength_tv), detailGetMaterial);
            TextViewBinder.setLabeledText(this.sellerText, this.sellerText.getResources().getString(R.string.sample_tv), productProductNameAndroidAppAppModelProductDetailGetProductNameYesNoText5);
            TextViewBinder.setLabeledNumber(this.shippingText, this.shippingText.getResources().getString(R.string.product_tp_tv), detailGetWidth);
            TextViewBinder.setLabeledNumber(this.descriptionText, this.descriptionText.getResources().getString(R.string.product_vat_tv), detailGetHeight);
        }
    }

}
