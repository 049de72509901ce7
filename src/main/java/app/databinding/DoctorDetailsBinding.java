/*
 * Binds a doctor details screen to the DoctorViewModel held in the inherited account field. Model
 * text, flags and LiveData values flow into ten text inputs, two cards, a label and two buttons,
 * and user edits flow back through ten InverseBindingListener watchers. The constructor maps 35
 * view slots, wires eight included sub-bindings and calls invalidateAll, which schedules the first
 * executeBindings pass. Each observed source is registered under a local field id from 0 to 21.
 * When one changes, onFieldChange routes the id to a handler that ORs one bit into dirtyFlags, and
 * the next executeBindings pass refreshes only the views whose masks hold a set bit. Every method
 * that touches the dirtyFlags field guards it with synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import app.doctor.ChamberViewModel;
import app.doctor.DoctorViewModel;
import com.dalveno.seliconPlus.everest.R;

/**
 * An open <code>ViewDataBinding</code> class to perform data binding to its views
 */
public class DoctorDetailsBinding extends TabbedPagerBinding {
	
	/**
	 * Stores data to be mapped with views
	 */
	private static final ViewDataBinding.IncludedLayouts INCLUDES =
		new ViewDataBinding.IncludedLayouts(35);
	/**
	 * Views found by resource id rather than by binding tag; each id maps to its slot in the
	 * bindings array, slots 25 to 34, just after the slots of the included layouts.
	 */
	private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	
	static {
		// Slot 1, the content LinearLayout, hosts eight included layouts at slots 17 to 24. The
		// six title_list_layout instances (slots 17 to 22) are cast to ImageLabelBinding in the
		// private constructor, and the two spinner_layout instances (slots 23 and 24) to
		// SpinnerLayoutBinding. The three arrays must stay the same length and the slots must
		// agree with those casts.
		INCLUDES.setIncludes(1, new String[]{"title_list_layout",
			"title_list_layout", "title_list_layout", "title_list_layout",
			"title_list_layout", "title_list_layout", "spinner_layout",
			"spinner_layout"}, new int[]{17, 18, 19, 20, 21, 22, 23, 24},
		    new int[]{R.layout.title_list_layout, R.layout.title_list_layout,
		              R.layout.title_list_layout, R.layout.title_list_layout,
		              R.layout.title_list_layout, R.layout.title_list_layout,
		              R.layout.spinner_layout, R.layout.spinner_layout});
	}
	
	static {
		// Slot 25 reaches the superclass as a LinearLayout; renumbering any entry here means
		// changing the matching index in the private constructor.
		VIEWS_WITH_IDS.put(R.id.ll_brands, 25);
		VIEWS_WITH_IDS.put(R.id.tv_chamber_title, 26);
		VIEWS_WITH_IDS.put(R.id.iv_add_new_chamber, 27);
		VIEWS_WITH_IDS.put(R.id.ll_data, 28);
		VIEWS_WITH_IDS.put(R.id.contact_list_layout, 29);
		// Slots 30 and 31 are cast to FragmentContainerView in the private constructor.
		VIEWS_WITH_IDS.put(R.id.market_fragment_container, 30);
		VIEWS_WITH_IDS.put(R.id.segment_sub_segment_fragment_container,
		                   31);
		VIEWS_WITH_IDS.put(R.id.ll_profile_image, 32);
		VIEWS_WITH_IDS.put(R.id.ll_image, 33);
		// Slot 34 becomes the third Button handed to the superclass.
		VIEWS_WITH_IDS.put(R.id.btn_submit, 34);
	}
	
	// views
	/**
	 * Stores data reference to a view element
	 */
	private final ScrollView scrollRoot;
	/**
	 * Stores data reference to a view element
	 */
	private final LinearLayout contentLayout;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText degreeInput;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText designationInput;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText instituteInput;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText maritalStatusInput;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText religionInput;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText specialityInput;
	/**
	 * Stores data reference to a view element
	 */
	private final CardView specialityCard;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText subSpecialityInput;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText specialDaysInput;
	/**
	 * Stores data reference to a view element
	 */
	private final CardView subSpecialityCard;
	/**
	 * Stores data reference to a view element
	 */
	private final TextView titleText;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText titleInput;
	/**
	 * Stores data reference to a view element
	 */
	private final TextInputEditText extraInput;
	
