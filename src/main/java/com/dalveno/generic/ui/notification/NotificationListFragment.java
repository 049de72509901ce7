/*
 * Shows notification records from NotificationViewModel in a ListView, with a search item in the
 * options menu. The fragment sends no request of its own: every list comes from the ViewModel's
 * LiveData, and each emission replaces the adapter. The menu uses the notice list menu resource
 * with the same search handling, filtering through whichever adapter is current.
 */
package com.dalveno.generic.ui.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ListBinding3;
import app.model.VoucherRecord;
import app.notifications.NotificationAdapter;
import app.notifications.NotificationViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class NotificationListFragment extends Fragment {
    private Context context;
    private ListBinding3 binding;

    private NotificationViewModel viewModel;
    private NotificationAdapter adapter;

    /* ---------------------------------------------------------
     * UI setup
     * --------------------------------------------------------- */

    /**
     * Populates the list view with notifications
     */
    private void showNotifications(List<VoucherRecord> list) {
        // A new adapter is made for each emitted list, so a filter set on the previous adapter
        // does not carry over to it.
        adapter = new NotificationAdapter(context, list);
        binding.listView.setAdapter(adapter);
    }

    /* ---------------------------------------------------------
     * Data binding
     * --------------------------------------------------------- */

    /**
     * Observes notifications from viewModel
     */
    private void observeNotifications() {
        observeNotificationList(viewModel.getNotifications());
    }

    /**
     * Subscribes to LiveData of notifications
     */
    private void observeNotificationList(LiveData<List<VoucherRecord>> notifications) {
        // Tied to the view lifecycle, so emissions stop when the view is destroyed.
        notifications.observe(getViewLifecycleOwner(), list -> showNotifications(list));
    }

    /* ---------------------------------------------------------
     * Lifecycle methods
     * --------------------------------------------------------- */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragment-scoped; it must exist before observeNotifications reads its LiveData.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        observeNotifications();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /* ---------------------------------------------------------
     * Option / menu
     * --------------------------------------------------------- */

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notice_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // The adapter stays null until the first list arrives, so searching before then
                // does nothing. While typing, only an emptied box re-filters, with an empty query;
                // other text waits for submit.
                if (adapter != null && query.isEmpty()) {
                    adapter.getFilter().filter(query);
                }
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
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Needed for onCreateOptionsMenu to be called, which adds the search item.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }
}
