/*
 * Lists trainings of one type and filters them from a search field in the options menu. The type
 * comes from the "TYPE" argument and is sent to TrainingListLoader. The loader's reply arrives in
 * onResult2, which stores the list in RecyclerViewModel, and the observer then passes it to
 * TrainingListAdapter.
 */
package com.dalveno.generic.ui.training;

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

import app.util.CommonUtils;

import com.dalveno.generic.dto.TrainingDTO;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.databinding.RecyclerOnlyBinding;

import app.training.TrainingListLoader;

import app.training.ui.TrainingListAdapter;
import app.training.ui.RecyclerViewModel;

/**
 * Shows a searchable list of trainings of the type passed in the arguments.
 */
public class TrainingListFragment extends Fragment implements RetrofitResponseListener {

  private Context context;
  private RecyclerViewModel viewModel;
  private TrainingListAdapter adapter;
  private RecyclerOnlyBinding binding;
  /**
   * Training type sent to the loader; it stays 0 when there are no arguments or no "TYPE" key.
   */
  private int type;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so binding exists. The adapter is created before observing so that
    // onTrainingsLoaded has a target, and the request is sent last.
    viewModel = new ViewModelProvider(this).get(RecyclerViewModel.class);
    binding.setData(viewModel);
    readTypeArgument();
    setupRecyclerView();
    observeViewModel();
    loadData();
  }

  private void readTypeArgument() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      type = arguments.getInt("TYPE", 0);
    }
  }

  private void setupRecyclerView() {
    configureRecyclerView();
  }

  private void loadData() {
    requestTrainings();
  }

  private void observeViewModel() {
    observeTrainings(viewModel.getTrainings());
  }

  private void observeTrainings(LiveData<List<TrainingDTO>> liveData) {
    liveData.observe(
        getViewLifecycleOwner(),
        TrainingListFragment.this::onTrainingsLoaded
    );
  }

  private void onTrainingsLoaded(List<TrainingDTO> trainings) {
    if (adapter != null) {
      adapter.setTrainings(trainings);
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.training_list_fragment, viewGroup, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Without this call, onCreateOptionsMenu is not invoked and the search field is never set up.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  private void configureRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(context, layoutManager.getOrientation());

    binding.list.setLayoutManager(layoutManager);
    binding.list.addItemDecoration(dividerItemDecoration);

    adapter = new TrainingListAdapter(context);
    binding.list.setAdapter(adapter);
  }

  private void requestTrainings() {
    TrainingListLoader trainingListLoader = new TrainingListLoader(context, this);
    trainingListLoader.loadTrainings(type);
  }

  @Override
  public void onResult2(ResponseEvent evt) {
    if (evt == null) {
      return;
    }
    // Only TrainingListLoader replies are handled. An ErrorInfo payload or a payload that is not a
    // list is logged and leaves the current list in place.
    if (CommonUtils.isEqual(evt.getRequestId(), TrainingListLoader.requestCode)) {
      try {
        if (evt.getData() instanceof ErrorInfo) {
          throw new Exception();
        }
        List<TrainingDTO> trainings = (List<TrainingDTO>) evt.getData();
        viewModel.setTrainings(trainings);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.training_list_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem searchViewItem = menu.findItem(R.id.action_search);
    // Assumes the menu item's action view is a SearchView; queries go through the adapter's
    // Filter.
    SearchView searchView = (SearchView) searchViewItem.getActionView();
    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String s) {
            if (adapter != null) {
              adapter.getFilter().filter(s);
            }
            // Returning false lets SearchView continue with its default submit handling.
            return false;
          }

          @Override
          public boolean onQueryTextChange(String s) {
            // Typing alone does not filter; the list is filtered only on submit. Clearing the
            // field runs the filter again with an empty query.
            if (adapter != null && s.isEmpty()) adapter.getFilter().filter(s);
            return false;
          }
        }
    );
  }
}
