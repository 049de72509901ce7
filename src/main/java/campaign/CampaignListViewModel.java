/*
 * Holds the campaign list as LiveData for observers.
 */
package campaign;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.CampaignDTO;

import java.util.List;

public class CampaignListViewModel extends ViewModel {
  private MutableLiveData<List<CampaignDTO>> campaigns = new MutableLiveData<>();

  public LiveData<List<CampaignDTO>> getCampaigns() {
    return campaigns;
  }

  public void setCampaigns(List<CampaignDTO> campaigns) {
    // postValue may be called off the main thread; observers get the value later on it.
    this.campaigns.postValue(campaigns);
  }
}
