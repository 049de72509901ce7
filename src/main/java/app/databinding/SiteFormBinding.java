/*
 * Binds a site entry form, built from eleven included layouts, to a SiteFormViewModel. mapBindings
 * fills fifteen view slots from the include and id tables, the constructor attaches the includes
 * as children, and invalidateAll schedules the first pass. executeBindings copies the view model's
 * seven text fields into the hints of the search-field includes and registers each field, so a
 * change to it sets a dirty bit. On the first pass it also sets labels and installs inverse
 * listeners that copy each include's search text back into a view model field. One long of dirty
 * bits, guarded by this, ties setters, field callbacks and executeBindings together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.TextViewBinder;
import app.site.SiteFormViewModel;

public class SiteFormBinding extends BaseLayoutBinding2 {

  /**
   * Sized for all fifteen binding slots. setIncludes(1, ...) places the eleven layouts inside the
   * view in slot 1 and maps them, in order, to slots 2 to 12: four text inputs, two spinners,
   * three text inputs, a title list and an image-add layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1,
        new String[] {"text_input_layout", "text_input_layout", "text_input_layout", "text_input_layout", "spinner_layout", "spinner_layout", "text_input_layout", "text_input_layout", "text_input_layout", "title_list_layout", "image_add_layout"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
        new int[] {com.dalveno.seliconPlus.everest.R.layout.text_input_layout, com.dalveno.seliconPlus.everest.R.layout.text_input_layout, com.dalveno.seliconPlus.everest.R.layout.text_input_layout, com.dalveno.seliconPlus.everest.R.layout.text_input_layout, com.dalveno.seliconPlus.everest.R.layout.spinner_layout, com.dalveno.seliconPlus.everest.R.layout.spinner_layout, com.dalveno.seliconPlus.everest.R.layout.text_input_layout, com.dalveno.seliconPlus.everest.R.layout.text_input_layout, com.dalveno.seliconPlus.everest.R.layout.text_input_layout, com.dalveno.seliconPlus.everest.R.layout.title_list_layout, com.dalveno.seliconPlus.everest.R.layout.image_add_layout});
  }

  /**
   * These views are resolved by id rather than by include: the fragment container goes to slot 13
   * and the submit button to slot 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.market_fragment_container, 13);
    sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.btn_submit, 14);
  }

  // views
  private final LinearLayout contentLayout;
  private final ScrollView scrollView;
  // Inverse Binding Event Handlers
  private InverseBindingListener addressListener;
  private InverseBindingListener commonCodeListener;
  private InverseBindingListener mobileListener;
  private InverseBindingListener commonNameListener;
  private InverseBindingListener ownerEmailListener;
  private InverseBindingListener ownerMobileListener;
  private InverseBindingListener ownerNameListener;
  // write edited text back into the view model fields
  private ViewDataBinding.PropertyChangedInverseListener addressTextChanged = new ViewDataBinding.PropertyChangedInverseListener(100) {
    @Override
    public void onChange() {
      // Copies the header include's search text into the view model's address field. With no view
      // model or a null field, the edit is dropped rather than failing. The listeners below repeat
      // this shape, pairing footer with code, summary with mobile, details with name, items with
      // email, notes with remarks and totals with contact.
      String value = headerInclude.getSearchText();
      SiteFormViewModel viewModel = SiteFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getAddress();
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  private ViewDataBinding.PropertyChangedInverseListener commonCodeTextChanged = new ViewDataBinding.PropertyChangedInverseListener(100) {
    @Override
    public void onChange() {
      String value = footerInclude.getSearchText();
      SiteFormViewModel viewModel = SiteFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getCode();
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  private ViewDataBinding.PropertyChangedInverseListener mobileTextChanged = new ViewDataBinding.PropertyChangedInverseListener(100) {
    @Override
    public void onChange() {
      // Edits in the summary include go to the mobile field, the same field whose value
      // executeBindings puts into this include's hint.
      String value = includeSummary.getSearchText();
      SiteFormViewModel viewModel = SiteFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getMobile();
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  private ViewDataBinding.PropertyChangedInverseListener commonNameTextChanged = new ViewDataBinding.PropertyChangedInverseListener(100) {
    @Override
    public void onChange() {
      String value = includeDetails.getSearchText();
      SiteFormViewModel viewModel = SiteFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getName();
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  private ViewDataBinding.PropertyChangedInverseListener ownerEmailTextChanged = new ViewDataBinding.PropertyChangedInverseListener(100) {
    @Override
    public void onChange() {
      String value = includeItems.getSearchText();
      SiteFormViewModel viewModel = SiteFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getEmail();
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  private ViewDataBinding.PropertyChangedInverseListener ownerMobileTextChanged = new ViewDataBinding.PropertyChangedInverseListener(100) {
    @Override
    public void onChange() {
      String value = includeNotes.getSearchText();
      SiteFormViewModel viewModel = SiteFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getRemarks();
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  private ViewDataBinding.PropertyChangedInverseListener ownerNameTextChanged = new ViewDataBinding.PropertyChangedInverseListener(100) {
    @Override
    public void onChange() {
      String value = includeTotals.getSearchText();
      SiteFormViewModel viewModel = SiteFormBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getContact();
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  // runtime
  private long dirtyFlags = -1;

  public SiteFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings resolves fifteen views into the slots described by the two tables above, and the
    // private constructor then casts each slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SiteFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The eighteen local field slots, 0 to 17, match the cases in onFieldChange. The casts must
    // agree with sIncludes: slots 2 to 5 and 8 to 10 are text input layouts, 6 and 7 are spinners,
    // 11 is the title list and 12 is the image-add layout.
    super(bindingComponent, root, 18, (SearchFieldBinding) bindings[4]
        , (Button) bindings[14]
        , (SearchFieldBinding) bindings[3]
        , (ThreeIconBinding) bindings[12]
        , (FrameLayout) bindings[13]
        , (SearchFieldBinding) bindings[5]
        , (SearchFieldBinding) bindings[2]
        , (SearchFieldBinding) bindings[10]
        , (SearchFieldBinding) bindings[9]
        , (SearchFieldBinding) bindings[8]
        , (ImageLabelBinding) bindings[11]
        , (SpinnerLayoutBinding) bindings[7]
        , (SpinnerLayoutBinding) bindings[6]
        );

    // Each include is attached to this binding as its containing parent before invalidateAll, so
    // the first pass covers them.
    this.setContainedBinding(this.headerInclude);
    this.setContainedBinding(this.footerInclude);
    this.setContainedBinding(this.progressInclude);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.setContainedBinding(this.includeSummary);
    this.setContainedBinding(this.includeDetails);
    this.setContainedBinding(this.includeItems);
    this.setContainedBinding(this.includeNotes);
    this.setContainedBinding(this.includeTotals);
    this.setContainedBinding(this.listSection);
    this.setContainedBinding(this.rowFirst);
    this.setContainedBinding(this.rowSecond);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the initial-pass bit is set. Because every view-model mask in executeBindings also
      // contains 0x80000, this alone refreshes all hints, the code visibility and the one-time
      // labels.
      dirtyFlags = 0x80000L;
    }
    // Each include is invalidated as well, so its own first pass runs when executeBindingsOn
    // reaches it.
    this.includeDetails.invalidateAll();
    this.footerInclude.invalidateAll();
    this.headerInclude.invalidateAll();
    this.includeSummary.invalidateAll();
    this.rowSecond.invalidateAll();
    this.rowFirst.invalidateAll();
    this.includeTotals.invalidateAll();
    this.includeNotes.invalidateAll();
    this.includeItems.invalidateAll();
    this.listSection.invalidateAll();
    this.progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has dirty bits or any of its eleven includes reports pending work;
    // the checks stop at the first true.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includeDetails.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (includeSummary.hasPendingBindings()) {
      return true;
    }
    if (rowSecond.hasPendingBindings()) {
      return true;
    }
    if (rowFirst.hasPendingBindings()) {
      return true;
    }
    if (includeTotals.hasPendingBindings()) {
      return true;
    }
    if (includeNotes.hasPendingBindings()) {
      return true;
    }
    if (includeItems.hasPendingBindings()) {
      return true;
    }
    if (listSection.hasPendingBindings()) {
      return true;
    }
    if (progressInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked", "StringEquality"})
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler sets bit 1 << localFieldId; for example, case 13 sets 0x2000. Slots 0, 4, 6, 7,
    // 8, 13 and 16 are the text fields registered in executeBindings. The include slots set bits
    // that no mask there reads, so a change to them only marks the binding pending.
    switch (localFieldId) {
      case 0 :
        return onChangeMobileText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeAddressLayout((SearchFieldBinding) object, fieldId);
      case 2 :
        return onChangeCommonCodeLayout((SearchFieldBinding) object, fieldId);
      case 3 :
        return onChangeSiteTypeSpinner((SpinnerLayoutBinding) object, fieldId);
      case 4 :
        return onChangeCommonCodeText((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeOwnerEmailLayout((SearchFieldBinding) object, fieldId);
      case 6 :
        return onChangeAddressText((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeOwnerMobileText((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeOwnerNameText((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeOwnerNameLayout((SearchFieldBinding) object, fieldId);
      case 10 :
        return onChangeMobileLayout((SearchFieldBinding) object, fieldId);
      case 11 :
        return onChangeOwnerMobileLayout((SearchFieldBinding) object, fieldId);
      case 12 :
        return onChangeCommonNameLayout((SearchFieldBinding) object, fieldId);
      case 13 :
        return onChangeOwnerEmailText((ObservableField<String>) object, fieldId);
      case 14 :
        return onChangeImageLayout((ThreeIconBinding) object, fieldId);
      case 15 :
        return onChangeSiteOwnerTypeSpinner((SpinnerLayoutBinding) object, fieldId);
      case 16 :
        return onChangeCommonNameText((ObservableField<String>) object, fieldId);
      case 17 :
        return onChangeTitleList((ImageLabelBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole object changed
  private boolean onChangeMobileText(ObservableField<String> ItemMobileText, int fieldId) {
    // Any other id reports a single property of the object, which is not tracked. Returning false
    // leaves the flags untouched and signals that no rebind is needed.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeAddressLayout(SearchFieldBinding ItemAddressLayout, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeCommonCodeLayout(SearchFieldBinding ItemCommonCodeLayout, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    return true;
  }
  private boolean onChangeSiteTypeSpinner(SpinnerLayoutBinding ItemSiteTypeSpinner, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    return true;
  }
  private boolean onChangeCommonCodeText(ObservableField<String> ItemCommonCodeText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    return true;
  }
  private boolean onChangeOwnerEmailLayout(SearchFieldBinding ItemOwnerEmailLayout, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    return true;
  }
  private boolean onChangeAddressText(ObservableField<String> ItemAddressText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    return true;
  }
  private boolean onChangeOwnerMobileText(ObservableField<String> ItemOwnerMobileText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    return true;
  }
  private boolean onChangeOwnerNameText(ObservableField<String> ItemOwnerNameText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    return true;
  }
  private boolean onChangeOwnerNameLayout(SearchFieldBinding ItemOwnerNameLayout, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    return true;
  }
  private boolean onChangeMobileLayout(SearchFieldBinding ItemMobileLayout, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    return true;
  }
  private boolean onChangeOwnerMobileLayout(SearchFieldBinding ItemOwnerMobileLayout, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    return true;
  }
  private boolean onChangeOwnerEmailText(ObservableField<String> ItemOwnerEmailText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x2000L;
    }
    return true;
  }
  private boolean onChangeImageLayout(ThreeIconBinding ItemImageLayout, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x4000L;
    }
    return true;
  }
  private boolean onChangeSiteOwnerTypeSpinner(SpinnerLayoutBinding ItemSiteOwnerTypeSpinner, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x8000L;
    }
    return true;
  }
  private boolean onChangeCommonNameText(ObservableField<String> ItemCommonNameText, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x10000L;
    }
    return true;
  }
  private boolean onChangeCommonNameLayout(SearchFieldBinding ItemCommonNameLayout, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      // Slot 12 uses 0x1000, keeping bit = 1 << slot even though this handler sits after slot
      // 16's. None of the executeBindings masks read it.
      dirtyFlags |= 0x1000L;
    }
    return true;
  }
  private boolean onChangeTitleList(ImageLabelBinding ItemTitleList, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x20000L;
    }
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is passed to every include as well, so each one observes with the same
    // owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeDetails.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
    this.headerInclude.setLifecycleOwner(lifecycleOwner);
    this.includeSummary.setLifecycleOwner(lifecycleOwner);
    this.rowSecond.setLifecycleOwner(lifecycleOwner);
    this.rowFirst.setLifecycleOwner(lifecycleOwner);
    this.includeTotals.setLifecycleOwner(lifecycleOwner);
    this.includeNotes.setLifecycleOwner(lifecycleOwner);
    this.includeItems.setLifecycleOwner(lifecycleOwner);
    this.listSection.setLifecycleOwner(lifecycleOwner);
    this.progressInclude.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public void setViewModel(@Nullable SiteFormViewModel ViewModel) {
      // Sets 0x40000, which every text-field mask contains. The next pass therefore rereads all
      // seven fields from the new model, moves their registrations onto its ObservableFields and
      // recomputes the code visibility. Id 284 is the same one setVariable accepts.
      this.mViewModel = ViewModel;
      synchronized(this) {
        dirtyFlags |= 0x40000L;
      }
      notifyPropertyChanged(284);
      super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a field change during this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SiteFormViewModel viewModel = this.mViewModel;
    // Only this value is initialised here, because the name branch below assigns it only for a
    // non-null field; the others get a value on every path.
    String ViewModelNameGet = null;
    String ViewModelMobileGet;
    String ViewModelCodeGet;
    boolean ViewModelIsAutoGenerateCodeInvertIsAutoGenerateCode;
    String ViewModelAddressGet;
    String ViewModelOwnerMobileGet;
    String ViewModelOwnerNameGet;
    String ViewModelOwnerEmailGet;

    // bit 0x40000 marks a new view model, the lower bits its observable text fields
    if ((dirtyFlags & 0xd21d1L) != 0) {
        // Each block rereads its getter and calls updateRegistration on the slot whose handler
        // sets the same low bit, here slot 0 and 0x1. A null field, as with a null view model,
        // drops that registration. Example: after setViewModel the flags hold 0x40000, and 0x40000
        // & 0xc0001 is non-zero, so mobile is reread.
        if ((dirtyFlags & 0xc0001L) != 0) {
            ObservableField<String> ViewModelMobile = viewModel != null ? viewModel.getMobile() : null;
            updateRegistration(0, ViewModelMobile);
            ViewModelMobileGet = ViewModelMobile != null ? ViewModelMobile.get() : null;
        } else {
            ViewModelMobileGet = null;
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            ObservableField<String> ViewModelCode = viewModel != null ? viewModel.getCode() : null;
            updateRegistration(4, ViewModelCode);
            ViewModelCodeGet = ViewModelCode != null ? ViewModelCode.get() : null;
        } else {
            ViewModelCodeGet = null;
        }
        // The value is the negation of isAutoGenerateCode, and true when there is no view model.
        // It is recomputed only on the 0x40000 or 0x80000 bits, so a change in isAutoGenerateCode
        // alone shows only after setViewModel or invalidateAll.
        ViewModelIsAutoGenerateCodeInvertIsAutoGenerateCode = (dirtyFlags & 0xc0000L) != 0
                ? !(viewModel != null && viewModel.isAutoGenerateCode()) : false;
        if ((dirtyFlags & 0xc0040L) != 0) {
            ObservableField<String> ViewModelAddress = viewModel != null ? viewModel.getAddress() : null;
            updateRegistration(6, ViewModelAddress);
            ViewModelAddressGet = ViewModelAddress != null ? ViewModelAddress.get() : null;
        } else {
            ViewModelAddressGet = null;
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // Slot 7 registers the remarks field, and slot 8 below registers the contact field;
            // their bits 0x80 and 0x100 drive the notes and totals hints.
            ObservableField<String> ViewModelOwnerMobile = viewModel != null ? viewModel.getRemarks() : null;
            updateRegistration(7, ViewModelOwnerMobile);
            ViewModelOwnerMobileGet = ViewModelOwnerMobile != null ? ViewModelOwnerMobile.get() : null;
        } else {
            ViewModelOwnerMobileGet = null;
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            ObservableField<String> ViewModelOwnerName = viewModel != null ? viewModel.getContact() : null;
            updateRegistration(8, ViewModelOwnerName);
            ViewModelOwnerNameGet = ViewModelOwnerName != null ? ViewModelOwnerName.get() : null;
        } else {
            ViewModelOwnerNameGet = null;
        }
        // Slot 13 holds the email field, so its bit is 0x2000; besides slot 16's, it is the only
        // text-field bit above 0x100.
        if ((dirtyFlags & 0xc2000L) != 0) {
            ObservableField<String> ViewModelOwnerEmail = viewModel != null ? viewModel.getEmail() : null;
            updateRegistration(13, ViewModelOwnerEmail);
            ViewModelOwnerEmailGet = ViewModelOwnerEmail != null ? ViewModelOwnerEmail.get() : null;
        } else {
            ViewModelOwnerEmailGet = null;
        }
        // The name mask 0xd0000 is 0x80000 plus 0x40000 plus slot 16's bit 0x10000.
        if ((dirtyFlags & 0xd0000L) != 0) {
            ObservableField<String> ViewModelName = viewModel != null ? viewModel.getName() : null;
            updateRegistration(16, ViewModelName);
            if (ViewModelName != null) {
                ViewModelNameGet = ViewModelName.get();
            }
        }
    } else {
        // Every hint and visibility write below is gated by a mask inside 0xd21d1, so these
        // defaults are never written to a view when this branch runs.
        ViewModelNameGet = null;
        ViewModelMobileGet = null;
        ViewModelCodeGet = null;
        ViewModelAddressGet = null;
        ViewModelOwnerEmailGet = null;
        ViewModelOwnerMobileGet = null;
        ViewModelOwnerNameGet = null;
        ViewModelIsAutoGenerateCodeInvertIsAutoGenerateCode = false;
    }
        // bit 0x80000 is set by invalidateAll: bind hints, labels and inverse listeners once
        long initFlag = 0x80000L & dirtyFlags;
        if (initFlag != 0) {
            // On the first initial pass, the search text is set before any inverse listener is
            // attached, so the label is not copied into the view model.
            this.headerInclude.setSearchText(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.address));
            // setBindingInverseListener swaps the old listener, null on the first pass, for the
            // new one on the include; the calls below do the same for their includes.
            ViewDataBinding.setBindingInverseListener(this.headerInclude, addressListener, addressTextChanged);
            this.footerInclude.setSearchText(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_code));
            ViewDataBinding.setBindingInverseListener(this.footerInclude, commonCodeListener, commonCodeTextChanged);
            this.progressInclude.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.image));
            // The image-add include shows both icons and the title list starts selected. The two
            // spinners get their resource labels as selected values.
            this.progressInclude.setSecondIconVisible(true);
            this.progressInclude.setFirstIconVisible(true);
            this.includeSummary.setSearchText(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.mobile));
            ViewDataBinding.setBindingInverseListener(this.includeSummary, mobileListener, mobileTextChanged);
            this.includeDetails.setSearchText(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_name));
            ViewDataBinding.setBindingInverseListener(this.includeDetails, commonNameListener, commonNameTextChanged);
            this.includeItems.setSearchText(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.owner_email));
            ViewDataBinding.setBindingInverseListener(this.includeItems, ownerEmailListener, ownerEmailTextChanged);
            this.includeNotes.setSearchText(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.owner_mobile));
            ViewDataBinding.setBindingInverseListener(this.includeNotes, ownerMobileListener, ownerMobileTextChanged);
            this.includeTotals.setSearchText(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.owner_name));
            ViewDataBinding.setBindingInverseListener(this.includeTotals, ownerNameListener, ownerNameTextChanged);
            this.listSection.setLabel(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.product_line));
            this.listSection.setSelected(true);
            this.rowFirst.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.site_owner_type));
            this.rowSecond.setSelectedValue(getRoot().getResources().getString(com.dalveno.seliconPlus.everest.R.string.site_type));
        }
        // Each hint comes from the view model field read above under the same mask: header gets
        // address, footer code, summary mobile, details name, items email, notes remarks and
        // totals contact.
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.headerInclude.setHint(ViewModelAddressGet);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // The visibility flag is applied to the footer include's root, the include whose
            // search text feeds the code field.
            TextViewBinder.setVisibilityByFlag(this.footerInclude.getRoot(), ViewModelIsAutoGenerateCodeInvertIsAutoGenerateCode);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.footerInclude.setHint(ViewModelCodeGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.includeSummary.setHint(ViewModelMobileGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.includeDetails.setHint(ViewModelNameGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.includeItems.setHint(ViewModelOwnerEmailGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.includeNotes.setHint(ViewModelOwnerMobileGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.includeTotals.setHint(ViewModelOwnerNameGet);
        }
        if (initFlag != 0) {
            // Stored after the attach calls, so on any later initial pass
            // setBindingInverseListener receives these as the old listeners to remove.
            addressListener = addressTextChanged;
            commonCodeListener = commonCodeTextChanged;
            mobileListener = mobileTextChanged;
            commonNameListener = commonNameTextChanged;
            ownerEmailListener = ownerEmailTextChanged;
            ownerMobileListener = ownerMobileTextChanged;
            ownerNameListener = ownerNameTextChanged;
        }
        // The includes run their pending bindings only after this pass has pushed search text,
        // hints and listeners into them, so they bind with the new values in the same pass.
        ViewDataBinding.executeBindingsOn(includeDetails);
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(includeSummary);
        ViewDataBinding.executeBindingsOn(rowSecond);
        ViewDataBinding.executeBindingsOn(rowFirst);
        ViewDataBinding.executeBindingsOn(includeTotals);
        ViewDataBinding.executeBindingsOn(includeNotes);
        ViewDataBinding.executeBindingsOn(includeItems);
        ViewDataBinding.executeBindingsOn(listSection);
        ViewDataBinding.executeBindingsOn(progressInclude);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 284 is accepted and routed to setViewModel; any other id returns false and changes
    // nothing.
    if (284 == variableId) {
      setViewModel((SiteFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
