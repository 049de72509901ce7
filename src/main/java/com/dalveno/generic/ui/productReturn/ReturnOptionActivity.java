/*
 * Offers a choice between distributor returns and customer returns, opening ReturnListActivity
 * with IS_PRIMARY set to true or false and forwarding the TYPE extra this screen was started with.
 * Button visibility follows the user's permissions on each data refresh.
 */
package com.dalveno.generic.ui.productReturn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.binding.ToolbarActivity;
import app.enums.Permission;

import com.dalveno.seliconPlus.everest.R;

public class ReturnOptionActivity extends ToolbarActivity {

    private Button distributorReturnButton;
    private Button customerReturnButton;

    /**
     * Passed through unchanged; ReturnListActivity uses it to pick its default filter.
     */
    private String returnType;

    private void openCustomerReturns() {
        openReturnList(false);
    }

    private void openDistributorReturns() {
        openReturnList(true);
    }

    private void openReturnList(boolean isPrimary) {
        Intent intent = new Intent(this, ReturnListActivity.class);
        // True selects the distributor list in ReturnListActivity, false the customer list.
        intent.putExtra("IS_PRIMARY", isPrimary);
        intent.putExtra("TYPE", returnType);
        startActivity(intent);
    }

    private void onDistributorReturnClicked(View view) {
        openDistributorReturns();
    }

    private void onCustomerReturnClicked(View view) {
        openCustomerReturns();
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_return_option);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            returnType = bundle.getString("TYPE");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        distributorReturnButton.setOnClickListener(v -> onDistributorReturnClicked(v));
        customerReturnButton.setOnClickListener(v -> onCustomerReturnClicked(v));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        distributorReturnButton = findViewById(R.id.btn_distributor_return);
        customerReturnButton = findViewById(R.id.btn_customer_return);
    }

    @Override
    protected void onDataRefreshed() {
        super.onDataRefreshed();
        // Each button is checked against its own permission, so the two can differ in visibility.
        setPermissionVisibility(distributorReturnButton, Permission.VIEW_DISTRIBUTOR_RETURN);
        setPermissionVisibility(customerReturnButton, Permission.VIEW_CUSTOMER_RETURN);
    }
}
