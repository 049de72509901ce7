/*
 * Offers two buttons that open InvoiceListActivity, one for distributor invoices (IS_PRIMARY true)
 * and one for customer invoices (IS_PRIMARY false), each forwarding the TYPE extra this screen was
 * launched with. The buttons are found in initToolbar, get click listeners in initObservers and
 * are shown or hidden by permission in onDataRefreshed, so initToolbar has to run before the other
 * two.
 */
package com.dalveno.generic.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.binding.ToolbarActivity;
import app.enums.Permission;

import com.dalveno.seliconPlus.everest.R;

public class InvoiceOptionActivity extends ToolbarActivity {

    private Button distributorInvoiceButton;
    private Button customerInvoiceButton;
    /**
     * Copied from the TYPE launch extra and passed on unchanged; it stays null when the intent had
     * no extras.
     */
    private String invoiceType;

    private void openSecondaryInvoiceList() {
        openInvoiceList(false);
    }

    private void openPrimaryInvoiceList() { openInvoiceList(true); }

    /**
     * Both buttons go through here and differ only in the IS_PRIMARY flag, which
     * InvoiceListActivity uses to choose between the distributor and customer endpoints.
     */
    private void openInvoiceList(boolean isPrimary) {
        Intent intent = new Intent(this, InvoiceListActivity.class);
        intent.putExtra("IS_PRIMARY", isPrimary);
        intent.putExtra("TYPE", invoiceType);
        startActivity(intent);
    }

    private void onDistributorInvoiceClicked(View view) { openPrimaryInvoiceList(); }

    private void onCustomerInvoiceClicked(View view) { openSecondaryInvoiceList(); }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_invoice_option);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            this.invoiceType = extras.getString("TYPE");
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        distributorInvoiceButton.setOnClickListener(view -> onDistributorInvoiceClicked(view));
        customerInvoiceButton.setOnClickListener(view -> onCustomerInvoiceClicked(view));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        distributorInvoiceButton = (Button) findViewById(R.id.btn_distributor_invoice);
        customerInvoiceButton = (Button) findViewById(R.id.btn_customer_invoice);
    }

    @Override
    protected void onDataRefreshed() {
        super.onDataRefreshed();

        // Each button's visibility follows its own permission, so a user may see one button, both
        // or neither.
        setPermissionVisibility(distributorInvoiceButton, Permission.VIEW_DISTRIBUTOR_INVOICE);
        setPermissionVisibility(customerInvoiceButton, Permission.VIEW_CUSTOMER_RETAILER_INVOICE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
