/*
 * Shows one card per exam question, colours each card by its state, and reports taps to the
 * listener given at construction as one-based question numbers. setQuestions supplies the list and
 * setQuestionCount supplies the number used to pick the highlighted card. The count does not
 * trigger a rebind, so it should be set before setQuestions or be followed by a refresh. A card
 * counts as answered when any of its options is selected.
 */
package app.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionCardBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.examV2.AnsweringOptionDto;
import com.dalveno.generic.dto.examV2.AnsweringQuestionDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for holding question progress items
 */
public class QuestionProgressAdapter extends RecyclerView.Adapter<QuestionProgressAdapter.QuestionProgressViewHolder> {
    private List<AnsweringQuestionDto> questions = new ArrayList<>();
    /**
     * After setQuestions, questions and pendingQuestions hold the same list reference.
     */
    private List<AnsweringQuestionDto> pendingQuestions = new ArrayList<>();
    private Context context;
    private OnQuestionSelectedListener listener;
    private int questionCount;

    public QuestionProgressAdapter(Context context, OnQuestionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Converts the zero-based adapter position to the one-based number the listener expects, so
     * the first card reports 1.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onQuestionSelected(position + 1);
        }
    }

    /**
     * Applies list of new questions
     *
     * @param data list to be applied
     */
    private void applyQuestions(List<AnsweringQuestionDto> data) {
        // A null list becomes empty; the list is kept by reference, so outside changes show up
        // only after another notify.
        this.questions = data;
        if (this.questions == null) {
            this.questions = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(QuestionProgressViewHolder holder, int position) {
        AnsweringQuestionDto item = questions.get(position);
        holder.binding.setQuestion(item);
        // Applies the bound question immediately rather than on the next frame.
        holder.binding.executePendingBindings();
        // An item whose option list is empty stays unanswered.
        boolean answered = false;
        for (AnsweringOptionDto option : item.getAnswerOptions()) {
            if (CommonUtils.isTrue(option.getSelected())) {
                answered = true;
                break;
            }
        }
        // The card at questionCount - 1 overrides the answered state: with a count of 5, position
        // 4 is drawn in the primary colour whether or not it is answered, and a count of 0
        // highlights no card.
        if (position == questionCount - 1) {
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.colorBlackDim));
            holder.binding.questionText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else if (!answered) {
            // Unanswered cards get a white body and a dim stroke 4 pixels wide.
            holder.binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.colorBlackDim));
            holder.binding.cardView.setStrokeWidth(4);
            holder.binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.colorBlackDim));
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.binding.questionText.setTextColor(ContextCompat.getColor(context, R.color.colorTextDarkBlack));
        } else {
            // Answered cards are filled with the answered colour.
            holder.binding.cardView.setStrokeColor(ContextCompat.getColor(context, R.color.colorExamAnswered));
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorExamAnswered));
            holder.binding.questionText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        // The position is captured at bind time, so a card moved without being rebound would
        // report its old number.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
    }

    @Override
    public QuestionProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.exam_progress_list_item, parent, false);
        return new QuestionProgressViewHolder(binding);
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply the positions.
        return position;
    }

    /**
     * Sets the question items
     *
     * @param pendingQuestions items
     */
    public void setQuestions(List<AnsweringQuestionDto> pendingQuestions) {
        this.pendingQuestions = pendingQuestions;
        if (this.pendingQuestions == null) {
            this.pendingQuestions = new ArrayList<>();
        }
        applyQuestions(pendingQuestions);
    }

    /**
     * View holder class for question item card
     */
    public static class QuestionProgressViewHolder extends RecyclerView.ViewHolder {
        QuestionCardBinding binding;

        public QuestionProgressViewHolder(QuestionCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