	/**
	 * Copies degreeInput's text into account.doctorAddress, the same field executeBindings writes
	 * back into degreeInput, so the two directions form one two-way binding. With no account, or a
	 * null doctorAddress field, the edit stays only in the view.
	 */
	private InverseBindingListener degreeWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			// account is read when the text changes, not when the watcher is created, so after
			// setAccount later edits go to the new model.
			String text = TextBindingAdapter.getText(degreeInput);
			DoctorViewModel viewModel = account;
			// The local copy keeps the null check and the write on the same model object.
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorAddress =
					viewModel.getDoctorAddress();
				if ((doctorAddress == null ? false : true)) {
					// Setting the field fires its change callback; through onFieldChange that
					// marks bit 0x800 (local field id 11) and schedules a pass that copies the
					// value back into degreeInput.
					doctorAddress.set(text);
				}
			}
		}
	};
	
	/**
	 * Copies designationInput's text into account.doctorEmail, which is registered as local field
	 * id 13 and refreshes through bit 0x2000.
	 */
	private InverseBindingListener designationWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(designationInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorEmail = viewModel.getDoctorEmail();
				if ((doctorEmail == null ? false : true)) {
					doctorEmail.set(text);
				}
			}
		}
	};
	
	/**
	 * Copies instituteInput's text into account.doctorRemarks, registered as local field id 19
	 * with bit 0x80000.
	 */
	private InverseBindingListener instituteWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(instituteInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorRemarks =
					viewModel.getDoctorRemarks();
				if ((doctorRemarks == null ? false : true)) {
					doctorRemarks.set(text);
				}
			}
		}
	};
	
	/**
	 * Copies maritalStatusInput's text into account.doctorNote, registered as local field id 12
	 * with bit 0x1000.
	 */
	private InverseBindingListener maritalStatusWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(maritalStatusInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorNote = viewModel.getDoctorNote();
				if ((doctorNote == null ? false : true)) {
					doctorNote.set(text);
				}
			}
		}
	};
	
	/**
	 * Copies religionInput's text into account.doctorWebsite, registered as local field id 5 with
	 * bit 0x20.
	 */
	private InverseBindingListener religionWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(religionInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorWebsite = viewModel.getDoctorWebsite();
				if ((doctorWebsite == null ? false : true)) {
					doctorWebsite.set(text);
				}
			}
		}
	};
	
	/**
	 * Copies specialityInput's text into account.doctorName, registered as local field id 14 with
	 * bit 0x4000; executeBindings may also disable this input.
	 */
	private InverseBindingListener specialityWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(specialityInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorName = viewModel.getDoctorName();
				if ((doctorName == null ? false : true)) {
					doctorName.set(text);
				}
			}
		}
	};
	
	/**
	 * Copies subSpecialityInput's text into account.doctorCode, registered as local field id 3
	 * with bit 0x8; the input's enabled state follows codeInputEnabled.
	 */
	private InverseBindingListener subSpecialityWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(subSpecialityInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorCode = viewModel.getDoctorCode();
				if ((doctorCode == null ? false : true)) {
					doctorCode.set(text);
				}
			}
		}
	};
	
	/**
	 * Copies specialDaysInput's text into account.doctorDescription, registered as local field id
	 * 6 with bit 0x40.
	 */
	private InverseBindingListener specialDaysInputWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(specialDaysInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorDescription =
					viewModel.getDoctorDescription();
				if ((doctorDescription == null ? false : true)) {
					doctorDescription.set(text);
				}
			}
		}
	};
	
	/**
	 * Reads titleInput and writes account.doctorMobile, registered as local field id 21 with bit
	 * 0x200000.
	 */
	private InverseBindingListener specialDaysWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(titleInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorMobile = viewModel.getDoctorMobile();
				if ((doctorMobile == null ? false : true)) {
					doctorMobile.set(text);
				}
			}
		}
	};
	
	/**
	 * Reads extraInput and writes account.doctorPhone, registered as local field id 1 with bit
	 * 0x2.
	 */
	private InverseBindingListener titleWatcher = new InverseBindingListener() {
		
		@Override
		public void onChange() {
			String text = TextBindingAdapter.getText(extraInput);
			DoctorViewModel viewModel = account;
			if ((viewModel != null ? true : false)) {
				ObservableField<String> doctorPhone = viewModel.getDoctorPhone();
				if ((doctorPhone == null ? false : true)) {
					doctorPhone.set(text);
				}
			}
		}
	};
	/**
	 * Pending-update bits. Bits 0x1 to 0x200000 each stand for one local field id (bit = 1 << id,
	 * e.g. id 11 gives 0x800). 0x800000 means a new account and 0x1000000 a full refresh, while
	 * 0x2000000 and 0x4000000 are set only on the local copy inside executeBindings. The starting
	 * -1L has every bit set until the constructor's invalidateAll replaces it with 0x1000000.
	 */
	private long dirtyFlags = -1L;
	
	/**
	 * Constructor is used to bind data to views
	 *
	 * @param bindingComponent the component throughout which we can bind the variables
	 * @param view             the root view
	 */
	public DoctorDetailsBinding(DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the view tree once and fills a 35-element array with tagged views,
		// included bindings and the views listed in VIEWS_WITH_IDS, each at its slot; the private
		// constructor then casts each slot to its type.
		this(bindingComponent, view,
		     ViewDataBinding.mapBindings(bindingComponent, view, 35, INCLUDES,
		                                 VIEWS_WITH_IDS));
	}
	
	/**
	 * Constructor is used to bind data to its views
	 *
	 * @param bindingComponent the component throughout which we can bind the variables
	 * @param view             the root view
	 * @param bindings         array of objects to bind in the view using tags
	 */
	private DoctorDetailsBinding(DataBindingComponent bindingComponent, View view,
	                             Object[] bindings) {
		// 22 is the number of local field ids this binding observes, matching cases 0 to 21 in
		// onFieldChange and the ids passed to the registration calls. A slot that holds a
		// different type than its cast here throws ClassCastException when the layout is bound.
		super(bindingComponent, view, 22, (Button) bindings[16],
		      (Button) bindings[15], (Button) bindings[34],
		      (LinearLayout) bindings[29], (ImageLabelBinding) bindings[17],
		      (ImageLabelBinding) bindings[18],
		      (ImageLabelBinding) bindings[21], (ImageView) bindings[27],
		      (LinearLayout) bindings[25], (LinearLayout) bindings[28],
		      (LinearLayout) bindings[33], (LinearLayout) bindings[32],
		      (SpinnerLayoutBinding) bindings[24],
		      (FragmentContainerView) bindings[30],
		      (SpinnerLayoutBinding) bindings[23],
		      (FragmentContainerView) bindings[31],
		      (ImageLabelBinding) bindings[22], (ImageLabelBinding) bindings[19],
		      (ImageLabelBinding) bindings[20], (TextView) bindings[26]);
		// The tags that let mapBindings locate these views are cleared once the views are
		// captured.
		discardButton.setTag(null);
		saveButton.setTag(null);
		// Linking an included binding to this one as its container makes a rebind it requests run
		// through this binding's scheduling.
		setContainedBinding(degreeLayout);
		setContainedBinding(designationLayout);
		setContainedBinding(instituteLayout);
		setContainedBinding(maritalStatusLayout);
		// Slot 0 is the root view passed in.
		scrollRoot = (ScrollView) bindings[0];
		scrollRoot.setTag(null);
		contentLayout = (LinearLayout) bindings[1];
		contentLayout.setTag(null);
		degreeInput = (TextInputEditText) bindings[10];
		degreeInput.setTag(null);
		designationInput = (TextInputEditText) bindings[11];
		designationInput.setTag(null);
		instituteInput = (TextInputEditText) bindings[12];
		instituteInput.setTag(null);
		maritalStatusInput = (TextInputEditText) bindings[13];
		maritalStatusInput.setTag(null);
		religionInput = (TextInputEditText) bindings[14];
		religionInput.setTag(null);
		specialityInput = (TextInputEditText) bindings[2];
		specialityInput.setTag(null);
		specialityCard = (CardView) bindings[3];
		specialityCard.setTag(null);
		subSpecialityInput = (TextInputEditText) bindings[4];
		subSpecialityInput.setTag(null);
		specialDaysInput = (TextInputEditText) bindings[5];
		specialDaysInput.setTag(null);
		subSpecialityCard = (CardView) bindings[6];
		subSpecialityCard.setTag(null);
		titleText = (TextView) bindings[7];
		titleText.setTag(null);
		titleInput = (TextInputEditText) bindings[8];
		titleInput.setTag(null);
		extraInput = (TextInputEditText) bindings[9];
		extraInput.setTag(null);
		setContainedBinding(religionLayout);
		setContainedBinding(specialDaysLayout);
		setContainedBinding(specialityLayout);
		setContainedBinding(subSpecialityLayout);
		// Storing this binding on the root view lets DataBindingUtil find it again from the view.
		setRootTag(view);
		// Sets the full-refresh bit and schedules the first pass; it comes after every view field
		// is assigned because executeBindings uses all of them.
		invalidateAll();
	}
	
	/**
	 * Handles local field id 12 (account.doctorNote). Only fieldId 0, which ObservableField.set
	 * reports for a whole-value change, marks bit 0x1000; any other property id returns false and
	 * schedules nothing.
	 */
	private boolean onChangeSpecialDaysText(ObservableField<String> observable,
	                                        int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x1000L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 15, an included label binding: fieldId 0 marks bit 0x8000.
	 */
	private boolean onChangeInstituteTitle(ImageLabelBinding binding,
	                                       int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x8000L;
		}
		return true;
	}
	
	private boolean onChangeDesignationTitle(ImageLabelBinding binding,
	                                         int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x400L;
		}
		return true;
	}
	
	private boolean onChangeMaritalTitle(ImageLabelBinding binding,
	                                     int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x10000L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 7, an included spinner binding: fieldId 0 marks bit 0x80.
	 */
	private boolean onChangeSpecialityObservable(SpinnerLayoutBinding
		                                             binding, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x80L;
		}
		return true;
	}
	
	private boolean onChangeSubSpecialityObservable(SpinnerLayoutBinding
		                                                binding, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x100000L;
		}
		return true;
	}
	
	private boolean onChangeSubSpecialityTitle(ImageLabelBinding binding,
	                                           int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x200L;
		}
		return true;
	}
	
	private boolean onChangeDegreeTitle(ImageLabelBinding binding,
	                                    int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		return true;
	}
	
	private boolean onChangeSpecialDaysTitle(ImageLabelBinding binding,
	                                         int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x40000L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 6 (account.doctorDescription); bit 0x40 makes the next pass reset
	 * specialDaysInput's text.
	 */
	private boolean onChangeDegreeText(ObservableField<String> observable,
	                                   int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 2 (account.selectedPosition LiveData); bit 0x4 makes the next pass
	 * rewrite titleText with the number.
	 */
	private boolean onChangeCount(LiveData<Integer> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 3 (account.doctorCode); bit 0x8 refreshes subSpecialityInput's text.
	 */
	private boolean onChangeDesignationText(ObservableField<String> observable,
	                                        int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 5 (account.doctorWebsite); bit 0x20 refreshes religionInput.
	 */
	private boolean onChangeInstituteText(ObservableField<String> observable,
	                                      int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x20L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 1 (account.doctorPhone); bit 0x2 refreshes extraInput.
	 */
	private boolean onChangeMaritalText(ObservableField<String> observable,
	                                    int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 21 (account.doctorMobile); bit 0x200000 refreshes titleInput.
	 */
	private boolean onChangeReligionText(ObservableField<String> observable,
	                                     int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x200000L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 19 (account.doctorRemarks); bit 0x80000 refreshes instituteInput.
	 */
	private boolean onChangeSpecialityText(ObservableField<String> observable,
	                                       int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x80000L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 17 (account.savedDoctorId LiveData); bit 0x20000 re-evaluates the
	 * discard button's visibility.
	 */
	private boolean onChangeLongValue(LiveData<Long> liveData,
	                                  int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x20000L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 0 (account.editingEnabled LiveData); bit 0x1 re-evaluates the enabled
	 * state of specialityInput and subSpecialityInput.
	 */
	private boolean onChangeFlag(LiveData<Boolean> liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 14 (account.doctorName); bit 0x4000 refreshes specialityInput.
	 */
	private boolean onChangeSubSpecialityText(ObservableField<String> observable,
	                                          int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x4000L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 8 (account.actionEnabled LiveData); bit 0x100 re-evaluates the save
	 * button's visibility.
	 */
	private boolean onChangeEnabled(LiveData<Boolean> liveData,
	                                int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x100L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 11 (account.doctorAddress); bit 0x800 refreshes degreeInput.
	 */
	private boolean onChangeTitleText(ObservableField<String> observable,
	                                  int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x800L;
		}
		return true;
	}
	
	/**
	 * Handles local field id 13 (account.doctorEmail); bit 0x2000 refreshes designationInput.
	 */
	private boolean onChangeSpecialDaysValue(ObservableField<String> observable,
	                                         int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 0x2000L;
		}
		return true;
	}
	
	/**
	 * Event handler for managing a subscribed attribute/object/property
	 *
	 * @param localFieldId An identifier common to all grouped fields
	 * @param object       A component interface of a subscribed field
	 * @param fieldId      A unique field identifier within a field group
	 * @return true if any subscribed view object needs to be updated
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
	                                int fieldId) {
		// localFieldId is the index given to updateRegistration or updateLiveDataRegistration, so
		// each case must cast to the type registered under that id. Handler names do not always
		// match what is registered: case 1 receives account.doctorPhone and case 11 receives
		// account.doctorAddress.
		switch (localFieldId) {
			case 0 :
				return onChangeFlag((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeMaritalText((ObservableField<String>) object, fieldId);
			case 2 :
				return onChangeCount((LiveData<Integer>) object, fieldId);
			case 3 :
				return onChangeDesignationText((ObservableField<String>) object, fieldId);
			case 4 :
				return onChangeDegreeTitle((ImageLabelBinding) object, fieldId);
			case 5 :
				return onChangeInstituteText((ObservableField<String>) object, fieldId);
			case 6 :
				return onChangeDegreeText((ObservableField<String>) object, fieldId);
			case 7 :
				return onChangeSpecialityObservable((SpinnerLayoutBinding)
					                                    object, fieldId);
			case 8 :
				return onChangeEnabled((LiveData<Boolean>) object, fieldId);
			case 9 :
				return onChangeSubSpecialityTitle((ImageLabelBinding) object,
				                                  fieldId);
			case 10 :
				return onChangeDesignationTitle((ImageLabelBinding) object,
				                                fieldId);
			case 11 :
				return onChangeTitleText((ObservableField<String>) object, fieldId);
			case 12 :
				return onChangeSpecialDaysText((ObservableField<String>) object, fieldId);
			case 13 :
				return onChangeSpecialDaysValue((ObservableField<String>) object, fieldId);
			case 14 :
				return onChangeSubSpecialityText((ObservableField<String>) object,
				                                 fieldId);
			case 15 :
				return onChangeInstituteTitle((ImageLabelBinding) object,
				                              fieldId);
			case 16 :
				return onChangeMaritalTitle((ImageLabelBinding) object,
				                            fieldId);
			case 17 :
				return onChangeLongValue((LiveData<Long>) object, fieldId);
			case 18 :
				return onChangeSpecialDaysTitle((ImageLabelBinding) object,
				                                fieldId);
			case 19 :
				return onChangeSpecialityText((ObservableField<String>) object, fieldId);
			case 20 :
				return onChangeSubSpecialityObservable(
					(SpinnerLayoutBinding) object, fieldId);
			case 21 :
				return onChangeReligionText((ObservableField<String>) object, fieldId);
		}
		// Ids outside 0 to 21 report no change.
		return false;
	}
	
	/**
	 * Assigns a life cycle owner
	 *
	 * @param lifecycleOwner The life cycle owner who manages the lifecycle events
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Each included binding gets the same owner, so LiveData registered inside it is observed
		// over the same lifecycle as this binding's own LiveData registrations.
		super.setLifecycleOwner(lifecycleOwner);
		degreeLayout.setLifecycleOwner(lifecycleOwner);
		designationLayout.setLifecycleOwner(lifecycleOwner);
		specialityLayout.setLifecycleOwner(lifecycleOwner);
		subSpecialityLayout.setLifecycleOwner(lifecycleOwner);
		instituteLayout.setLifecycleOwner(lifecycleOwner);
		specialDaysLayout.setLifecycleOwner(lifecycleOwner);
		religionLayout.setLifecycleOwner(lifecycleOwner);
		maritalStatusLayout.setLifecycleOwner(lifecycleOwner);
	}
	
	/**
	 * Setter for a single chamber
	 *
	 * @param contact nested view model of a single chamber
	 */
	@Override
	public void setContact(ChamberViewModel contact) {
		// Only stores the chamber model: no dirty bit is set and no rebind is requested.
		this.contact = contact;
	}
	
	/**
	 * Setter for a single doctor
	 *
	 * @param account nested view model of a single doctor
	 */
	@Override
	public void setAccount(DoctorViewModel account) {
		this.account = account;
		synchronized (this) {
			// Bit 0x800000 is in every refresh mask of executeBindings. A new account therefore
			// re-reads every model value and re-registers each observable, which moves the
			// listeners off the previous model's fields.
			dirtyFlags |= 0x800000L;
		}
		// 284 is the same variable id that setVariable accepts.
		notifyPropertyChanged(284);
		// requestRebind schedules executeBindings rather than running it at once, so several
		// setter calls in a row lead to one pass.
		super.requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 284 (account) is handled; any other id returns false so the caller
		// knows the value was not taken.
		if (284 == variableId) {
			setAccount((DoctorViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Binds data to its objects
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Copying and clearing under the lock means a change that arrives while views are
			// being updated sets a fresh bit and causes another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		DoctorViewModel account = this.account;
		boolean hasSavedDoctorId = false;
		String doctorRemarksText = null;
		boolean codeInputEnabled = false;
		String doctorNoteText = null;
		String doctorPhoneText = null;
		String doctorEmailText = null;
		boolean hasBrandLimit = false;
		boolean viewSubSpeciality = false;
		boolean editingDisabled = false;
		Boolean actionEnabled = null;
		String doctorCodeText = null;
		String doctorNameText = null;
		boolean manualDoctorCode = false;
		String doctorDescriptionText = null;
		String doctorAddressText = null;
		String doctorWebsiteText = null;
		String doctorMobileText = null;
		String selectedPositionString = null;
		// The outer mask is the union of every mask used below to read model values, 0x800000 and
		// 0x1000000 included. When none of those bits is set, all reads are skipped and the locals
		// keep their defaults, which no view update uses because its own mask is unset too.
		if ((dirtyFlags & 0x1aa796fL) != 0L) {
			// Every inner mask pairs one field bit with 0x800000 and 0x1000000, so a new account
			// or invalidateAll re-reads every value.
			if ((dirtyFlags & 0x1800001L) != 0L) {
				LiveData<Boolean> editingEnabled = null;
				if (account != null) {
					// read account.editingEnabled
					editingEnabled = account.getEditingEnabled();
				}
				// Registering under id 0 makes a later value change call onFieldChange(0, ...);
				// passing null removes any earlier registration, such as one on a previous model.
				updateLiveDataRegistration(0, editingEnabled);
				
				// read !account.editingEnabled.getValue()
				editingDisabled = !ViewDataBinding.safeUnbox(editingEnabled != null ? editingEnabled.getValue() : null);
				
				// selects which branch of the name input's enabled state is evaluated
				if ((dirtyFlags & 0x1800001L) != 0L) {
					// safeUnbox turns a null LiveData or null value into false, so editingDisabled
					// is true unless editingEnabled holds true. The branch bit records the
					// outcome: 0x4000000 when disabled, 0x2000000 otherwise, and only the latter
					// triggers the name-lock read further down.
					if (editingDisabled) {
						dirtyFlags |= 0x4000000L;
					}
					else {
						dirtyFlags |= 0x2000000L;
					}
				}
				
				// codeInputEnabled equals editingDisabled, e.g. editingEnabled holding false gives
				// codeInputEnabled true for subSpecialityInput.
				codeInputEnabled = ViewDataBinding.safeUnbox(editingDisabled);
			}
			if ((dirtyFlags & 0x1800002L) != 0L) {
				ObservableField<String> doctorPhone = null;
				if (account != null) {
					// read account.doctorPhone
					doctorPhone = account.getDoctorPhone();
				}
				
				// Registered as id 1, so a later set() on doctorPhone arrives as onFieldChange
				// case 1 and bit 0x2.
				updateRegistration(1, doctorPhone);
				
				if (doctorPhone != null) {
					// read account.doctorPhone.get()
					doctorPhoneText = doctorPhone.get();
				}
			}
			if ((dirtyFlags & 0x1800004L) != 0L) {
				LiveData<Integer> selectedPosition = null;
				if (account != null) {
					// read account.selectedPosition
					selectedPosition = account.getSelectedPosition();
				}
				
				updateLiveDataRegistration(2, selectedPosition);
				
				// A null LiveData or null value unboxes to 0, so titleText shows "0"; a value of 3
				// shows "3".
				selectedPositionString = String.valueOf(ViewDataBinding.safeUnbox(selectedPosition != null ? selectedPosition.getValue() : null));
			}
			if ((dirtyFlags & 0x1800008L) != 0L) {
				ObservableField<String> doctorCode = null;
				if (account != null) {
					// read account.doctorCode
					doctorCode = account.getDoctorCode();
				}
				
				// Registered as id 3, routed to bit 0x8 for subSpecialityInput.
				updateRegistration(3, doctorCode);
				
				if (doctorCode != null) {
					// read account.doctorCode.get()
					doctorCodeText = doctorCode.get();
				}
			}
			if ((dirtyFlags & 0x1800020L) != 0L) {
				ObservableField<String> doctorWebsite = null;
				if (account != null) {
					// read account.doctorWebsite
					doctorWebsite = account.getDoctorWebsite();
				}
				
				updateRegistration(5, doctorWebsite);
				
				if (doctorWebsite != null) {
					// read account.doctorWebsite.get()
					doctorWebsiteText = doctorWebsite.get();
				}
			}
			if ((dirtyFlags & 0x1800040L) != 0L) {
				ObservableField<String> doctorDescription = null;
				if (account != null) {
					// read account.doctorDescription
					doctorDescription = account.getDoctorDescription();
				}
				
				updateRegistration(6, doctorDescription);
				
				if (doctorDescription != null) {
					// read account.doctorDescription.get()
					doctorDescriptionText = doctorDescription.get();
				}
			}
			if ((dirtyFlags & 0x1800100L) != 0L) {
				LiveData<Boolean> actionEnabledData = null;
				if (account != null) {
					// read account.actionEnabled
					actionEnabledData = account.getActionEnabled();
				}
				
				// The raw Boolean, possibly null, is handed unchanged to the visibility adapter.
				updateLiveDataRegistration(8, actionEnabledData);
				
				if (actionEnabledData != null) {
					// read account.actionEnabled.getValue()
					actionEnabled = actionEnabledData.getValue();
				}
			}
			if ((dirtyFlags & 0x1800800L) != 0L) {
				ObservableField<String> doctorAddress = null;
				if (account != null) {
					// read account.doctorAddress
					doctorAddress = account.getDoctorAddress();
				}
				
				// Registered as id 11, routed to bit 0x800 for degreeInput.
				updateRegistration(11, doctorAddress);
				
				if (doctorAddress != null) {
					// read account.doctorAddress.get()
					doctorAddressText = doctorAddress.get();
				}
			}
			if ((dirtyFlags & 0x1801000L) != 0L) {
				ObservableField<String> doctorNote = null;
				if (account != null) {
					// read account.doctorNote
					doctorNote = account.getDoctorNote();
				}
				
				updateRegistration(12, doctorNote);
				
				if (doctorNote != null) {
					// read account.doctorNote.get()
					doctorNoteText = doctorNote.get();
				}
			}
			if ((dirtyFlags & 0x1802000L) != 0L) {
				ObservableField<String> doctorEmail = null;
				if (account != null) {
					// read account.doctorEmail
					doctorEmail = account.getDoctorEmail();
				}
				
				updateRegistration(13, doctorEmail);
				
				if (doctorEmail != null) {
					// read account.doctorEmail.get()
					doctorEmailText = doctorEmail.get();
				}
			}
			if ((dirtyFlags & 0x1804000L) != 0L) {
				ObservableField<String> doctorName = null;
				if (account != null) {
					// read account.doctorName
					doctorName = account.getDoctorName();
				}
				
				updateRegistration(14, doctorName);
				
				if (doctorName != null) {
					// read account.doctorName.get()
					doctorNameText = doctorName.get();
				}
			}
			if ((dirtyFlags & 0x1820000L) != 0L) {
				LiveData<Long> savedDoctorId = null;
				if (account != null) {
					// read account.savedDoctorId
					savedDoctorId = account.getSavedDoctorId();
				}
				
				// After registering id 17, hasSavedDoctorId becomes true for any non-null value,
				// 0L included; a null LiveData or null value gives false.
				updateLiveDataRegistration(17, savedDoctorId);
				
				// read account.savedDoctorId.getValue() != null
				hasSavedDoctorId = (savedDoctorId != null ? savedDoctorId.getValue() : null) != null;
			}
			// These are plain getters with no registration, so they refresh only on a new account
			// or invalidateAll. E.g. maximumNumberOfBrandInDoctor null unboxes to 0 and gives
			// hasBrandLimit false, while 2 gives true.
			if ((dirtyFlags & 0x1800000L) != 0L) {
				boolean autoGenerateDoctorCode = false;
				Integer maximumNumberOfBrandInDoctor = null;
				if (account != null) {
					// read account.autoGenerateDoctorCode
					autoGenerateDoctorCode = account.isAutoGenerateDoctorCode();
					// read account.viewSubSpeciality
					viewSubSpeciality = account.isViewSubSpeciality();
					// read account.maximumNumberOfBrandInDoctor
					maximumNumberOfBrandInDoctor = account.getMaximumNumberOfBrandInDoctor();
				}
				
				// read !account.autoGenerateDoctorCode
				manualDoctorCode = !autoGenerateDoctorCode;
				
				// read account.maximumNumberOfBrandInDoctor > 0
				hasBrandLimit = ViewDataBinding.safeUnbox(maximumNumberOfBrandInDoctor) > 0;
			}
			if ((dirtyFlags & 0x1880000L) != 0L) {
				ObservableField<String> doctorRemarks = null;
				if (account != null) {
					// read account.doctorRemarks
					doctorRemarks = account.getDoctorRemarks();
				}
				
				// Registered as id 19, routed to bit 0x80000 for instituteInput.
				updateRegistration(19, doctorRemarks);
				
				if (doctorRemarks != null) {
					// read account.doctorRemarks.get()
					doctorRemarksText = doctorRemarks.get();
				}
			}
			if ((dirtyFlags & 0x1a00000L) != 0L) {
				ObservableField<String> doctorMobile = null;
				if (account != null) {
					// read account.doctorMobile
					doctorMobile = account.getDoctorMobile();
				}
				
				// Registered as id 21, routed to bit 0x200000 for titleInput.
				updateRegistration(21, doctorMobile);
				
				if (doctorMobile != null) {
					// read account.doctorMobile.get()
					doctorMobileText = doctorMobile.get();
				}
			}
		}
		boolean nameInputEnabled = false;
		// Runs only when editing is enabled (branch bit 0x2000000). The name input stays enabled
		// unless doNotEditDoctorNameFromMobileApp is true; a null account or null flag unboxes to
		// false and gives true.
		if ((dirtyFlags & 0x2000000L) != 0L) {
			// read !account.doNotEditDoctorNameFromMobileApp
			nameInputEnabled = !ViewDataBinding.safeUnbox(account != null ? account.getDoNotEditDoctorNameFromMobileApp() : null);
		}
		// When editing is disabled the value is forced to true. Trace: editingEnabled true with
		// the name lock true gives false; editingEnabled false gives true whatever the lock holds.
		// The else branch resets to false only when the enabled group is clean, and then
		// setEnabled below is skipped anyway.
		if ((dirtyFlags & 0x1800001L) != 0L) {
			if (editingDisabled) {
				nameInputEnabled = true;
			}
		}
		else {
			nameInputEnabled = false;
		}
		// The discard button's visibility follows hasSavedDoctorId, re-evaluated when
		// savedDoctorId changes, on a new account or on a full refresh.
		if ((dirtyFlags & 0x1820000L) != 0L) {
			BindingAdapters.setVisibility(discardButton, hasSavedDoctorId);
		}
		if ((dirtyFlags & 0x1800100L) != 0L) {
			BindingAdapters.setVisibility(saveButton, actionEnabled);
		}
		// Bit 0x1000000 is set only by invalidateAll, so labels, selected states and the ten text
		// watchers are applied once per full refresh, not on each model change.
		if ((dirtyFlags & 0x1000000L) != 0L) {
			
			degreeLayout.setLabel(getRoot().getResources().getString(R.string.degree));
			
			degreeLayout.setSelected(true);
			designationLayout.setLabel(getRoot().getResources().getString(R.string.doctor_designation));
			designationLayout.setSelected(true);
			instituteLayout.setLabel(getRoot().getResources().getString(R.string.institute));
			instituteLayout.setSelected(true);
			maritalStatusLayout.setSelectedValue(getRoot().getResources().getString(R.string.doctor_marital_status));
			// Each watcher is attached to the input whose text it copies into the model, closing
			// the view-to-model half of each two-way pair.
			TextBindingAdapter.setTextWatcher(degreeInput, null, null, null, degreeWatcher);
			TextBindingAdapter.setTextWatcher(designationInput, null, null, null, designationWatcher);
			TextBindingAdapter.setTextWatcher(instituteInput, null, null, null, instituteWatcher);
			TextBindingAdapter.setTextWatcher(maritalStatusInput, null, null, null, maritalStatusWatcher);
			TextBindingAdapter.setTextWatcher(religionInput, null, null, null, religionWatcher);
			TextBindingAdapter.setTextWatcher(specialityInput, null, null, null, specialityWatcher);
			TextBindingAdapter.setTextWatcher(subSpecialityInput, null, null, null, subSpecialityWatcher);
			TextBindingAdapter.setTextWatcher(specialDaysInput, null, null, null, specialDaysInputWatcher);
			TextBindingAdapter.setTextWatcher(titleInput, null, null, null, specialDaysWatcher);
			TextBindingAdapter.setTextWatcher(extraInput, null, null, null, titleWatcher);
			religionLayout.setSelectedValue(getRoot().getResources().getString(R.string.doctor_religion));
			specialDaysLayout.setLabel(getRoot().getResources().getString(R.string.special_days));
			specialDaysLayout.setSelected(false);
			specialityLayout.setLabel(getRoot().getResources().getString(R.string.speciality));
			specialityLayout.setSelected(true);
			subSpecialityLayout.setLabel(getRoot().getResources().getString(R.string.sub_speciality));
			subSpecialityLayout.setSelected(true);
		}
		// Each text update below runs only when its field's bit, a new account or a full refresh
		// is set, using the text read above.
		if ((dirtyFlags & 0x1800800L) != 0L) {
			TextBindingAdapter.setText(degreeInput, doctorAddressText);
		}
		if ((dirtyFlags & 0x1802000L) != 0L) {
			TextBindingAdapter.setText(designationInput, doctorEmailText);
		}
		if ((dirtyFlags & 0x1880000L) != 0L) {
			TextBindingAdapter.setText(instituteInput, doctorRemarksText);
		}
		if ((dirtyFlags & 0x1801000L) != 0L) {
			TextBindingAdapter.setText(maritalStatusInput, doctorNoteText);
		}
		if ((dirtyFlags & 0x1800020L) != 0L) {
			TextBindingAdapter.setText(religionInput, doctorWebsiteText);
		}
		if ((dirtyFlags & 0x1804000L) != 0L) {
			TextBindingAdapter.setText(specialityInput, doctorNameText);
		}
		// Both enabled states share the editing group's mask, so they always update together.
		if ((dirtyFlags & 0x1800001L) != 0L) {
			specialityInput.setEnabled(nameInputEnabled);
			subSpecialityInput.setEnabled(codeInputEnabled);
		}
		if ((dirtyFlags & 0x1800000L) != 0L) {
			// Card and included-layout visibility come from the plain getters read above.
			BindingAdapters.setVisibility(specialityCard, manualDoctorCode);
			BindingAdapters.setVisibility(subSpecialityCard, hasBrandLimit);
			BindingAdapters.setVisibility(subSpecialityLayout.getRoot(), viewSubSpeciality);
		}
		if ((dirtyFlags & 0x1800008L) != 0L) {
			TextBindingAdapter.setText(subSpecialityInput, doctorCodeText);
		}
		if ((dirtyFlags & 0x1800040L) != 0L) {
			TextBindingAdapter.setText(specialDaysInput, doctorDescriptionText);
		}
		if ((dirtyFlags & 0x1800004L) != 0L) {
			TextBindingAdapter.setText(titleText, selectedPositionString);
		}
		if ((dirtyFlags & 0x1a00000L) != 0L) {
			TextBindingAdapter.setText(titleInput, doctorMobileText);
		}
		if ((dirtyFlags & 0x1800002L) != 0L) {
			TextBindingAdapter.setText(extraInput, doctorPhoneText);
		}
		// Included bindings then run their own pending work in the same pass, after this binding's
		// views are updated.
		ViewDataBinding.executeBindingsOn(degreeLayout);
		ViewDataBinding.executeBindingsOn(designationLayout);
		ViewDataBinding.executeBindingsOn(specialityLayout);
		ViewDataBinding.executeBindingsOn(subSpecialityLayout);
		ViewDataBinding.executeBindingsOn(instituteLayout);
		ViewDataBinding.executeBindingsOn(specialDaysLayout);
		ViewDataBinding.executeBindingsOn(religionLayout);
		ViewDataBinding.executeBindingsOn(maritalStatusLayout);
	}
	
	/**
	 * Checks for any change in state of java objects
	 *
	 * @return true if any java object has an update
	 */
	@Override
	public boolean hasPendingBindings() {
		// This binding's own bits are checked under the lock first; then each included binding is
		// asked, so pending work in any of them reports true.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (degreeLayout.hasPendingBindings()) {
			return true;
		}
		if (designationLayout.hasPendingBindings()) {
			return true;
		}
		if (specialityLayout.hasPendingBindings()) {
			return true;
		}
		if (subSpecialityLayout.hasPendingBindings()) {
			return true;
		}
		if (instituteLayout.hasPendingBindings()) {
			return true;
		}
		if (specialDaysLayout.hasPendingBindings()) {
			return true;
		}
		if (religionLayout.hasPendingBindings()) {
			return true;
		}
		if (maritalStatusLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Invalidates all previous data
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: any pending bits are replaced, and 0x1000000 alone is in
			// every refresh mask of executeBindings, so the next pass still updates everything.
			dirtyFlags = 0x1000000L;
		}
		// Each included binding is also invalidated so its own labels and values are applied
		// again.
		degreeLayout.invalidateAll();
		designationLayout.invalidateAll();
		specialityLayout.invalidateAll();
		subSpecialityLayout.invalidateAll();
		instituteLayout.invalidateAll();
		specialDaysLayout.invalidateAll();
		religionLayout.invalidateAll();
		maritalStatusLayout.invalidateAll();
		// Schedules the pass that consumes the new flags.
		requestRebind();
	}
}
