/*
 * Base for screens that have a list and a search field. initToolbar looks up both views.
 * initObservers forwards item taps to onItemSelected as positions and forwards every text change
 * to onSearchTextChanged. refreshData reloads through loadData after the parent's refresh. A
 * returned result whose extras carry COMMAND equal to REFRESH triggers onRefresh. initToolbar has
 * to run before initObservers, because both listeners are attached to the views it finds.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

/**
 * Activity class with a list and search
 */
public abstract class ListSearchActivity extends ToolbarActivity {

  protected ListView listView;
  protected EditText searchField;

  protected abstract void onItemSelected(int position);

  protected abstract void onSearchTextChanged(String text);

  protected abstract void loadData();

  @Override
  protected void initObservers() {
    super.initObservers();
    listView.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
            ListSearchActivity.this.onItemSelected(position);
          }
        });
    searchField.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes the whole current text on each change, not just the edited part, so
            // subclasses always get the full query.
            ListSearchActivity.this.onSearchTextChanged(s.toString());
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    listView = findViewById(R.id.list);
    searchField = findViewById(R.id.et_search);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    loadData();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if (data != null) {
        Bundle bundle = data.getExtras();
        // A non-OK result, missing extras or any other command leaves the list untouched.
        if (bundle != null && CommonUtils.isEqualText(bundle.getString("COMMAND"), "REFRESH")) {
          onRefresh();
        }
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
