/*
 * Feeds a RecyclerView with one row per question, each row inflated from a two-text data-binding
 * layout. On bind, both text views are hidden and exactly one is made visible again: the title in
 * the row just before the selected position, the subtitle in every other row. setQuestions and
 * setSelectedPosition both end in notifyDataSetChanged, so any change of list or selection rebinds
 * all rows.
 */
package app.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TwoTextBinding3;

public class AnsweringQuestionAdapter extends RecyclerView.Adapter<AnsweringQuestionAdapter.ItemViewHolder>
{
    private Context context;
    private List<AnsweringQuestionDto> visibleQuestions = new ArrayList<>();
    private List<AnsweringQuestionDto> questions = new ArrayList<>();
    /**
     * Starts at 0, so until setSelectedPosition is called the title index is -1 and every row
     * shows its subtitle.
     */
    private int selectedPosition;

    public AnsweringQuestionAdapter(Context context)
    {
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoTextBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.exam_v2_add_swipe_item,
                parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position)
    {
        AnsweringQuestionDto question = visibleQuestions.get(position);
        holder.binding.executePendingBindings();
        // Both views are reset first because holders are recycled and may still show whichever
        // view a previous bind made visible.
        holder.binding.subtitle.setVisibility(View.GONE);
        holder.binding.title.setVisibility(View.GONE);
        // Example: with selectedPosition 3, row 2 shows the title and rows 0, 1, 3 and beyond show
        // the subtitle.
        int subjectVisibilityIndex = selectedPosition - 1;
        TwoTextBinding3 binding = holder.binding;
        View questionView = position == subjectVisibilityIndex ? binding.title : binding.subtitle;
        questionView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount()
    {
        return visibleQuestions.size();
    }

    /**
     * Sets the questions
     * @param questions
     */
    public void setQuestions(List<AnsweringQuestionDto> questions)
    {
        this.questions = questions;
        // A null list becomes empty here, while updateQuestions gets the original argument and
        // applies its own null check; both fields hold the caller's list by reference.
        if (this.questions == null) this.questions = new ArrayList<>();

        updateQuestions(questions);
    }

    /**
     * Updates the visible questions
     * @param questions the questions that are visible
     */
    private void updateQuestions(List<AnsweringQuestionDto> questions)
    {
        this.visibleQuestions = questions;
        if (this.visibleQuestions == null) this.visibleQuestions = new ArrayList<>();

        notifyDataSetChanged();
    }

    /**
     * Sets the selected position index
     * @param selectedPosition the position index of the selected item
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    /**
     * View Holder
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        TwoTextBinding3 binding;

        public ItemViewHolder(TwoTextBinding3 binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
