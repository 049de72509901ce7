/*
 * Binds a TrainingDetailViewModel to a training detail screen. Six observables from the view model
 * each own a local field slot and a dirty bit: comment text, the can-comment flag, the activities
 * list, the loaded flag, the training, and the seen activities. A change in any of them, or a call
 * to setModel or invalidateAll, marks bits that executeBindings reads to refresh only the
 * dependent views. The bits are 0x1 to 0x20 for the six observables, 0x40 for the model and 0x80
 * for a full refresh. Edits in commentInput flow back to the view model's comment field through
 * commentTextListener, so that field is two-way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.TrainingActivityDTO;
import com.dalveno.generic.dto.TrainingDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.binding.TextViewBinder;
import adapters.TextBindingAdapter;
import bindingadapter.ViewTintBindingAdapter;
import app.training.ui.TrainingDetailViewModel;

public class TrainingDetailBinding extends WebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recycler_view and btn_comment are located by id and stored at indexes 13 and 14, rather
        // than through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.btn_comment, 14);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final CardView titleDividerCard;
    @NonNull
    private final TextView createdByView;
    @NonNull
    private final TextView createdAtView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final CardView bodyDividerCard;
    @NonNull
    private final CardView commentsCard;
    @NonNull
    private final CardView attachmentCard;
    @NonNull
    private final TextInputEditText commentInput;
    // pushes the edited comment text back into the view model
    private InverseBindingListener commentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String commentTextValue = TextBindingAdapter.getText(commentInput);
            TrainingDetailViewModel viewModel = model;
            // With no model or no comment field, the typed text is not stored anywhere.
            if(viewModel != null) {
                ObservableField<String> commentText = viewModel.getComment();
                if (commentText != null) {
                    commentText.set(commentTextValue);
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the invalidateAll call in the constructor replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1;

    public TrainingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TrainingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each observable slot that onFieldChange handles (0 to 5).
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.webkit.WebView) bindings[6]
        );

        // Index 0 is the NestedScrollView root, while indexes 6, 8 and 9 went to the superclass as
        // the WebView and the two count views.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        commentsCard = (CardView) bindings[10];
        commentsCard.setTag(null);
        attachmentCard = (CardView) bindings[11];
        attachmentCard.setTag(null);
        commentInput = (TextInputEditText) bindings[12];
        commentInput.setTag(null);
        // others
        createdByView = (TextView) bindings[2];
        createdByView.setTag(null);
        createdAtView = (TextView) bindings[3];
        createdAtView.setTag(null);
        descriptionView = (TextView) bindings[4];
        descriptionView.setTag(null);
        titleDividerCard = (CardView) bindings[5];
        titleDividerCard.setTag(null);
        bodyDividerCard = (CardView) bindings[7];
        bodyDividerCard.setTag(null);

        commentCountView.setTag(null);
        seenByCountView.setTag(null);
        bodyWebView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x80 is set, yet every mask tested in executeBindings includes 0x80, so all
            // views refresh. The text watcher block, whose mask is 0x80 alone, runs only after
            // invalidateAll.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Called when a registered observable notifies, with localFieldId being the slot passed to
        // updateRegistration or updateLiveDataRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCommentText((ObservableField<String>) variable, fieldId);
            case 1:
                return onChangeCommentsAllowed((LiveData<Boolean>) variable, fieldId);
            case 2:
                return onChangeCommentList((LiveData<List<TrainingActivityDTO>>) variable, fieldId);
            case 3:
                return onChangeIsLoading((LiveData<Boolean>) variable, fieldId);
            case 4:
                return onChangeTrainingDetail((LiveData<TrainingDTO>) variable, fieldId);
            case 5:
                return onChangeSeenByList((LiveData<List<TrainingActivityDTO>>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeSeenByList(LiveData<List<TrainingActivityDTO>> data, int fieldId) {
        // Only a whole-value notification (field id 0) marks the seen-by list dirty; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrainingDetail(LiveData<TrainingDTO> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentList(LiveData<List<TrainingActivityDTO>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentsAllowed(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableField.set triggers this, including the set done by commentTextListener. A user
     * edit therefore also marks 0x1 and passes the text back to TextBindingAdapter.setText on the
     * next pass.
     */
    private boolean onChangeCommentText(ObservableField<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setModel(@Nullable TrainingDetailViewModel model) {
        this.model = model;
        synchronized(this) {
            // 0x40 makes every observable block run again, since each mask includes it, so the
            // registrations move to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock; bits set during binding trigger a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingDetailViewModel viewModel = model;

        String trainingName = null;
        String createdByName = null;
        String createdAt = null;
        String description = null;
        String body = null;
        String commentText = null;
        int commentsCount = 0;
        int seenByCount = 0;
        Boolean isLoading = null;
        int headerBackgroundTintId = 0;
        int headerTextColor = 0;
        int bodyBackgroundTintId = 0;
        int bodyTextColor = 0;
        boolean isHeaderVisible = false;
        boolean isBodyVisible = false;
        boolean isCommentVisible = false;

        // 0xff covers every input bit, and each inner block tests its own bit together with 0x40
        // and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> commentTextField = viewModel != null ? viewModel.getComment() : null;
                // Re-registering on every pass moves the listener to the current model's field.
                // Passing null, as happens with no model, drops the old registration.
                updateRegistration(0, commentTextField);
                if (commentTextField != null) {
                    commentText = commentTextField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> commentsAllowed = viewModel != null ? viewModel.getCanComment() : null;
                // LiveData slots are observed only while a lifecycle owner is set on the binding;
                // the value read here is the current one either way.
                updateLiveDataRegistration(1, commentsAllowed);
                Boolean value = commentsAllowed != null ? commentsAllowed.getValue() : null;
                // These two flags drive the colors below. For example, when getCanComment() holds
                // true, the comment count gets the forwarded background and title text color, and
                // the seen-by count gets the list background and subtitle color.
                isHeaderVisible = CommonUtils.isTrue(value);
                isBodyVisible = CommonUtils.isFalse(value);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= isHeaderVisible ? 0x800L : 0x400L;
                    dirtyFlags |= isHeaderVisible ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= isBodyVisible ? 0x200L : 0x100L;
                    dirtyFlags |= isBodyVisible ? 0x2000L : 0x1000L;
                }
                // The colors are resolved here, before the training block can reassign
                // isHeaderVisible, so they always follow the can-comment value.
                headerBackgroundTintId = isHeaderVisible ? getColorFromResource(commentCountView, R.color.colorApprovalStatusForwardedBackground) : getColorFromResource(commentCountView, R.color.colorListBackground);
                headerTextColor = isHeaderVisible ? getColorFromResource(commentCountView, R.color.colorTextTitle) : getColorFromResource(commentCountView, R.color.colorTextSubTitle);
                bodyBackgroundTintId = isBodyVisible ? getColorFromResource(seenByCountView, R.color.colorApprovalStatusForwardedBackground) : getColorFromResource(seenByCountView, R.color.colorListBackground);
                bodyTextColor = isBodyVisible ? getColorFromResource(seenByCountView, R.color.colorTextTitle) : getColorFromResource(seenByCountView, R.color.colorTextSubTitle);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<List<TrainingActivityDTO>> commentList = viewModel != null ? viewModel.getActivities() : null;
                updateLiveDataRegistration(2, commentList);
                List<TrainingActivityDTO> list = commentList != null ? commentList.getValue() : null;
                // A missing model, LiveData or value counts as zero comments.
                commentsCount = list != null ? list.size() : 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> isLoadingLiveData = viewModel != null ? viewModel.getLoaded() : null;
                updateLiveDataRegistration(3, isLoadingLiveData);
                isLoading = isLoadingLiveData != null ? isLoadingLiveData.getValue() : null;
            }
            // The creator name is formatted through UserPrefs with the root view's context, and
            // the creation time through DateUtils, before both are placed into label templates.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<TrainingDTO> trainingDetail = viewModel != null ? viewModel.getTraining() : null;
                updateLiveDataRegistration(4, trainingDetail);
                TrainingDTO value = trainingDetail != null ? trainingDetail.getValue() : null;
                UserDTO createdBy = null;
                if (value != null) {
                    createdAt = value.getCreatedAt();
                    trainingName = value.getTitle();
                    description = value.getDescription();
                    body = value.getBody();
                    createdBy = value.getCreatedBy();
                }
                // Runs even when the training is null, so the creator and date formatters may
                // receive null.
                createdByName = UserPrefs.formatUserNameAndCode(getRoot().getContext(), createdBy);
                // Overwrites the can-comment result; from here on, isHeaderVisible means the body
                // is not empty, and it controls both divider cards.
                isHeaderVisible = CommonUtils.isNotEmpty(body);
                createdAt = DateUtils.formatDateTime12Parsed(createdAt);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<List<TrainingActivityDTO>> seenByList = viewModel != null ? viewModel.getSeenActivities() : null;
                updateLiveDataRegistration(5, seenByList);
                List<TrainingActivityDTO> list = seenByList != null ? seenByList.getValue() : null;
                seenByCount = list != null ? list.size() : 0;
                // commentsCard is shown based on the seen activities list, not on the comment
                // list.
                isCommentVisible = CommonUtils.hasItems(list);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBinder.bindText(titleView, trainingName);
            // Each label string is a resource template that TextViewBinder fills with the value.
            TextViewBinder.setFormattedText(createdByView, createdByView.getResources().getString(R.string.created_by_tv), createdByName);
            TextViewBinder.setFormattedText(createdAtView, createdAtView.getResources().getString(R.string.created_at_tv), createdAt);
            TextViewBinder.bindText(descriptionView, description);
            TextViewBinder.setVisibilityByFlag(titleDividerCard, isHeaderVisible);
            TextViewBinder.setVisibilityByFlag(bodyDividerCard, isHeaderVisible);
            // The body is loaded into the WebView as HTML, and whether it is empty also decides
            // the dividers above.
            TextViewBinder.loadHtmlContent(bodyWebView, body);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBinder.setVisibilityByFlag(commentsCard, isCommentVisible);
            // seenByCountView shows the seen-by list size, and commentCountView further down shows
            // the comment list size.
            TextViewBinder.setFormattedCount(seenByCountView, seenByCountView.getResources().getString(R.string.seen_by_number_of_user_tv), seenByCount);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Visibility follows the value of getLoaded(), a Boolean that may be null.
            TextViewBinder.setVisibilityByFlag(attachmentCard, isLoading);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(commentInput, commentText);
        }
        // Only a full refresh installs the watcher that feeds commentTextListener. On that pass,
        // the text above is set before the watcher is attached.
        if ((dirtyFlags & 0x80L) != 0) {
            TextBindingAdapter.setTextWatcher(commentInput, null, null, null, commentTextListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // View.setBackgroundTintList exists from API 21, so older devices get only the text
            // colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                commentCountView.setBackgroundTintList(ViewTintBindingAdapter.getTintList(headerBackgroundTintId));
                seenByCountView.setBackgroundTintList(ViewTintBindingAdapter.getTintList(bodyBackgroundTintId));
            }
            commentCountView.setTextColor(headerTextColor);
            seenByCountView.setTextColor(bodyTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBinder.setFormattedCount(commentCountView, commentCountView.getResources().getString(R.string.number_of_comment_tv), commentsCount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not handled by returning false.
        if (284 == variableId) {
            setModel((TrainingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
