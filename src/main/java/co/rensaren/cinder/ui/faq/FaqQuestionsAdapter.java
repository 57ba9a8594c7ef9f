/*
 * Lists the questions of one FAQ section, showing each question's text in a row inflated from
 * faq_question_item. A debounced tap on the row's container looks up the question and forwards it
 * to the callback, which FaqSectionAdapter passes down from the fragment.
 */
package co.rensaren.cinder.ui.faq;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.utils.DebouncedClickListener;

import java.util.List;

import java9.util.function.Consumer;

public class FaqQuestionsAdapter extends RecyclerView.Adapter<FaqQuestionsAdapter.ViewHolder> {

    private static final String TAG = FaqQuestionsAdapter.class.getCanonicalName();

    private List<FaqQuestionModel> faqQuestionsList;
    private final Consumer<FaqQuestionModel> onQuestionSelected;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            textView = itemView.findViewById(R.id.question);
        }
    }

    public FaqQuestionsAdapter(List<FaqQuestionModel> myModelsList, final Consumer<FaqQuestionModel> onQuestionSelected) {
        this.faqQuestionsList = myModelsList;
        this.onQuestionSelected = onQuestionSelected;
    }

    @Override
    public FaqQuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_question_item, parent, false);
        FaqQuestionsAdapter.ViewHolder vh = new FaqQuestionsAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(FaqQuestionsAdapter.ViewHolder holder, int position) {
        // Only the text field is displayed; title and filename are used on selection.
        holder.textView.setText(faqQuestionsList.get(position).text);
        // Each bind installs a new listener, replacing any listener left on a recycled row.
        holder.container.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Looks up the item using the position captured when this row was bound.
                final FaqQuestionModel selectedQuestion = faqQuestionsList.get(
                        position);
                Log.d(TAG, String.format("%s selected", selectedQuestion.filename));
                // Hands the question to the shared callback; in this screen that is FaqFragment's
                // navigation.
                onQuestionSelected.accept(selectedQuestion);
            }
        });
    }

    @Override
    public int getItemCount() {
        return faqQuestionsList.size();
    }
}
