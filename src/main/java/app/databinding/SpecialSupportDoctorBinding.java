/*
 * Holds references to nine text views and a protected SpecialSupportDoctorDto field for a detail
 * layout. A concrete subclass passes the views to the constructor, which copies each into a public
 * final field. The same subclass implements setSpecialSupportDoctor to supply the data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.doctorDonation.DoctorServiceProposalDetailDto;

public abstract class SpecialSupportDoctorBinding extends ViewDataBinding {
  public final TextView addressView;

  public final TextView chamberView;

  public final TextView dateView;

  public final TextView emailView;

  public final TextView hospitalView;

  public final TextView instituteView;

  public final TextView nameView;

  public final TextView phoneView;

  public final TextView specialtyView;

  /**
   * Defaults to null and is read by no code here; being protected, only subclasses can assign it.
   */
  protected DoctorServiceProposalDetailDto.SpecialSupportDoctorDto mSpecialSupportDoctor;

  protected SpecialSupportDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressView, TextView chamberView, TextView dateView, TextView emailView,
      TextView hospitalView, TextView instituteView, TextView nameView, TextView phoneView,
      TextView specialtyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.chamberView = chamberView;
    this.dateView = dateView;
    this.emailView = emailView;
    this.hospitalView = hospitalView;
    this.instituteView = instituteView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.specialtyView = specialtyView;
  }

  public abstract void setSpecialSupportDoctor(
      DoctorServiceProposalDetailDto.SpecialSupportDoctorDto specialSupportDoctor);
}
