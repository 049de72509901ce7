/*
 * Adds a done button to the toolbar activity. initToolbar looks the button up, and initObservers
 * then routes its clicks to the subclass's onDone. initToolbar must run before initObservers, or
 * the listener would be attached to a null button.
 */
package app.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dalveno.seliconPlus.everest.R;

/** Activity class which has a done button */
public abstract class DoneButtonActivity extends ToolbarActivity {

  private Button doneButton;

  protected abstract void onDone();

  private void onDoneClicked(View view) {
    this.onDone();
  }

  @Override
  protected void initObservers() {
    super.initObservers();
    doneButton.setOnClickListener(activity -> this.onDoneClicked(activity));

  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    doneButton = findViewById(R.id.btn_done);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
