/*
 * Shows a vertical list of menu entries with dividers. newInstance puts the entries into the
 * fragment arguments under "MENU_HOLDER", onCreate reads them back, and onCreateView hands them to
 * a MoreMenuAdapter.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.model3.MenuEntry;

/**
 * More menu fragment
 */
public class MenuFragment extends Fragment {
    /**
     * Never null after onCreate: missing arguments or a missing list leave it empty, so the
     * adapter always gets a list.
     */
    private List<MenuEntry> menuItems;

    public MenuFragment() {
    }

    /**
     * Entries go into the arguments rather than a field, because the system restores arguments
     * when it recreates the fragment with the empty constructor above.
     */
    public static MenuFragment newInstance(ArrayList<MenuEntry> menuItems) {
        MenuFragment fragment = new MenuFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("MENU_HOLDER", menuItems);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            menuItems = args.getParcelableArrayList("MENU_HOLDER");
        }
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        Context context = getActivity();
        // With no attached activity, the layout is returned without an adapter, so the list stays
        // empty.
        if (context == null) {
            return view;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(context, layoutManager.getOrientation());
        // Tells the RecyclerView that content changes do not alter its own size, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(divider);
        MoreMenuAdapter moreMenuAdapter = new MoreMenuAdapter(context, menuItems);
        recyclerView.setAdapter(moreMenuAdapter);
        return view;
    }
}
