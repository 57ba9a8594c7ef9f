/*
 * Lists links in a RecyclerView as rows of text with an optional image, and passes the tapped
 * LearnLinkModel to a callback. The row image comes from the model's imageName, found as a
 * drawable in the app's package. An empty name hides the image view and removes it from the
 * layout.
 */
package co.rensaren.cinder.ui.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.utils.DebouncedClickListener;

import java.util.List;

import java9.util.function.Consumer;

public class LearnLinkAdapter extends RecyclerView.Adapter<LearnLinkAdapter.ViewHolder> {

    private List<LearnLinkModel> learnLinksList;
    private Context context;
    private final Consumer<LearnLinkModel> onLearnLinkSelect;

    /**
     * The argument order differs from LearnImageAdapter: the list comes first, then the context.
     */
    public LearnLinkAdapter(List<LearnLinkModel> learnLinksList, Context context,
                            Consumer<LearnLinkModel> onLearnLinkSelect) {
        this.learnLinksList = learnLinksList;
        this.context = context;
        this.onLearnLinkSelect = onLearnLinkSelect;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_link_item, parent, false);
        LearnLinkAdapter.ViewHolder viewHolder = new LearnLinkAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LearnLinkAdapter.ViewHolder holder, final int position) {

        holder.textview.setText(learnLinksList.get(position).text);
        holder.image.setImageResource(context.getResources().getIdentifier(learnLinksList.get(position).imageName, "drawable", context.getPackageName()));
        // Visibility is set in both branches because recycled holders keep the state of their last
        // bind. Without the else, a row that has an image could stay hidden after reuse.
        if (learnLinksList.get(position).imageName.equals("")) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
        }

        // Here the whole row container takes the tap, not just the image as in LearnImageAdapter.
        holder.container.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                LearnLinkModel learnLinkModel = learnLinksList.get(position);
                // The model is looked up at tap time, and a null entry in the list is skipped
                // instead of being passed to the callback.
                if (learnLinkModel != null) {
                    onLearnLinkSelect.accept(learnLinkModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return learnLinksList.size();
    }

    /**
     * View references found once per created row and reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View container;
        TextView textview;
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            textview = itemView.findViewById(R.id.link);
            image = itemView.findViewById(R.id.image);
        }
    }
}
