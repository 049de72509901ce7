package com.dalveno.generic.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ToolbarActivity;
import app.sqlitedao.CustomerDao;

/**
 * Lists the customers stored on the device. In SELECT_ONLY mode the tapped customer is returned as
 * CUSTOMER_DETAILS_KEY.
 */
public class CustomerListActivity extends ToolbarActivity {

    private ListView listView;
    private boolean selectOnly = false;
    private final List<CustomerDTO> customers = new ArrayList<>();

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_product_list);
    }

    @Override
    protected void initBase() {
        super.initBase();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectOnly = bundle.getBoolean("SELECT_ONLY", false);
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        listView = findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        List<CustomerDTO> all = new CustomerDao(this).findAll();
        if (all != null) {
            for (CustomerDTO customer : all) {
                if (customer == null) continue;
                customers.add(customer);
                names.add(customer.getCustomerName());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> onCustomerClicked(position));
    }

    private void onCustomerClicked(int position) {
        if (!selectOnly || position < 0 || position >= customers.size()) return;
        Intent intent = new Intent();
        intent.putExtra("CUSTOMER_DETAILS_KEY", customers.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
