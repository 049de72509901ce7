package com.dalveno.generic.ui.institute;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InstituteListBinding;
import app.model.Institute;
import app.institute.ui.InstituteListAdapter;
import app.institute.ui.InstituteListViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Fragment to display list of institutes
 */
public class InstituteListFragment extends Fragment {

    private InstituteListBinding binding;
    private InstituteListViewModel viewModel;
    private Context context;
    private InstituteListAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the binding exists when setupRecycler uses it.
        viewModel = new ViewModelProvider(this)
            .get(InstituteListViewModel.class);
        setupRecycler();
        observeInstitutes();
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.institute_list_fragment,
            container,
            false
        );
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Needed for onCreateOptionsMenu to be called and the search action to appear.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it present
        inflater.inflate(R.menu.institute_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryString) {
                // Filters when the query is submitted or the box is emptied. The
                // adapter must already exist, which holds once onActivityCreated has run.
                adapter.getFilter().filter(queryString);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String queryString) {
                // Returning false leaves text changes to the SearchView's default handling; the
                // list is not filtered while typing, only reset once the box is emptied.
                if (adapter != null && queryString.isEmpty()) adapter.getFilter().filter(queryString);
                return false;
            }
        });
    }

    /**
     * Method to re-submit list of institutes to adapter
     *
     * @param instituteList List of institutes
     */
    private void submitList(List<Institute> instituteList) {
        if (adapter != null) {
            // The null check covers a list arriving before the adapter has been created.
            adapter.setAllInstitutes(instituteList);
        }
    }

    /**
     * Method to setup recycler view
     */
    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
            context,
            linearLayoutManager.getOrientation()
        );
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new InstituteListAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Method to observe all institutes
     */
    private void observeInstitutes() {
        observeList(viewModel.getInstitutes());
    }

    /**
     * Method to observe list of institutes
     *
     * @param instituteList {@link LiveData LiveData} containing list of {@link
     *                      Institute institutes}
     */
    private void observeList(LiveData<List<Institute>> instituteList) {
        // Observed with the view lifecycle so a recreated view gets the latest list and an old
        // view stops getting updates.
        instituteList.observe(getViewLifecycleOwner(), this::submitList);
    }
}
