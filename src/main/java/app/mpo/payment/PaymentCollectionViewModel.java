/*
 * View model for the payment-collection list screen. It holds the loaded collections and MPO list
 * as LiveData filled with postValue, so callers may set them from background threads, and it
 * converts an applied filter into a request DTO and MPO DTOs into picker entries.
 */
package app.mpo.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model3.EntityRef;
import app.util.DateUtils;

import com.dalveno.generic.dto.MpoListDTO;
import com.dalveno.generic.dto.mpoWisePayment.MpoWIsePaymentCollectionListRequestDTO;
import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionListDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentCollectionViewModel extends ViewModel {

  private MutableLiveData<List<MpoWisePaymentCollectionListDTO>> collections = new MutableLiveData<>();
  private MutableLiveData<List<MpoListDTO>> mpos = new MutableLiveData<>();

  public PaymentCollectionViewModel() {
    super();
  }

  public LiveData<List<MpoWisePaymentCollectionListDTO>> getCollections() {
    return collections;
  }

  public LiveData<List<MpoListDTO>> getMpos() {
    return mpos;
  }

  /**
   * A null filter gives a null request; otherwise only the fields present in the filter are set.
   * For example, a filter with just a from-date and "APPROVED" yields a request with an ISO
   * from-date and approveFilter "APPROVED", leaving the other fields unset.
   */
  public MpoWIsePaymentCollectionListRequestDTO toRequest(PaymentFilterModel filter) {
    MpoWIsePaymentCollectionListRequestDTO output = null;
    if (filter != null) {
      output = new MpoWIsePaymentCollectionListRequestDTO();

      if (filter.getFromDate() != null) {
          output.setFromDate(DateUtils.formatIsoDate(filter.getFromDate()));
      }
      if (filter.getToDate() != null) {
          output.setToDate(DateUtils.formatIsoDate(filter.getToDate()));
      }
      if (filter.getMpo() != null) {
          output.setMpoId(filter.getMpo().getId());
      }
      if (filter.getMarket() != null) {
          // A single market becomes a one-element list of its carrier ID.
          output.setMarketIdList(Collections.singletonList(filter.getMarket().getCarrierId()));
      }
      if (filter.getApproveFilter() != null) {
          output.setApproveFilter(filter.getApproveFilter());
      }
    }
    return output;
  }

  public void setCollections(List<MpoWisePaymentCollectionListDTO> collections) {
    this.collections.postValue(collections);
  }

  public void setMpos(List<MpoListDTO> mpos) {
    this.mpos.postValue(mpos);
  }

    /**
     * Output has the same size as input; null or inactive entries become null elements, so three
     * DTOs with the middle one inactive give [ref, null, ref].
     */
    public List<EntityRef> toMpoSelections(List<MpoListDTO> mpo) {
        List<EntityRef> output = null;
        if (mpo != null) {
            output = new ArrayList<>();
            for (MpoListDTO item : mpo) {
                EntityRef entityRef = toMpoSelection(item);
                output.add(entityRef);
            }
        }
        return output;
    }

    /**
     * Only active MPOs become EntityRef entries; anything else maps to null.
     */
    public EntityRef toMpoSelection(MpoListDTO mpo) {
        EntityRef output = null;
        if (mpo != null && mpo.isActive()) {
            output = new EntityRef(mpo.getId(), mpo.getName(), mpo.getCode());
        }
        return output;
    }
}
