/*
 * Shows the app menu plus a logout action, and asks the host to refresh after a confirmed,
 * successful logout. onCreateView places a MenuFragment, built from DashboardMenuBuilder items,
 * into the child container. It also wires the logout icon and text to the same yes/no dialog.
 * Choosing yes sends an ActionSuccessService request with this fragment as listener. onResult2
 * matches the reply by request id and, unless the data is an ErrorInfo, calls refresh on the
 * Refreshable host captured in onAttach.
 */
package com.dalveno.generic.ui.more;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;

import app.helper.DashboardMenuBuilder;
import app.menu.MenuFragment;
import app.refresh.Refreshable;
import app.user.service.ActionSuccessService;
import app.util.CommonUtils;
import app.util.UiHelper;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class MoreFragment extends Fragment implements RetrofitResponseListener {

  private Context context;
  /**
   * Host activity cast to Refreshable; it stays null when the host does not implement it, which
   * onLogoutSuccess checks before calling refresh.
   */
  private Refreshable listener;

  public MoreFragment() {
    // Required empty public constructor
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
    // A host that is not Refreshable only prints the ClassCastException, so the fragment still
    // attaches and a later logout succeeds without any refresh.
    try {
      listener = (Refreshable) context;
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_more, container, false);
    // Menu
    MenuFragment menuFragment =
        MenuFragment.newInstance((ArrayList) DashboardMenuBuilder.buildMenuItems(getContext()));
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    // replace rather than add means a re-created view swaps in the new menu fragment instead of
    // stacking a second one in the same container.
    transaction.replace(R.id.menu_fragment_container, menuFragment);
    transaction.commit();
    //
    ImageView ivLogout = view.findViewById(R.id.iv_logout);
    TextView tvLogout = view.findViewById(R.id.tv_logout);
    // event handlers
    ivLogout.setOnClickListener(this::onLogoutIconClick);
    tvLogout.setOnClickListener(this::onLogoutTextClick);
    //
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    ((HomeActivity) requireActivity()).showBottomNavigation();
  }

  /** Show logout confirmation dialog */
  private void showLogoutDialog() {
    // Yes is wired to confirmLogout, so nothing is sent to the server until the user confirms.
    UiHelper.showYesNoDialog(context, R.string.dialog_title_warning, R.string.dashboard_logout_message,
            this::confirmLogout, null);
  }

  /**
   * Confirm logout
   */
  private void confirmLogout(DialogInterface dialog, int which) {
    requestLogout();
  }

  // event handlers
  /**
   * Logout click event when you click on the icon
   *
   * @param view View
   */
  private void onLogoutIconClick(View view) {
    showLogoutDialog();
  }

  // event handlers
  /**
   * Logout click event when you click on the text
   *
   * @param view View
   */
  private void onLogoutTextClick(View view) {
    showLogoutDialog();
  }

  // SERVICES
  /** Action after successful logout */
  private void onLogoutSuccess() {
    if (listener != null) {
      listener.refresh();
    }
  }

  /** Request logout */
  private void requestLogout() {
    // The fragment passes itself as listener, so the reply arrives in onResult2.
    ActionSuccessService service = new ActionSuccessService(context, this);
    service.request();
  }

  @Override
  public void onResult2(ResponseEvent event) {
    if (event == null) {
      return;
    }
    // Only replies tagged with ActionSuccessService.requestCode are handled; any other reply is
    // ignored.
    if (CommonUtils.isEqual(event.getRequestId(), ActionSuccessService.requestCode)) {
      try {
        if (event.getData() instanceof ErrorInfo) {
          // Throwing sends an ErrorInfo reply into the catch, so a failed logout only prints a
          // stack trace and skips the refresh.
          throw new Exception();
        }
        onLogoutSuccess();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
