/*
 * Shows invoice totals per market as a drill-down the user walks with breadcrumbs. The trail
 * starts as a single null entry for the top level; tapping a row's closeButton appends that market
 * and sets its id, and tapping a breadcrumb trims the trail back to it and sets its id. Each new
 * market id, and each newly applied date range from the parent fragment's DateRangeViewModel,
 * starts a request whose result comes back through onResult2, is posted to the ViewModel and drawn
 * as numbered rows with summed totals. Market level ranks from the repository supply each row's
 * next-level label and filter-active flag.
 */
package app.invoicesummary;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.invoice.summary.MarketWiseInvoiceSummaryService;

import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto;
import com.dalveno.generic.dto.dms.apiRequest.InvoiceSummaryRequest;
import com.dalveno.generic.dto.microservice.MarketDto;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.ui.HomeActivity;
import com.dalveno.seliconPlus.everest.R;

import app.model.PriceRecord;
import app.model.ShipmentRecord;

import app.picker.DateRangeViewModel;

import app.mapper.MarketMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.databinding.ConstraintImageBinding;
import app.databinding.InvoiceSummaryBinding;
import app.databinding.MarketWiseInvoiceSummaryBinding;

import app.model3.ColoredText;

public class MarketWiseInvoiceSummaryFragment extends Fragment implements RetrofitResponseListener{


    private boolean initialized;
    /**
     * Set in onAttach; used as the context for inflating rows, building styled text and creating
     * the service.
     */
    private Context c;


    private MarketWiseInvoiceSummaryViewModel viewModel;
    private MarketWiseInvoiceSummaryBinding binding;
    private DateRangeViewModel sharedViewModel;

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = MarketWiseInvoiceSummaryBinding.inflate(inflater, container, false);

        // Lets the layout's data-bound LiveData expressions update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

  
    @Override
    public void onResume() {
        super.onResume();

        // The host activity must be a HomeActivity, otherwise this cast throws.
        HomeActivity homeActivity = (HomeActivity) requireActivity();
        homeActivity.showBottomNavigation();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        c = context;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MarketWiseInvoiceSummaryViewModel.class);
    
            // Scoped to the parent fragment so the date range is the one the parent holds;
            // requireParentFragment throws if this fragment is not nested in another.
            sharedViewModel = new ViewModelProvider(requireParentFragment())
                .get(DateRangeViewModel.class);


        binding.setSummary(viewModel);

        Log.d("asdl", "onViewCreated called");

        setupViews();
        readArguments();
        // Posts a fresh trail on every view creation, so a recreated view starts again at the top
        // level.
        addRootBreadcrumb();
        observeViewModel();

