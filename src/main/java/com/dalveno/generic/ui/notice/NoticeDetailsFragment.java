/*
 * Shows one notice board entry. The notice passed in the navigation bundle under "notice" is put
 * into NoticeSelectionViewModel, its image is loaded with Picasso, and a details request for its
 * id is sent with this fragment as the listener. onResult2 receives the matching response and
 * replaces the selected notice in the ViewModel, which the binding receives through setItem. The
 * context field is set in onAttach, before the callbacks that use it. onActivityCreated must
 * create the ViewModel before the argument, image and request steps read it.
 */
package com.dalveno.generic.ui.notice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ImageItemBinding3;
import app.helper.ImageViewerLauncher;
import app.util.CommonUtils;

import com.dalveno.generic.dto.NoticeBoardDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import noticeboard.NoticeSelectionViewModel;

import noticeboard.service.NoticeBoardDetailsRequest;

public class NoticeDetailsFragment extends Fragment implements RetrofitResponseListener {
    private NoticeSelectionViewModel viewModel;
    private ImageItemBinding3 binding;
    private Context context;

    /* ---------------------------------------------------------
     * DATA BINDING
     * --------------------------------------------------------- */

    /**
     * Reads notice arguments passed via navigation bundle
     */
    private void setNoticeFromArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "notice" key puts null into the ViewModel, so the image and request steps
            // both return early.
            NoticeBoardDTO noticeBoardDTO = (NoticeBoardDTO) arguments.getSerializable("notice");
            viewModel.setSelectedNotice(noticeBoardDTO);
        }
    }

    /**
     * Starts notice details loading flow
     */
    private void fetchNoticeDetails() {
        requestNoticeDetails();
    }

    /* ---------------------------------------------------------
     * IMAGE
     * --------------------------------------------------------- */

    /**
     * Opens the notice image in the image viewer when user clicks the image
     */
    private void showImageViewer(NoticeBoardDTO notice, View mainView) {
        ImageViewerLauncher.openImageViewer(context, notice.getImage());
    }

    /**
     * Loads notice image into image view
     */
    private void loadImage() {
        NoticeBoardDTO notice = viewModel.getSelectedNotice().getValue();
        // With no notice or no image text, nothing is loaded and no click listener is set, so the
        // image view stays as laid out.
        if (notice == null || !CommonUtils.hasText(notice.getImage())) {
            return;
        } else {
            // CommonUtils.buildImageUrl turns the stored image path into the URL to load; if the
            // load fails, the sync-problem drawable is shown instead.
            Picasso.get()
                    .load(CommonUtils.buildImageUrl(notice.getImage()))
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(binding.imageView);
        }
        // The lambda captures the notice read at load time, so the viewer opens that image even
        // after a details response replaces the selected notice.
        binding.imageView.setOnClickListener(v -> showImageViewer(notice, v));
    }

    /**
     * Applies image + click listener
     */
    private void setupImage() {
        loadImage();
    }

    /* ---------------------------------------------------------
     * API CALLS
     * --------------------------------------------------------- */

    /**
     * Requests notice details from backend
     */
    private void requestNoticeDetails() {
        NoticeBoardDetailsRequest request = new NoticeBoardDetailsRequest(context, this);
        // The request object is built first, but nothing is sent unless both the selected notice
        // and its id are present.
        NoticeBoardDTO dto = viewModel.getSelectedNotice().getValue();
        if (dto == null || dto.getId() == null) {
            return;
        }
        request.requestDetails(dto.getId());
    }

    /* ---------------------------------------------------------
     * RESPONSE HANDLING
     * --------------------------------------------------------- */

    @Override
    public void onResult2(ResponseEvent result) {
        if (result == null) return;

        // ---- Notice details response ----
        if (CommonUtils.isSameRequest(result.getRequestId(), NoticeBoardDetailsRequest.requestCode)) {
            // Only the details request code is handled here. An ErrorInfo payload is turned into
            // an exception so that it ends in the same catch as a failed cast; the catch only
            // prints the stack trace and leaves the current notice in place.
            try {
                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                NoticeBoardDTO noticeBoardDTO = (NoticeBoardDTO) result.getData();
                viewModel.setSelectedNotice(noticeBoardDTO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* ------------------- LIFECYCLE METHODS START --------------------------- */

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the selection belongs to this screen and survives
        // configuration changes with it.
        viewModel = new ViewModelProvider(this).get(NoticeSelectionViewModel.class);
        binding.setItem(viewModel);
        // The arguments must reach the ViewModel before setupImage and fetchNoticeDetails read the
        // selected notice.
        setNoticeFromArguments();
        setupImage();
        fetchNoticeDetails();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.notice_details_fragment, viewGroup, false);
        // Lets the binding observe LiveData in the item set in onActivityCreated, following the
        // view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /* ------------------- LIFECYCLE METHODS END ----------------------------- */
}
