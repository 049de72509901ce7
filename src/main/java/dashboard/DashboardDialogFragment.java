/*
 * Hosts the dashboard menu as a bottom sheet holding a single-column list. Setup follows the
 * fragment lifecycle: onAttach keeps the context, onCreateView inflates the data binding, and
 * onActivityCreated fetches the view model, wires the header image to close the sheet and builds
 * the list. Building the list needs both the binding and the view model to be set already. The
 * sheet closes itself whenever the fragment pauses.
 */
package dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.PagerListBinding;

public class DashboardDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private DashboardDialogViewModel viewModel;
    private PagerListBinding binding;


    private void onDismissClick(View view){
        this.dismiss();
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of DashboardDialogFragment.
     */
    public static DashboardDialogFragment newInstance() {
        return new DashboardDialogFragment();
    }

    private void setupRecyclerView(){
        RecyclerView recyclerView = this.binding.recyclerView;
        // A span count of 1 lays the entries out one per row, top to bottom.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 1);
        ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this fragment so that a tapped entry can dismiss the sheet, and it gets
        // the host activity so that it can start the settings screen.
        DashboardDialogAdapter adapter = new DashboardDialogAdapter(context, this.viewModel.getItems(), this.requireActivity(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so the menu list is reused across
        // configuration changes rather than rebuilt.
        this.viewModel = new ViewModelProvider(this).get(DashboardDialogViewModel.class);
        this.binding.header.image.setOnClickListener(this::onDismissClick);
        setupRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (PagerListBinding) DataBindingUtil.inflate(inflater, R.layout.dashboard_fragment_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return this.binding.getRoot();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing, for example when the file-access settings screen comes to the front, closes the
        // sheet, so it is no longer shown when the user returns.
        this.dismiss();
    }
}
