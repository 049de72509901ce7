/*
 * Lets the user pick one bank account from a searchable list and hands it back to the calling
 * screen. Intent extras choose the mode: organization accounts, optionally narrowed by distributor
 * and product line, or the given distributor's own accounts. onRefresh starts the matching
 * Retrofit request, and both callbacks pass into a handler that validates the reply, stores the
 * list in bankAccounts and rebuilds the adapter. The search box filters the current adapter, and a
 * tap returns the chosen item with RESULT_OK. initObservers uses listView and searchEditText, so
 * initToolbar, which finds them, must run first.
 */
package com.dalveno.generic.ui.bankAccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import app.ui.bankaccount.BankAccountAdapter;
import app.api.DistributorBankAccountApi;
import app.api.OrganizationBankAccountApi;
import app.binding.ToolbarActivity;
import app.helper.ApiClientFactory;

import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.DistributorBankAccountDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.OrganizationBankAccountDTO;
import com.dalveno.generic.dto.ProductLineDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DistributorBankAccountListResponse;
import com.dalveno.generic.response.DistributorBankAccountListResponseData;
import com.dalveno.generic.response.OrganizationBankAccountListResponse;
import com.dalveno.generic.response.OrganizationBankAccountListResponseData;
import com.dalveno.generic.retrofitServiceImpl.AuthTokenManager;
import com.dalveno.seliconPlus.everest.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.List;

import app.error.MissingDataException;

public class BankAccountListActivity extends ToolbarActivity{

