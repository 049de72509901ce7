/*
 * Shows the notice board list. onActivityCreated records a notification-click time when the
 * arguments ask for it, builds the RecyclerView and its NoticeBoardAdapter, observes the notice
 * list in NoticeListViewModel and sends a list request. onResult2 stores the returned list in the
 * ViewModel, and the observer hands it to the adapter, so a response reaches the screen only
 * through that LiveData. The options menu adds a search view whose text drives the adapter's
 * filter. The context field comes from onAttach and the adapter from setupRecyclerView.
 */
package com.dalveno.generic.ui.notice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerBinding5;
import app.util.CommonUtils;
import app.util.Preferences;

import com.dalveno.generic.dto.NoticeBoardDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import noticeboard.NoticeBoardAdapter;
import noticeboard.NoticeListViewModel;

import noticeboard.service.NoticeBoardListRequest;

public class NoticeListFragment extends Fragment implements RetrofitResponseListener {
    private NoticeListViewModel viewModel;
    private Context context;
    private NoticeBoardAdapter adapter;
    private RecyclerBinding5 binding;

    /* ---------------------------------------------------------
     * BACKGROUND METHODS
     * --------------------------------------------------------- */

    /**
     * Stores the time when the list was opened from a notice notification
     */
    private void markNoticeNotificationClick() {
        Bundle bundle = getArguments();
        // Checking containsKey and then getBoolean means the timestamp is written only when the
        // flag is present and true. A missing bundle, a missing key or a false flag leaves the
        // stored value unchanged.
        if (bundle != null && bundle.containsKey("clicked_from_notice_notification")
                && bundle.getBoolean("clicked_from_notice_notification")) {
            // Stored as milliseconds since the epoch. Because arguments are kept when the fragment
            // is recreated, a recreated view with the flag set writes the time again.
            Preferences.putLong2(context, "notice_notification_click_timestamp", System.currentTimeMillis());
        }
    }

    /**
     * Starts loading notice list
     */
    private void fetchNotices() {
        requestNotices();
    }

    /* ---------------------------------------------------------
     * LIST / UI SETUP
     * --------------------------------------------------------- */

    /**
     * Sets up recycler view and adapter
     */
    private void setupRecyclerView() {
        // layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // DividerItemDecoration reads the layout manager's orientation, so the vertical setting
        // must come first to get dividers between stacked rows.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
        // attach to recycler
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // create adapter
        adapter = new NoticeBoardAdapter(context);
        // The adapter field is assigned only here; showNotices and the search listeners check it
        // for null before use.
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Initializes list UI pieces
     */
    private void setupList() {
        setupRecyclerView();
    }

    /* ---------------------------------------------------------
     * API CALLS
     * --------------------------------------------------------- */

    /**
     * Requests notice list from backend
     */
    private void requestNotices() {
        NoticeBoardListRequest request = new NoticeBoardListRequest(context, this);
        // The result comes back through onResult2, because this fragment is passed as the
        // listener.
        request.request();
    }

    /* ---------------------------------------------------------
     * DATA BINDING
     * --------------------------------------------------------- */

    /**
     * Observes notices from ViewModel
     */
    private void observeNotices() {
        observeNoticeList(viewModel.getNotices());
    }

    /**
     * Listens to notice list LiveData updates
     */
    private void observeNoticeList(LiveData<List<NoticeBoardDTO>> noticeList) {
        // Bound to the view's lifecycle, so updates stop when the view is destroyed and a
        // recreated view gets its own observer.
        noticeList.observe(getViewLifecycleOwner(), list -> showNotices(list));
    }

    /**
     * Displays notices in adapter
     */
    private void showNotices(List<NoticeBoardDTO> noticeList) {
        // The delivered list is passed on unchanged, null included.
        if (adapter != null) {
            adapter.setNotices(noticeList);
        }
    }

    /* ---------------------------------------------------------
     * RESPONSE HANDLING
     * --------------------------------------------------------- */

    @Override
    public void onResult2(ResponseEvent result) {
        if (result == null) return;

        if (CommonUtils.isSameRequest(result.getRequestId(), NoticeBoardListRequest.requestCode)) {
            try {
                // An ErrorInfo payload is routed to the catch, which only prints the stack trace,
                // so the list already shown stays.
                if (result.getData() instanceof ErrorInfo) {
                    throw new Exception();
                }
                // The cast checks only that the payload is a List; the element type is not
                // verified at this point.
                List<NoticeBoardDTO> list = (List<NoticeBoardDTO>) result.getData();
                viewModel.setNotices(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* ---------------------------------------------------------
     * LIFECYCLE METHODS
     * --------------------------------------------------------- */

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NoticeListViewModel.class);
        // Gives layout expressions access to the ViewModel, so the ViewModel must be created
        // first.
        binding.setViewModel(viewModel);
        markNoticeNotificationClick();
        setupList();
        // setupList must run before this, so that the observer finds an adapter.
        observeNotices();
        fetchNotices();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notice_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // While the user types, the filter runs only when the box becomes empty, applying
                // an empty query; non-empty text is filtered only on submit.
                if (adapter != null && query.isEmpty()) {
                    adapter.getFilter().filter(query);
                }
                // Returning false in both callbacks leaves the SearchView's default handling in
                // place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.notice_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this the fragment's onCreateOptionsMenu is not called, and the search item does
        // not appear.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }
}
