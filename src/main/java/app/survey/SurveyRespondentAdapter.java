/*
 * RecyclerView adapter that lists survey respondents, with a text filter and navigation to
 * details. setAllRespondents stores the full list and shows it. RespondentFilter searches that
 * full list and publishes its matches as the shown list, so filtering never shrinks the source.
 * Tapping a row attaches the respondent's questions to its survey and navigates to the survey
 * details destination with both in a Bundle.
 */
package app.survey;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.SurveyRespondentDTO;
import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.seliconPlus.everest.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SurveyRespondentBinding2;
import app.util.CommonUtils;
import app.util.DateUtils;

@SuppressWarnings("all")
public class SurveyRespondentAdapter extends RecyclerView.Adapter<SurveyRespondentAdapter.RespondentViewHolder> implements Filterable {
    /**
     * Full source for filtering, while respondents below is what is shown and counted; both are
     * kept non-null.
     */
    private List<SurveyRespondentDTO> allRespondents = new ArrayList<>();
    private List<SurveyRespondentDTO> respondents = new ArrayList<>();
    private Context context;
    private RespondentFilter respondentFilter;

    public SurveyRespondentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Also resets the shown list to the full one, dropping any earlier filter result until the
     * filter runs again.
     */
    public void setAllRespondents(List<SurveyRespondentDTO> allRespondents) {
        this.allRespondents = allRespondents;
        if (this.allRespondents == null) this.allRespondents = new ArrayList<>();
        updateRespondents(allRespondents);
    }

    private void openSurveyDetails(SurveyRespondentDTO dto, View v) {
        // Navigation needs an Activity to find the nav host view; with any other context the tap
        // does nothing.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE",2);
            // The details screen reads the survey (here with this respondent's answers in its
            // questions) and the respondent under keys of their own.
            SurveyDTO survey = dto.getSurvey();
            // Sets the question list on the survey object held by the DTO itself, so that survey
            // keeps these questions after the tap.
            if (survey != null) survey.setQuestionList(dto.getQuestionList());
            bundle.putSerializable("survey", survey);
            bundle.putSerializable("survey_respondent", dto);
            Activity activity = (Activity) context;

            Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment)).
                    navigate(R.id.dest_survey_details, bundle);
        }
    }

    // region update list
    private void updateRespondents(List<SurveyRespondentDTO> v) {
        this.respondents = v;
        if (this.respondents == null) this.respondents = new ArrayList<>();
        // Whole-list refresh; no per-item diff is computed.
        notifyDataSetChanged();
    }
    // endregion

    // region override method(s)
    @NotNull
    @Override
    public RespondentViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SurveyRespondentBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.survey_answer_list_item, parent, false);
        return new RespondentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull RespondentViewHolder holder, int position) {
        final SurveyRespondentDTO respondentDTO = respondents.get(position);
        holder.binding.setSurveyRespondent(respondentDTO);
        // Applies the binding now rather than at the next frame, so a recycled row does not
        // briefly show the previous respondent.
        holder.binding.executePendingBindings();

        // Set on every bind, so a recycled holder opens the respondent it currently shows.
        holder.itemView.setOnClickListener(v->openSurveyDetails(respondentDTO,v));
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused, so repeated getFilter() calls share one instance.
        if (respondentFilter == null) {
            respondentFilter = new RespondentFilter();
        }
        return respondentFilter;
    }

    @Override
    public int getItemCount() {
        return respondents.size();
    }
    // endregion

    public static class RespondentViewHolder extends RecyclerView.ViewHolder {
        SurveyRespondentBinding2 binding;

        public RespondentViewHolder(SurveyRespondentBinding2 binder) {
            super(binder.getRoot());
            this.binding = binder;
        }
    }


    // region custom filter
    public class RespondentFilter extends Filter {
        /**
         * Android's Filter runs this off the main thread, reading allRespondents as it stands when
         * the pass runs.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full list itself, not a copy made here.
            if (constraint == null || constraint.length() == 0) {
                results.values = allRespondents;
                results.count = allRespondents.size();
            } else {
                List<SurveyRespondentDTO> list = new ArrayList<>();
                String filterPattern = constraint.toString();
                for (SurveyRespondentDTO dto : allRespondents) {
                    boolean isValid = false;
                    if (matchesRespondent(dto, filterPattern)) isValid = true;
                    if (isValid) {
                        list.add(dto);
                    }
                }
                results.values = list;
                results.count = list.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; the matches become the shown list.
            List<SurveyRespondentDTO> list = (List<SurveyRespondentDTO>) results.values;
            updateRespondents(list);
        }

        /**
         * A respondent matches when the query is contained in any of these: the survey, chemist,
         * site or doctor name, the creator's name or code, the raw createdAt text, or that date
         * formatted by DateUtils.formatDateTime12Parsed. Null parts are skipped, and the first hit
         * ends the search.
         */
        private boolean matchesRespondent(SurveyRespondentDTO dto, String pattern) {
            if (dto == null) return false;
            if (dto.getSurvey() != null && CommonUtils.containsText(dto.getSurvey().getName(), pattern))
                return true;
            if (dto.getChemist() != null && CommonUtils.containsText(dto.getChemist().getName(), pattern))
                return true;
            if (dto.getSite() != null && CommonUtils.containsText(dto.getSite().getName(), pattern))
                return true;
            if (dto.getDoctor() != null && CommonUtils.containsText(dto.getDoctor().getName(), pattern))
                return true;
            if (dto.getCreatedBy() != null && CommonUtils.containsText(dto.getCreatedBy().getName(), pattern))
                return true;
            if (dto.getCreatedBy()!=null && CommonUtils.containsText(dto.getCreatedBy().getCode(), pattern))
                return true;
            if (CommonUtils.containsText(dto.getCreatedAt(), pattern)) return true;
            return CommonUtils.containsText(DateUtils.formatDateTime12Parsed(dto.getCreatedAt()), pattern);
        }
    }
    // endregion
}