    private ListView listView;
    private EditText searchEditText;
    /**
     * Holds either organization or distributor DTOs, depending on the mode. Each successful
     * handler replaces the whole list. It stays null until a load succeeds, so a refreshData
     * before then builds the adapter from null.
     */
    private List<? extends BankAccountDTO> bankAccounts;
    private BankAccountAdapter adapter;
    private DistributorDTO distributor;
    private ProductLineDTO productLine;
    /**
     * Defaults to true, so missing extras or a missing IS_PRIMARY key select organization
     * accounts.
     */
    private boolean isPrimary = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_bank_account_list);
    }


    @Override
    protected void initObservers(){
        super.initObservers();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up through the adapter rather than bankAccounts, so the index
                // refers to the rows the list currently shows.
                returnSelectedAccount(position);
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text can change before the first reply builds an adapter, so typing is ignored
                // until one exists.
                if (adapter != null) {
                    adapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    private void returnSelectedAccount(int index) {
        Intent intent = new Intent();
        BankAccountDTO selectedAccount = adapter.getItem(index);
        // The caller reads the chosen account under this key. The activity finishes immediately,
        // so only one selection is ever returned.
        intent.putExtra("BANK_ACCOUNT_DETAILS_KEY", selectedAccount);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onRefresh() {
        super.onRefresh();
        loadBankAccounts();
    }

    @Override
    protected void initBase(){
        super.initBase();
        // With no extras, isPrimary stays true and distributor and productLine stay null, so an
        // unfiltered organization list is requested.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            isPrimary = bundle.getBoolean("IS_PRIMARY", true);
            distributor = (DistributorDTO) bundle.getSerializable("DISTRIBUTOR_DETAILS_KEY");
            // The product line is read only in organization mode. In distributor mode it stays
            // null and is never sent.
            if (isPrimary){
                productLine = (ProductLineDTO) bundle.getSerializable("PRODUCT_LINE_KEY");
            }
        }
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        listView = findViewById(R.id.list);
        searchEditText = findViewById(R.id.et_search);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Builds a new adapter from whatever list is currently held, so any earlier adapter and
        // its filter state are replaced.
        setupAdapter();
    }


    private void loadBankAccounts() {
        // The mode read in initBase picks exactly one endpoint per refresh.
        if (isPrimary){
            loadOrganizationBankAccounts();
        }else{
            loadDistributorBankAccounts();
        }
    }

    private void loadDistributorBankAccounts(){
        // The distributor endpoint needs a distributor id. Without one nothing is requested and no
        // progress indicator is shown.
        if (distributor == null) return;
        Retrofit client = ApiClientFactory.getSfaService(this);
        DistributorBankAccountApi api = client.create(DistributorBankAccountApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setDistributorId(distributor.getId());
        // Only active accounts are requested in both modes.
        criteria.setActive(true);
        Call<DistributorBankAccountListResponse> call = api.listDistributorBankAccounts(criteria);
        // Progress is shown before enqueueing, and every callback path below hides it first.
        showProgress();
        call.enqueue(new Callback<DistributorBankAccountListResponse>() {
            @Override
            public void onResponse(Call<DistributorBankAccountListResponse> call, final Response<DistributorBankAccountListResponse> response) {
                hideProgress();
                // On 401 the token is refreshed and the user is told to retry. The list is not
                // reloaded automatically, and a refresh failure is shown as an error alert.
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                    return;
                }
                // An unsuccessful reply is parsed from the error body into the same response type,
                // so the server's message reaches validateResponse. If that parse fails, the
                // failure is logged and shown as an error alert.
                if (!response.isSuccessful() && response.body() == null) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        String errBody = response.errorBody().string();
                        DistributorBankAccountListResponse data = mapper.readValue(errBody, DistributorBankAccountListResponse.class);
                        handleDistributorResponse(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                    return;
                }
                // Only successful replies reach here, because Retrofit leaves the body null on
                // unsuccessful ones, which the branch above takes.
                handleDistributorResponse(response.body());
            }

            @Override
            public void onFailure(Call<DistributorBankAccountListResponse> call, Throwable t) {
                // Covers network and conversion failures where no HTTP reply was parsed. The list
                // keeps its previous contents.
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });

    }

    /**
     * validateResponse runs first so that a server-side error stops processing before the data is
     * read. Any exception, including a MissingDataException for absent data or content, becomes an
     * error alert and leaves bankAccounts and the adapter unchanged. An empty list is not an
     * error: a dialog with the success title explains that there are no accounts, and the empty
     * list is still stored and shown.
     */
    private void handleDistributorResponse(DistributorBankAccountListResponse response) {
        try {
            validateResponse(response);
            DistributorBankAccountListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            List<DistributorBankAccountDTO> bankAccountList = data.getContent();
            if (bankAccountList == null) throw new MissingDataException(getResources().getString(R.string.payment_no_bank_account));
            if (bankAccountList.size() == 0) showAlertDialog(R.string.dialog_title_success, R.string.payment_no_bank_account);
            bankAccounts = bankAccountList;
            setupAdapter();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void loadOrganizationBankAccounts() {
        Retrofit client = ApiClientFactory.getSfaService(this);
        OrganizationBankAccountApi api = client.create(OrganizationBankAccountApi.class);
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        // Both filters are optional here. Unlike distributor mode, a missing distributor still
        // sends a request, just without that criterion.
        if (distributor != null) {
            criteria.setDistributorId(distributor.getId());
        }
        if (productLine != null){
            criteria.setProductLineId(productLine.getId());
        }
        criteria.setActive(true);
        Call<OrganizationBankAccountListResponse> call = api.listOrganizationBankAccounts(criteria);
        showProgress();
        call.enqueue(new Callback<OrganizationBankAccountListResponse>() {
            @Override
            public void onResponse(Call<OrganizationBankAccountListResponse> call, final Response<OrganizationBankAccountListResponse> response) {
                hideProgress();
                // Same 401 handling as the distributor call: the token is refreshed, the user is
                // asked to retry, and nothing is reloaded.
                if (response.code() == 401) {
                    try {
                        AuthTokenManager.refreshToken(activityContext);
                        showAlertDialog(R.string.dialog_title_error, R.string.common_refresh_token_updated);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                    return;
                }
                // The error body is parsed into the response type so that the server's message
                // reaches validateResponse.
                if (!response.isSuccessful() && response.body() == null) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        String errBody = response.errorBody().string();
                        OrganizationBankAccountListResponse data = mapper.readValue(errBody, OrganizationBankAccountListResponse.class);
                        handleOrganizationResponse(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage(R.string.dialog_title_error, e.getMessage());
                    }
                    return;
                }
                handleOrganizationResponse(response.body());
            }

            @Override
            public void onFailure(Call<OrganizationBankAccountListResponse> call, Throwable t) {
                hideProgress();
                showAlertMessage(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    /**
     * Mirrors handleDistributorResponse for organization DTOs. A failure shows an alert and keeps
     * the previous list.
     */
    private void handleOrganizationResponse(OrganizationBankAccountListResponse response) {
        try {
            validateResponse(response);
            OrganizationBankAccountListResponseData data = response.getData();
            if (data == null) throw new MissingDataException("Data");
            List<OrganizationBankAccountDTO> bankAccountList = data.getContent();
            if (bankAccountList == null) throw new MissingDataException(getResources().getString(R.string.payment_no_bank_account));
            if (bankAccountList.size() == 0) showAlertDialog(R.string.dialog_title_success, R.string.payment_no_bank_account);
            bankAccounts = bankAccountList;
            setupAdapter();
        } catch (Exception e) {
            showAlertMessage(R.string.dialog_title_error, e.getMessage());
        }
    }

    private void setupAdapter() {
        // Called from refreshData and from both handlers, and builds a fresh adapter each time
        // rather than updating the old one.
        adapter = new BankAccountAdapter(this, bankAccounts);
        listView.setAdapter(adapter);
    }
}
