/*
 * Lets the user pick from a searchable CustomerProfile list supplied by UserViewModel. The IS_TRUE
 * argument sets the mode: when true, a second chip is shown and UserWithRoleAdapter gets a check
 * listener that keeps selectedUsers, matched by account id; otherwise a tap calls onUserSelected,
 * which reports one user and closes. onActivityCreated sets up the view model and search box, then
 * applies the arguments before building the adapter, since the adapter kind depends on the flag
 * they set, and only then observes the users.
 */
package app.tourplan.v3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.UiHelper;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import app.model.CustomerProfile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.ChipSearchBinding;

public class UserSelectDialogFragment extends DialogFragment {
    // bind
    private ChipSearchBinding binding;

    // adapter
    private UserWithRoleAdapter adapter;

    // models
    private UserViewModel viewModel;

    // variables
    private Context context;
    /**
     * Made non-null in onActivityCreated before the adapter is built, so the checkable adapter
     * receives the same instance the check listener edits.
     */
    private List<CustomerProfile> selectedUsers; // selected users for multi select
    private UserSelectListener userSelectListener;
    private UserWithRoleAdapter.UserCheckListener selectionListener = new UserWithRoleAdapter.UserCheckListener() {
        // Returns the index of the first non-null entry with an equal account id, or -1 when none
        // matches or either side is null.
        private int indexOfUser(CustomerProfile item) {
            int result = -1;
            if (item != null && selectedUsers != null) {
                for (int i = 0; i < selectedUsers.size(); i++) {
                    CustomerProfile selected = selectedUsers.get(i);
                    if (selected != null) {
                        if (CommonUtils.isEqual(selected.getAccountId(), item.getAccountId())) {
                            result = i;
                            break;
                        }
                    }
                }
            }
            return result;
        }

        @Override
        public void onCheckedChange(CustomerProfile user, Boolean isChecked) {
            if (selectedUsers == null) {
                selectedUsers = new ArrayList<>();
            }
            int index = indexOfUser(user);
            // A user already in the list is not added again, so repeated checks leave one entry.
            if (isChecked) {
                // add user
                if (index == -1) {
                    selectedUsers.add(user);
                }
            } else {
                // Unchecking removes only the first entry with that account id; the adapter is not
                // told of the change here.
                if (index != -1) {
                    CustomerProfile oldUser = selectedUsers.get(index);
                    selectedUsers.remove(index);
                }
            }
        }
    };

    // interface : UserSelectListener
    public interface UserSelectListener {
        // when selected
        void onUserPicked(CustomerProfile user);
    }

    // observeUsers
    private void observeUsers() {
        LiveData<List<CustomerProfile>> usersLiveData = viewModel.getUsers();
        observeUsersData(usersLiveData);
    }

    // observeUsersData
    private void observeUsersData(LiveData<List<CustomerProfile>> usersLiveData) {
        usersLiveData.observe(getViewLifecycleOwner(), this::onUsersChanged);
    }

    // onUsersChanged
    private void onUsersChanged(List<CustomerProfile> users) {
        if (users != null) {
            // Shows the total user count through a formatted string resource; a null list skips
            // the label but is still passed to the adapter.
            binding.emptyView.setText(UiHelper.formatResource(context, R.string.tour_plan_total_user_tv, users.size()));

        }
        if (adapter != null) {
            adapter.setAllItems(users);
        }
    }

    // applyArguments
    private void applyArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // date
            Calendar filterDate = (Calendar) bundle.getSerializable("FILTER_DATE");
            viewModel.setFilterDate(filterDate);
            // getBoolean returns false when IS_TRUE is absent, and newInstance never sets it, so
            // dialogs made by newInstance hide the second chip and use single-pick mode.
            boolean flag = bundle.getBoolean("IS_TRUE");
            binding.secondChip.setVisibility(flag ? View.VISIBLE : View.GONE);
            // Stored in the view model so setupRecyclerView can choose the adapter from it.
            viewModel.setFilterFlag(flag);
        }
    }

    // onCloseClick
    private void onCloseClick(View view) {
        dismiss();
    }

    // onResetClick
    private void onResetClick(View view) {
    }

    // onUserSelected
    private void onUserSelected(CustomerProfile user) {
        viewModel.setSelectedUser(user);
        // The listener is called directly, so setUserSelectListener has to be called before a user
        // is tapped.
        userSelectListener.onUserPicked(user);
        dismiss();
    }

    // newInstance with FILTER_DATE
    public static UserSelectDialogFragment newInstance(Calendar calendar) {
        // fragment
        UserSelectDialogFragment fragment = new UserSelectDialogFragment();
        // add arguments
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTER_DATE", calendar);
        fragment.setArguments(bundle);
        return fragment;
    }

    // setupRecyclerView
    private void setupRecyclerView() {
        // layoutManager
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(lm);

        // Runs after applyArguments, which sets the flag read here.
        if (viewModel.isFilterFlag()) {
            adapter = new UserWithRoleAdapter(context, selectionListener, selectedUsers);
        } else {
            // adapter
            adapter = new UserWithRoleAdapter(context, this::onUserSelected);
        }
        binding.recyclerView.setAdapter(adapter);
    }

    // initViews
    private void initViews() {
        setupRecyclerView();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // viewModel
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        binding.setSelectedTag(viewModel);
        if (selectedUsers == null) {
            selectedUsers = new ArrayList<>();
        }

        // actionViewVisible
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        // listeners for search
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Text changes trigger filtering only once the box is cleared, restoring all
                // users; other searches wait for submit.
                if (adapter != null && s != null && s.isEmpty()) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }
        });

        // apply arguments
        applyArguments();
        // initViews
        initViews();
        // observe users
        observeUsers();

        // No load call is made; the user list comes from the source the view model attached when
        // it was constructed.
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view and binding
        binding = DataBindingUtil.inflate(inflater, R.layout.user_with_role_list_dialog_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Hides the dialog's title bar; requestFeature has to run before the dialog's
                // content is set.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return binding.getRoot();
    }

    // bind click listeners
    protected void bindClickListeners() {
        // firstChip closes the dialog; secondChip, shown only when the flag is true, is bound to
        // onResetClick.
        binding.firstChip.setOnClickListener(this::onCloseClick);
        binding.secondChip.setOnClickListener(this::onResetClick);
    }

    // setUserSelectListener
    public void setUserSelectListener(UserSelectListener userSelectListener) {
        this.userSelectListener = userSelectListener;
    }
}