        initialized = true;

    }

    private void setupViews() {

    }

    private void readArguments() {
        getArguments();
    }


    /**
     * The marketId observer fetches whenever an id is set, and also when it attaches to a
     * ViewModel that already holds one, such as after a configuration change.
     */
    private void observeViewModel() {
        observeMarketSummaries(viewModel.getMarketSummaries());
        observeDateRange(sharedViewModel.getApplied());
        observeMarketId(viewModel.getMarketId());

        observeMarkets(viewModel.getMarketRanks());

        observeBreadcrumbs(viewModel.getBreadcrumbs());
    }

    private void observeBreadcrumbs(LiveData<List<ShipmentRecord>> breadcrumbs) {
        breadcrumbs.observe(getViewLifecycleOwner(), this::onBreadcrumbsChanged);

    }

    private void onBreadcrumbsChanged(List<ShipmentRecord> shipmentRecords) {
        renderBreadcrumbs(shipmentRecords);
    }

    private void observeDateRange(LiveData<Boolean> applied) {
        applied.observe(getViewLifecycleOwner(), this::onDateRangeChanged);
    }

    private void onDateRangeChanged(Boolean applied) {

        // Resetting the flag to false stops the same applied range from refetching when the
        // observer attaches again.
        if (CommonUtils.isTrue(applied)) {
            binding.subtitleText.setText(buildDateRangeText());
            // At the top level the market id is null, so the request carries no market list.
            fetchInvoiceSummary(viewModel.getMarketId().getValue());
            sharedViewModel.setApplied(false);
        }
    }

    private SpannableStringBuilder buildDateRangeText() {
        Calendar startDate = sharedViewModel.getDateRange().getStartDate();
        Calendar endDate = sharedViewModel.getDateRange().getEndDate();

        // Joins the two formatted dates, each bold, around a plain " to ".
        return UiHelper.concatItems(
                c,
                new ColoredText(DateUtils.formatDateMonthNameYear(startDate),
            
                        R.color.colorTextBlack, true),
                new ColoredText(" to ", R.color.colorTextBlack, false),
                new ColoredText(DateUtils.formatDateMonthNameYear(endDate),
                     
                        R.color.colorTextBlack, true));
    }


    private void observeMarketSummaries(LiveData<List<MarketWiseInvoiceSummaryDto>> marketSummaries) {
        marketSummaries.observe(getViewLifecycleOwner(), this::onMarketSummariesChanged);
    }

    private void onMarketSummariesChanged(List<MarketWiseInvoiceSummaryDto> marketWiseInvoiceSummaryDtos) {
        renderMarketSummaries(marketWiseInvoiceSummaryDtos);
    }

    private void observeMarkets(LiveData<List<PriceRecord>> marketRanks) {
        marketRanks.observe(getViewLifecycleOwner(), this::onMarketRanksChanged);
    }

    private void onMarketRanksChanged(List<PriceRecord> marketRanks) {

        // Until this runs, rows get null rank names and a max rank of 0.
        viewModel.setMarketRanks(marketRanks);

    }

    private void observeMarketId(LiveData<Long> marketId) {
        marketId.observe(getViewLifecycleOwner(), this::onMarketIdChanged);
    }

    private void onMarketIdChanged(Long marketId) {
        fetchInvoiceSummary(marketId);
    }


    private void renderBreadcrumbs(List<ShipmentRecord> breadcrumbs) {

        // The chip group is rebuilt from scratch on every trail change.
        binding.chipGroup.removeAllViews();

        if (CommonUtils.isNotEmpty(breadcrumbs)) {
            int count = 0;
            int size = breadcrumbs.size();


            for (ShipmentRecord model : breadcrumbs) {
                ConstraintImageBinding itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(c), R.layout.market_bread_crumb_list_item,
                        null, false);
                // Every crumb is expanded except the last: for [null, A, B] the first two are
                // expanded, while B is not and gets black text.
                boolean expanded = true;
                if (model != null) {
                    itemBinding.setText(model.getTrackingCode());
                }else {
                    // The null entry is the top-level crumb; it gets no text and is shown checked.
                    itemBinding.setChecked(true);
                }

                if (count == breadcrumbs.size() - 1) {
                    expanded = false;
                }
                itemBinding.setExpanded(expanded);

                if (!expanded) {
                    itemBinding.textView.setTextColor(ContextCompat.getColor(c,
                            R.color.colorTextBlack));
                }

                // Copy of the loop counter for the lambda, since captured locals must be
                // effectively final.
                int finalCount1 = count;
                itemBinding.container.setOnClickListener(v -> {
                    onBreadcrumbClick(finalCount1, size, breadcrumbs, model, v);
                });
                binding.chipGroup.addView(itemBinding.getRoot());
                count++;
            }
        }
    }

    private void onBreadcrumbClick(int finalCount1, int size, List<ShipmentRecord> breadcrumbs, ShipmentRecord model, View v) {

        viewModel.setReady(true);

        // Clicking the last crumb leaves the trail as is; clicking an earlier one keeps entries up
        // to and including it, so index 1 of [null, A, B] leaves [null, A].
        if (finalCount1 < (size - 1)) {
            trimBreadcrumbs(finalCount1, breadcrumbs);
        }
        // The id, null for the top crumb, reaches the marketId observer and starts a fetch;
        // LiveData notifies even for an unchanged value, so clicking the current crumb refetches.
        viewModel.setMarketId(model != null ? model.getCarrierId() : null);

    }

    private void renderMarketSummaries(List<MarketWiseInvoiceSummaryDto> summaries) {

        binding.container.removeAllViews();

        int marketCount = 0;
        double amount = 0;

        if (CommonUtils.isNotEmpty(summaries)) {
            // Row numbers start at 1 and advance only for non-null summaries, which are also the
            // only ones counted in the totals.
            int count = 1;

            for(MarketWiseInvoiceSummaryDto summary : summaries) {

                if (summary == null) continue;
                InvoiceSummaryBinding itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(c), R.layout.market_wise_invoice_summary_list_item, null, false);

                marketCount += summary.getCount();
                amount += summary.getAmount();

                String marketLevelPrefix = summary.getMarket().getMarketLevel() != null ?
                        summary.getMarket().getMarketLevel().getName() + ": " : "";

                itemBinding.setInvoiceSummary(summary);
                // With level name "Region" this yields "1. Region: Name (Code)"; the prefix is
                // dropped when the market has no level.
                itemBinding.setMarketName(count + ". " + marketLevelPrefix + summary.getMarket().getName() + " (" +  summary.getMarket().getCode() + ")");

                SpannableStringBuilder userNames = buildUserNames(summary.getUserList());

                // showTotals follows whether any user text was built, and remainingView is set
                // only then.
                boolean hasUsers = CommonUtils.hasText(userNames.toString());

                itemBinding.setShowTotals(hasUsers);
               


                if (hasUsers) {
                    itemBinding.remainingView.setText(userNames);
                }

                if (summary.getMarket() != null && summary.getMarket().getMarketLevel() != null) {
                    // Labels the row with the name of the next rank down: a market at rank 2 shows
                    // rank 3's name, or null if none is recorded.
                    itemBinding.setPeriodText(viewModel.getRankName(summary.getMarket().getMarketLevel().getLevelRank() + 1));
                    // True only below the highest known rank, so a market at the deepest rank gets
                    // false.
                    itemBinding.setFilterActive(summary.getMarket().getMarketLevel().getLevelRank() < viewModel.getMaxRank());

                }

                itemBinding.detailsButton.setOnClickListener(v -> onMarketDetailClick(summary, v ));
                itemBinding.closeButton.setOnClickListener(v -> onAddMarketClick(summary, v));


                    binding.container.addView(itemBinding.getRoot());
                    count++;


            }




        }
        // Totals are written even for an empty or missing list, giving a count of "0" and a
        // formatted zero amount.
        String amountString = AmountFormatter.format(amount);

        viewModel.setTotalAmountText(amountString);
        viewModel.setTotalCountText(String.valueOf(marketCount));

    }

    private void onAddMarketClick(MarketWiseInvoiceSummaryDto summary, View v) {
        addMarketFilter(MarketMapper.toMarketFromSync(summary.getMarket()));
    }

    private SpannableStringBuilder buildUserNames(List<MarketWiseInvoiceSummaryDto.User> userList) {

        SpannableStringBuilder userNames = new SpannableStringBuilder();


        // Entries are joined with newlines; a null user adds no text but still gets its separator.
        if (CommonUtils.isNotEmpty(userList)) {

            for (int i = 0; i < userList.size(); i++) {
                MarketWiseInvoiceSummaryDto.User userSummary = userList.get(i);
                if (userSummary != null) {
                    userNames.append(UiHelper
                            .buildLabeledText(c, userSummary.getRoleName(), userSummary.getName(), true));
                }
                if (i != userList.size() - 1) {userNames.append("\n");}
            }
        }
        return  userNames;
    }


    private void addRootBreadcrumb() {
        List<ShipmentRecord> breadcrumbs = new ArrayList<>();
        // The null element stands for the top level and never adds a selected market id.
        breadcrumbs.add(null);

        viewModel.setBreadcrumbs(breadcrumbs);
    }


    @Override
    public void onResult2(ResponseEvent responseEvent) {

        if(responseEvent == null) return;

        // Responses for other request ids are ignored.
        if (CommonUtils.isEqual(responseEvent.getRequestId(), MarketWiseInvoiceSummaryService.requestCode)) {
            try {
                if (responseEvent.getData() instanceof ErrorInfo) {
                    // Error payloads take the catch path, which clears the previous summaries.
                    throw new Exception();
                }
                List<MarketWiseInvoiceSummaryDto> summaries = (List<MarketWiseInvoiceSummaryDto>) responseEvent.getData();

                viewModel.setMarketSummaries(summaries);


            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while reading the response also ends here.
                viewModel.setMarketSummaries(new ArrayList<>());

            }
        }
    }


    private void addMarketFilter(ShipmentRecord market) {
        if (market == null) return;

        // A market already on the trail, matched by carrier id, is not added twice.
        if (viewModel.isMarketSelected(market)) return;

        viewModel.setReady(true);

        // Appends to the list the LiveData already holds, then reposts it so the selected ids are
        // recomputed.
        List<ShipmentRecord> breadcrumbs = viewModel.getBreadcrumbs().getValue();
        if (breadcrumbs == null) breadcrumbs = new ArrayList<>();
        breadcrumbs.add(market);

        viewModel.setBreadcrumbs(breadcrumbs);
        // Starts the fetch for the new market through the marketId observer.
        viewModel.setMarketId(market.getCarrierId());
    }

    private void trimBreadcrumbs(int pos, List<ShipmentRecord> breadcrumbs) {
        if (CommonUtils.isNotEmpty(breadcrumbs)) {
            List<ShipmentRecord> updatedBreadcrumbs = new ArrayList<>();
            // Keeps indices 0 through pos inclusive.
            for (int i = 0; i <= pos; i++) {
                updatedBreadcrumbs.add(breadcrumbs.get(i));
            }
            viewModel.setBreadcrumbs(updatedBreadcrumbs);
        }
    }

    private void onMarketDetailClick(MarketWiseInvoiceSummaryDto summary, View v) {
        openMarketDialog(summary.getMarket());
    }


    private void fetchInvoiceSummary(Long marketId) {
        viewModel.isReady();

        InvoiceSummaryRequest request = new InvoiceSummaryRequest();
        request.setFromDate(DateUtils.formatIsoDate(sharedViewModel.getDateRange().getStartDate()));
        request.setToDate(DateUtils.formatIsoDate(sharedViewModel.getDateRange().getEndDate()));
        if (marketId != null) request.setMarketIdList(Collections.singletonList(marketId));

        // A new service per request; its response arrives in onResult2 because this fragment is
        // passed as the listener.
        MarketWiseInvoiceSummaryService marketWiseInvoiceSummaryService = new MarketWiseInvoiceSummaryService(c, this);
        marketWiseInvoiceSummaryService.loadSummary(request);

    }

    private void openMarketDialog(MarketDto market) {
        if (market != null) {
            // Shown through the child fragment manager, so the dialog is tied to this fragment.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // The dialog gets the same date range this screen is using.
            DialogFragment dialog = MarketDetailDialogFragment.newInstance(market.getId(), market.getName(), sharedViewModel.getDateRange());
            dialog.setCancelable(true);
            dialog.show(ft, "tag");
        }
    }
}
