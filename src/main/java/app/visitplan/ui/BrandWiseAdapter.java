/*
 * Shows visit plans grouped by brand as one scrolling list with three row kinds: a brand title, a
 * dated header under it, and the doctors planned for that brand on that date. setBrands turns the
 * nested BrandGroup, SyncStatus and doctor structure into a flat items list in display order. The
 * view-type, create and bind methods all index that same list by position. Each row's kind is
 * chosen from the class of its item, and the matching holder carries the data binding that the
 * bind helpers fill. Every new brand list rebuilds the whole flat list and refreshes all rows.
 */
package app.visitplan.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractLabelBinding;
import app.databinding.DoctorItemBinding;
import app.databinding.LabelPairBinding;
import app.model3.BrandGroup;
import app.model3.CalendarHeader;
import app.model3.SyncStatus;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.DoctorSpecialityDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BrandWiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The brand list last given to setBrands; after setBrands it is never null.
     */
    private List<BrandGroup> brandGroups;
    /**
     * Flat rows in display order, rebuilt by flattenItems on every setBrands; getItemCount and
     * every position-based lookup read it.
     */
    private List<Object> items;

    /**
     * View-type codes returned by getItemViewType; 0 is returned for any other item class.
     */
    private final int brandViewType = 1;
    private final int calendarViewType = 2;
    private final int doctorViewType = 3;

    private Context context;

    public BrandWiseAdapter(Context context) {
        this.items = new ArrayList<>();
        this.brandGroups = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The item class alone decides the row kind. Any other class yields 0, which
        // onCreateViewHolder serves with a doctor holder and onBindViewHolder leaves unbound.
        Object o = items.get(position);
        if (o instanceof BrandGroup) {
            return brandViewType;
        } else if (o instanceof CalendarHeader) {
            return calendarViewType;
        } else if (o instanceof DoctorDTO) {
            return doctorViewType;
        }
        return 0;
    }

    /**
     * A null list is replaced by an empty one, so flattening and counting always work on a list
     * and a null from the view model clears the screen.
     */
    public void setBrands(List<BrandGroup> brands) {
        this.brandGroups = brands;
        if (this.brandGroups == null) {
            this.brandGroups = new ArrayList<>();
        }
        updateItems(this.brandGroups);
    }

    /**
     * Emits, per brand, the brand row and then, per SyncStatus, a CalendarHeader followed by that
     * day's doctors. Example: brand X with day 3 (doctor B) and day 5 (doctors A, C) becomes X,
     * header 3 with count 1, B, header 5 with count 2, A, C. A brand with null statuses adds only
     * its title row; a status with null doctors adds only its header.
     */
    private List<Object> flattenItems(List<BrandGroup> brands) {
        List<Object> items = new ArrayList<>();
        if (CommonUtils.isNotEmpty(brands)) {
            for (BrandGroup brandGroup : brands) {
                items.add(brandGroup);
                if (brandGroup.getSyncStatuses() != null) {
                    for (SyncStatus status : brandGroup.getSyncStatuses()) {
                        // Headers are built here rather than stored in the model, so each count
                        // matches the doctors added right after it.
                        CalendarHeader calendarHeader = new CalendarHeader();
                        calendarHeader.setDate(status.getLastSyncDate());
                        if (status.getDoctors() != null) {
                            calendarHeader.setDoctorCount(status.getDoctors().size());
                        }
                        items.add(calendarHeader);
                        List<DoctorDTO> doctors = status.getDoctors();
                        if (doctors != null) {
                            items.addAll(doctors);
                        }
                    }
                }
            }
        }
        return items;
    }

    /**
     * Collects the names of the degrees that are present, skipping entries without one, and joins
     * them with CommonUtils.joinStrings; a null or empty input passes a null list to that join.
     */
    private String joinDegreeNames(List<DoctorDegreeDTO> list) {
        List<String> degreeNames = null;
        if (CommonUtils.isNotEmpty(list)) {
            degreeNames = new ArrayList<>();
            for (DoctorDegreeDTO d : list) {
                if (d.getDegree() != null) {
                    degreeNames.add(d.getDegree().getName());
                }
            }
        }
        return CommonUtils.joinStrings(degreeNames);
    }

    /**
     * Same rule as joinDegreeNames, applied to specialities.
     */
    private String joinSpecialityNames(List<DoctorSpecialityDTO> list) {
        List<String> specialityNames = null;
        if (CommonUtils.isNotEmpty(list)) {
            specialityNames = new ArrayList<>();
            for (DoctorSpecialityDTO d : list) {
                if (d.getSpeciality() != null) {
                    specialityNames.add(d.getSpeciality().getName());
                }
            }
        }
        return CommonUtils.joinStrings(specialityNames);
    }

    /**
     * A full refresh follows, since the new flat list is not compared with the old one.
     */
    private void updateItems(List<BrandGroup> brands) {
        items = flattenItems(brands);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast follows the holder's view type, so every branch relies on getItemViewType
        // having classified the item at this same position.
        int type = holder.getItemViewType();
        if (type == brandViewType) {
            bindBrandTitle(holder, (BrandGroup) items.get(position));
        } else if (type == calendarViewType) {
            CalendarHeader ch = (CalendarHeader) items.get(position);
            bindCalendarTitle(holder, ch.getDate(), ch.getDoctorCount());
        } else if (type == doctorViewType) {
            bindDoctorItem(holder, (DoctorDTO) items.get(position), position);
        }
    }

    /**
     * Sets the brand name as the label and, when statuses exist, a total formatted from the number
     * of dated groups, one per day the brand is planned. The 32 px top padding separates brand
     * blocks.
     */
    private void bindBrandTitle(RecyclerView.ViewHolder holder, BrandGroup brandGroup) {
        BrandTitleViewHolder bt = (BrandTitleViewHolder) holder;
        bt.binding.container.setPadding(0, 32, 0, 0);
        bt.binding.setLabel(brandGroup.getBrand().getName());
        if (brandGroup.getSyncStatuses() != null) {
            String label = UiHelper.formatResource(context, R.string.cp_brand_wise_brand_total_called_tv, brandGroup.getSyncStatuses().size());
            bt.binding.valueView.setText(label);
        }
        bt.binding.executePendingBindings();
    }

    /**
     * The title is the header date formatted by DateUtils.formatWeekdayDayMonth; the second line
     * formats the header's doctor count into a string resource.
     */
    private void bindCalendarTitle(RecyclerView.ViewHolder holder, Calendar date, int doctorCount) {
        CalendarTitleViewHolder ct = (CalendarTitleViewHolder) holder;
        ct.binding.layout.setPadding(0, 24, 0, 0);
        String title = DateUtils.formatWeekdayDayMonth(date);
        ct.binding.setLabel(title);
        ct.binding.textView.setText(UiHelper.formatResource(context, R.string.cp_brand_wise_total_doctors_tv, doctorCount));
        ct.binding.executePendingBindings();
    }

    private void bindDoctorItem(RecyclerView.ViewHolder holder, DoctorDTO doctor, int position) {
        DoctorItemViewHolder dh = (DoctorItemViewHolder) holder;
        dh.binding.setDoctor(doctor);
        // Active is true only when the next row is also a doctor, which marks whether this row sits
        // mid-day. The last row is never active.
        dh.binding.setActive(position < items.size() - 1 && items.get(position + 1) instanceof DoctorDTO);
        if (doctor != null) {
            // Name and code are written into phoneText, degree names into nameText and speciality
            // names into emailText.
            setDoctorNameAndCode(dh.binding.phoneText, doctor);
            // The degree and speciality texts are set when their lists are non-empty.
            // Otherwise they are cleared.
            if (CommonUtils.isNotEmpty(doctor.getDoctorDegreeList())) {
                dh.binding.nameText.setText(joinDegreeNames(doctor.getDoctorDegreeList()));
            } else {
                dh.binding.nameText.setText("");
            }
            if (CommonUtils.isNotEmpty(doctor.getDoctorSpecialityList())) {
                // The joined speciality names follow a fixed English label.
                String spec = "Specialized: " + joinSpecialityNames(doctor.getDoctorSpecialityList());
                dh.binding.emailText.setText(spec);
            } else {
                dh.binding.emailText.setText("");
            }
        }
        dh.binding.executePendingBindings();
    }

    /**
     * Builds one styled string: the name at normal size, then a space and the code in parentheses
     * at 0.8 size, both in the list title color. Example: name "A" and code "12" give "A (12)".
     * Either part is left out when it has no text; with only a code the result starts with the
     * space.
     */
    private void setDoctorNameAndCode(TextView tv, DoctorDTO doctor) {
        if (tv == null || doctor == null) return;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String name = doctor.getName();
        if (CommonUtils.hasText(name)) {
            SpannableString s = new SpannableString(name);
            s.setSpan(new RelativeSizeSpan(1f), 0, name.length(), 0);
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlueListTitleText)), 0, name.length(), 0);
            ssb.append(s);
        }
        if (CommonUtils.hasText(doctor.getCode())) {
            ssb.append(" ");
            String code = "(" + doctor.getCode() + ")";
            SpannableString sc = new SpannableString(code);
            sc.setSpan(new RelativeSizeSpan(0.8f), 0, code.length(), 0);
            sc.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlueListTitleText)), 0, code.length(), 0);
            ssb.append(sc);
        }
        tv.setText(ssb);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than brand or calendar, including the 0 fallback, gets a doctor row
        // holder.
        if (viewType == brandViewType) {
            LabelPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.call_plan_brand_wise_brand_title, parent, false);
            return new BrandTitleViewHolder(binding);
        } else if (viewType == calendarViewType) {
            AbstractLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.call_plan_brand_wise_calendar_title, parent, false);
            return new CalendarTitleViewHolder(binding);
        } else {
            DoctorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.call_plan_brand_wise_doctor_list_item, parent, false);
            return new DoctorItemViewHolder(binding);
        }
    }

    /**
     * Each holder keeps its binding so the bind helpers can reach the views and call
     * executePendingBindings directly.
     */
    public static class BrandTitleViewHolder extends RecyclerView.ViewHolder {
        LabelPairBinding binding;
        public BrandTitleViewHolder(@NonNull LabelPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class CalendarTitleViewHolder extends RecyclerView.ViewHolder {
        AbstractLabelBinding binding;
        public CalendarTitleViewHolder(@NonNull AbstractLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class DoctorItemViewHolder extends RecyclerView.ViewHolder {
        DoctorItemBinding binding;
        public DoctorItemViewHolder(@NonNull DoctorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
