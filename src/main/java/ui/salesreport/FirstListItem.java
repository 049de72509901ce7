package ui.salesreport;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.salesReport.MarketUserWiseSalesReportDto;

import java.util.List;

/**
 * State of the sales report screen: the user-wise report rows and their total.
 */
public class FirstListItem extends ViewModel {
    private final MutableLiveData<List<MarketUserWiseSalesReportDto>> reports = new MutableLiveData<>();
    private final MutableLiveData<MarketUserWiseSalesReportDto> total = new MutableLiveData<>();

    public LiveData<List<MarketUserWiseSalesReportDto>> getReports() {
        return reports;
    }

    public void setReports(List<MarketUserWiseSalesReportDto> list) {
        reports.postValue(list);
    }

    public LiveData<MarketUserWiseSalesReportDto> getTotal() {
        return total;
    }

    public void setTotal(MarketUserWiseSalesReportDto dto) {
        total.postValue(dto);
    }
}
