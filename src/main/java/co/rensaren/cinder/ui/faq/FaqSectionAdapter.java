/*
 * Renders each FAQ section as a title plus an inner list of its questions. Each bind builds a new
 * FaqQuestionsAdapter over the section's links, sharing one selection callback, so question taps
 * reach the fragment. Row spacing comes from the link_margin dimension, read once at construction.
 */
package co.rensaren.cinder.ui.faq;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.infra.ui.VerticalSpaceDecoration;
import co.rensaren.cinder.utils.DebouncedClickListener;

import java.util.List;

import java9.util.function.Consumer;

public class FaqSectionAdapter extends RecyclerView.Adapter<FaqSectionAdapter.ViewHolder> {

    private static final String TAG = FaqSectionAdapter.class.getCanonicalName();

    private List<FaqSectionModel> faqSectionList;
    private Context context;
    private final Consumer<FaqQuestionModel> onQuestionSelected;
    private final int spacingInPixels;


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.questions_section_title);
            recyclerView = itemView.findViewById(R.id.questions_list);
        }
    }

    /**
     * context is kept for building the inner layout managers and is used here to read the spacing
     * dimension.
     */
    public FaqSectionAdapter(List<FaqSectionModel> myModelsList, Context context, final Consumer<FaqQuestionModel> onQuestionSelected) {
        this.faqSectionList = myModelsList;
        this.context = context;
        this.onQuestionSelected = onQuestionSelected;
        spacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.link_margin);
    }

    @Override
    public FaqSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_questions_section, parent, false);
        FaqSectionAdapter.ViewHolder vh = new FaqSectionAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(FaqSectionAdapter.ViewHolder holder, int position) {
        holder.textView.setText(faqSectionList.get(position).title);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A new child adapter is created on every bind, so a recycled row always shows the
        // questions of the section at this position.
        final FaqQuestionsAdapter faqQuestionsAdapter = new FaqQuestionsAdapter(faqSectionList.get(position).links, onQuestionSelected);
        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // This vertical manager replaces the horizontal one set above, so a section's questions
        // are laid out top to bottom.
        holder.recyclerView.setLayoutManager(mLayoutManager);
        // Decorations stay on a recycled inner list, so this check keeps the spacing from being
        // added again on every rebind.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new VerticalSpaceDecoration(spacingInPixels));
        }
        // specify an adapter
        holder.recyclerView.setAdapter(faqQuestionsAdapter);
        // A header tap only logs the section title; it does not select anything.
        holder.textView.setOnClickListener(DebouncedClickListener.create(view -> {
            String selectedSection = faqSectionList.get(position).title;
            Log.d(TAG, String.format("%s Section header selected", selectedSection));
        }));
    }

    @Override
    public int getItemCount() {
        return faqSectionList.size();
    }

}
