/*
 * Extends the list-and-search activity with a filter icon. initToolbar finds the icon,
 * initObservers routes its clicks to onFilter, and the filter screen's result comes back through
 * onActivityResult into onFilterResult. The icon must be looked up before the observers are wired.
 */
package app.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dalveno.seliconPlus.everest.R;

/** Activity class with filter */
public abstract class FilterActivity extends ListSearchActivity {
  private ImageView filterButton;

  protected abstract void onFilterResult(Bundle args);

  protected abstract void onFilter();

  private void onFilterClicked(View view) {
    this.onFilter();
  }

  @Override
  protected void initObservers() {
    super.initObservers();
    filterButton.setOnClickListener(activity -> this.onFilterClicked(activity));
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    filterButton = findViewById(R.id.iv_filter);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The parent's handling runs first, so a REFRESH command in these extras also refreshes the
    // list. Only request code 1001 with RESULT_OK and non-null extras reaches onFilterResult.
    if (requestCode == 1001
        && resultCode == Activity.RESULT_OK
        && data != null) {
      Bundle bundle = data.getExtras();
      if (bundle != null) {
        this.onFilterResult(bundle);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
