/*
 * Shows the notice that a NoticeSelectionViewModel exposes as LiveData. The views are a title, an
 * image card, HTML announcement content, a creator line and a creation date. setItem marks bit 2
 * and invalidateAll marks bit 4. A change inside the observed LiveData reaches onFieldChange and
 * marks bit 1. All three bits fall under mask 7, so any of them re-reads the current notice. Each
 * pass re-registers the LiveData in local field slot 0, so the data source changes whenever the
 * item does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.helper.UserPrefs;
import app.util.CommonUtils;

import com.dalveno.generic.dto.NoticeBoardDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import noticeboard.NoticeSelectionViewModel;

public class NoticeBoardBinding extends ImageItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image view lacks a binding tag, so it is located by id into slot 6.
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    private final NestedScrollView scrollView;
    private final TextView titleText;
    private final CardView cardView;
    private final WebView webView;
    private final TextView createdByText;
    private final TextView createdAtText;
    // view status
    private long dirtyFlags = -1L;

    public NoticeBoardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the scroll view at 0, the bound views at 1 to 5 and the image at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoticeBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initializing
        super(bindingComponent, root, 1, (ImageView) bindings[6]);
        // binding view
        this.scrollView = (NestedScrollView) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.webView = (WebView) bindings[3];
        this.webView.setTag(null);
        this.createdByText = (TextView) bindings[4];
        this.createdByText.setTag(null);
        this.createdAtText = (TextView) bindings[5];
        this.createdAtText.setTag(null);
        // setting root
        setRootTag(root);
        // invalidate view
        invalidateAll();
    }

    @Override
    public void setItem(NoticeSelectionViewModel item) {
        // Marks bit 2 only; the LiveData from the new item is looked up and observed on the next
        // executeBindings.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true, which lets the library schedule a rebind; other
     * ids return false and leave the flags unchanged.
     */
    private boolean onChangeData(LiveData<NoticeBoardDTO> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings, and no other slot is
        // observed.
        switch (localFieldId) {
            case 0: {
                return onChangeData((LiveData<NoticeBoardDTO>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock before the item is read, so a concurrent
        // change keeps its bit.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getting variables
        final NoticeSelectionViewModel item = this.item;
        // declaring observable objects
        LiveData<NoticeBoardDTO> data = null;
        // temporary variables
        String formattedCreatedByString = null;
        String announcement = null;
        String createdAt = null;
        String title = null;
        // view flag
        boolean flagData = false;
        // fetching data from observable object
        NoticeBoardDTO dataGetValue = null;

        // Mask 7 covers bits 1, 2 and 4, so every trigger recomputes all of the view values
        // together.
        if ((dirtyFlags & 7) != 0) {
            // computing variable values
            if (item != null) {
                data = item.getSelectedNotice();
            }
            // Re-registering slot 0 replaces the observed LiveData; passing null when item is null
            // stops observation of the previous one.
            updateLiveDataRegistration(0, data);
            // getValue can be null before a value has been posted, in which case every field below
            // stays null.
            dataGetValue = (data != null) ? data.getValue() : null;
            UserDTO createdBy = null;
            String image = null;
            if (dataGetValue != null) {
                announcement = dataGetValue.getAnnouncement();
                createdBy = dataGetValue.getCreatedBy();
                createdAt = dataGetValue.getCreatedAt();
                image = dataGetValue.getImage();
                title = dataGetValue.getTitle();
            }
            // formatting string
            formattedCreatedByString = UserPrefs.formatUserNameAndCode(getRoot().getContext(), createdBy);
            // The card is shown by flag only; the image string decides visibility, and nothing
            // here loads it into the image view.
            flagData = CommonUtils.isNotEmpty(image);
        }
        // view binding
        if ((dirtyFlags & 7) != 0) {
            // setting view values
            // text view values
            BindingAdapters.bindText(this.titleText, title);
            // visibility
            BindingAdapters.setVisibilityByFlag(this.cardView, flagData);
            // compound view values
            BindingAdapters.loadHtmlContent(this.webView, announcement);
            // The formatted creator string is inserted into a template read from resources at bind
            // time.
            BindingAdapters.bindTemplateString(this.createdByText, this.createdByText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.created_by_tv), formattedCreatedByString);
            BindingAdapters.bindDateFromString(this.createdAtText, createdAt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4, which mask 7 includes, so the constructor's call performs the first
            // full bind.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted; the value must be a NoticeSelectionViewModel or null.
        if (284 == variableId) {
            setItem((NoticeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
