/*
 * Fills an invoice line detail layout from eight amounts, three labels and several flags. Each
 * setter stores its value, sets one dirty bit, notifies listeners and requests a rebind.
 * executeBindings then snapshots the bits and updates only the views whose bit, or the
 * full-refresh bit 0x8000, is set. Two amounts and the first label are formatted into strings from
 * string resources before being set, while the rest go through binder helpers that receive the raw
 * value. setVariable routes thirteen variable ids to the matching setters.
 */
package app.databinding;

import android.util.SparseIntArray;

public class InvoiceItemDetailBinding extends ChipDetailBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // These four ids get slots 16 to 19 so that mapBindings finds views that have no binding
        // expression; the constructor passes them on to the superclass with the other slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dalveno.seliconPlus.everest.R.id.chip_bonus, 16);
        VIEWS_WITH_IDS.put(com.dalveno.seliconPlus.everest.R.id.tv_unit_price_title, 17);
        VIEWS_WITH_IDS.put(com.dalveno.seliconPlus.everest.R.id.tv_title_sub_total, 18);
        VIEWS_WITH_IDS.put(com.dalveno.seliconPlus.everest.R.id.ll_quantity, 19);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout bonusContainer;
    private final android.widget.TextView subTotalText;
    private final android.widget.TextView quantityText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView discountText;
    private final android.widget.TextView nameText;
    private final android.view.View divider;
    private final android.widget.TextView totalText;

    /**
     * Each setter owns one bit: 0x2 secondLabel, 0x4 firstLabel, 0x8 secondFlag, 0x10
     * seventhAmount, 0x40 firstFlag, 0x80 thirdLabel, 0x100 thirdAmount, 0x200 secondAmount, 0x400
     * fifthAmount, 0x800 eighthAmount, 0x1000 sixthAmount, 0x2000 fourthAmount and 0x4000
     * firstAmount. Bit 0x20 gates the thirdFlag views, and 0x8000 is the full refresh.
     */
    private long dirtyFlags = -1L;

    public InvoiceItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Twenty slots cover every index used below, 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private InvoiceItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass receives, in order, the views from slots 16, 15, 3, 19, 2, 1, 7, 5, 18, 4
        // and 17; slots 0 and 8 to 14, plus slot 6, stay here as private fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.firstFlagView.setTag(null);
        this.thirdFlagIcon.setTag(null);
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bonusContainer = (android.widget.LinearLayout) bindings[10];
        this.bonusContainer.setTag(null);
        this.subTotalText = (android.widget.TextView) bindings[11];
        this.subTotalText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[12];
        this.quantityText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[13];
        this.priceText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[14];
        this.discountText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        this.totalText = (android.widget.TextView) bindings[9];
        this.totalText.setTag(null);
        this.firstLabelText.setTag(null);
        this.secondLabelText.setTag(null);
        this.fourthAmountText.setTag(null);
        this.sixthAmountText.setTag(null);
        this.seventhAmountText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8000, which every mask in executeBindings includes, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters can dirty this binding.
        return false;
    }

    @Override
    public void setFirstAmount(java.lang.Double FirstAmount) {
        // The bit is set even when the new value equals the old one, so each call rewrites the
        // bound view on the next pass.
        this.firstAmount = FirstAmount;
        synchronized(this) {
            // Only totalText reads this bit, through mask 0xc000.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setFirstLabel(java.lang.String FirstLabel) {
        this.firstLabel = FirstLabel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setSecondAmount(java.lang.Double SecondAmount) {
        this.secondAmount = SecondAmount;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setSecondLabel(java.lang.String SecondLabel) {
        this.secondLabel = SecondLabel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setThirdAmount(java.lang.Double ThirdAmount) {
        this.thirdAmount = ThirdAmount;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setFourthAmount(java.lang.Double FourthAmount) {
        this.fourthAmount = FourthAmount;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setFirstFlag(boolean FirstFlag) {
        this.firstFlag = FirstFlag;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setSecondFlag(boolean SecondFlag) {
        this.secondFlag = SecondFlag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setFifthAmount(java.lang.Double FifthAmount) {
        this.fifthAmount = FifthAmount;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setSixthAmount(java.lang.Double SixthAmount) {
        this.sixthAmount = SixthAmount;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    public void setThirdLabel(java.lang.String ThirdLabel) {
        this.thirdLabel = ThirdLabel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setSeventhAmount(java.lang.Double SeventhAmount) {
        this.seventhAmount = SeventhAmount;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public void setEighthAmount(java.lang.Double EighthAmount) {
        this.eighthAmount = EighthAmount;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are read once into locals, and the views below use only these copies.
        java.lang.String secondLabel = this.secondLabel;
        java.lang.String firstLabel = this.firstLabel;
        boolean secondFlag = this.secondFlag;
        java.lang.Double seventhAmount = this.seventhAmount;
        boolean thirdFlag = this.thirdFlag;
        boolean firstFlag = this.firstFlag;
        java.lang.String thirdLabel = this.thirdLabel;
        java.lang.Double thirdAmount = this.thirdAmount;
        java.lang.Double secondAmount = this.secondAmount;
        java.lang.Double fifthAmount = this.fifthAmount;
        java.lang.Double eighthAmount = this.eighthAmount;
        java.lang.Double sixthAmount = this.sixthAmount;
        java.lang.Double fourthAmount = this.fourthAmount;
        java.lang.Double firstAmount = this.firstAmount;
        java.lang.String firstLabelBracketed = null;
        java.lang.String seventhAmountTaka = null;
        java.lang.String sixthAmountTaka = null;

        // The first label is formatted with the bracket format string from the label view's
        // resources; the result is set near the end under the same mask.
        if ((dirtyFlags & 0x8004L) != 0) {
            firstLabelBracketed = app.util.DisplayTextUtil.formatWithText(getRoot().getContext(),
                    this.firstLabelText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_bracket_value), firstLabel);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // safeUnbox maps a null amount to 0.0, so a null seventh amount is formatted as zero
            // rather than leaving the text empty.
            double seventhAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(seventhAmount);
            seventhAmountTaka = app.util.DisplayTextUtil.formatAmount(getRoot().getContext(),
                    this.seventhAmountText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv), seventhAmountValue);
        }
        // Mask 0x9000 is sixthAmount's bit 0x1000 plus the full refresh; the formatted result is
        // set on sixthAmountText further down under the same mask.
        if ((dirtyFlags & 0x9000L) != 0) {
            double sixthAmountValue = androidx.databinding.ViewDataBinding.safeUnbox(sixthAmount);
            sixthAmountTaka = app.util.DisplayTextUtil.formatAmount(getRoot().getContext(),
                    this.sixthAmountText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv), sixthAmountValue);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            app.binding.TextViewBinder.setVisibilityByFlag(this.firstFlagView, firstFlag);
        }
        // thirdFlag drives two views at once, the icon and the divider, under bit 0x20.
        if ((dirtyFlags & 0x8020L) != 0) {
            app.binding.TextViewBinder.setVisibilityByFlag(this.thirdFlagIcon, thirdFlag);
            app.binding.TextViewBinder.setVisibilityByFlag(this.divider, thirdFlag);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            app.binding.TextViewBinder.setVisibilityByFlag(this.bonusContainer, secondFlag);
        }
        // Unlike the sixth and seventh amounts, these Double values go to the binder unchanged, so
        // a null reaches it as null.
        if ((dirtyFlags & 0x8400L) != 0) {
            app.binding.TextViewBinder.bindAmountInWords(this.subTotalText, fifthAmount);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            app.binding.TextViewBinder.bindAmountLabel(this.quantityText, thirdAmount);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            app.binding.TextViewBinder.bindAmountLabel(this.priceText, secondAmount);
        }
        // Example: after setEighthAmount alone the flags are 0x800, which passes only this mask,
        // so discountText is the only view touched.
        if ((dirtyFlags & 0x8800L) != 0) {
            app.binding.TextViewBinder.bindAmountLabel(this.discountText, eighthAmount);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            // The name goes through a different adapter class from the other texts.
            adapters.TextBindingAdapters.setText(this.nameText, thirdLabel);
        }
        // 0xc000 pairs firstAmount's bit 0x4000 with the full refresh.
        if ((dirtyFlags & 0xc000L) != 0) {
            app.binding.TextViewBinder.bindAmountInWords(this.totalText, firstAmount);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.firstLabelText.setText(firstLabelBracketed);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            app.binding.TextViewBinder.bindText(this.secondLabelText, secondLabel);
        }
        // 0xa000 pairs fourthAmount's bit 0x2000 with the full refresh.
        if ((dirtyFlags & 0xa000L) != 0) {
            app.binding.TextViewBinder.bindAmountInWords(this.fourthAmountText, fourthAmount);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.sixthAmountText.setText(sixthAmountTaka);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.seventhAmountText.setText(seventhAmountTaka);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type fails its cast with ClassCastException. For the two flag ids,
        // a null value also throws NullPointerException when the Boolean is unboxed for the
        // primitive setter.
        if (22 == variableId) {
            setFirstAmount((java.lang.Double) variable);
        }
        else if (38 == variableId) {
            setFirstLabel((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setSecondAmount((java.lang.Double) variable);
        }
        else if (142 == variableId) {
            setSecondLabel((java.lang.String) variable);
        }
        else if (157 == variableId) {
            setThirdAmount((java.lang.Double) variable);
        }
        else if (163 == variableId) {
            setFourthAmount((java.lang.Double) variable);
        }
        else if (212 == variableId) {
            setFirstFlag((Boolean) variable);
        }
        else if (232 == variableId) {
            setSecondFlag((Boolean) variable);
        }
        else if (243 == variableId) {
            setFifthAmount((java.lang.Double) variable);
        }
        else if (250 == variableId) {
            setSixthAmount((java.lang.Double) variable);
        }
        else if (270 == variableId) {
            setThirdLabel((java.lang.String) variable);
        }
        else if (271 == variableId) {
            setSeventhAmount((java.lang.Double) variable);
        }
        else if (280 == variableId) {
            setEighthAmount((java.lang.Double) variable);
        }
        else {
            // Unknown ids return false and leave every field and bit unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
