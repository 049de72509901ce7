/*
 * During onCreate, enables the up and home buttons on the action bar when one exists. It then
 * calls the subclass's initContent and afterwards the inherited initActivity, in that fixed order.
 */
package app.binding;

import android.content.Intent;
import android.os.Bundle;

import com.dalveno.generic.ui.DalveNoBaseActivity;

/**
 * Base class for an activity with Toolbar
 */
public abstract class ToolbarActivity extends DalveNoBaseActivity {

  private void enableHomeButton() {
    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
  }

  protected abstract void initContent();

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableHomeButton();
    initContent();
    initActivity();
  }
}
