/*
 * Shows a list of image tiles, each with a caption, in a RecyclerView and reports a tapped tile to
 * a callback. At bind time each row's image is found by turning the model's imageName into a
 * drawable resource id in the app's own package. The callback receives the whole LearnImageModel,
 * so the caller can use its other fields.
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

public class LearnImageAdapter extends RecyclerView.Adapter<LearnImageAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list by reference and getItemCount reads its size each time,
     * so changes to the list only show after the adapter is notified.
     */
    private List<LearnImageModel> learnImagesList;
    private Context context;
    private final Consumer<LearnImageModel> onLearnImageSelect;

    public LearnImageAdapter(Context context, List<LearnImageModel> learnImagesList,
                             Consumer<LearnImageModel> onLearnImageSelect) {
        this.context = context;
        this.learnImagesList = learnImagesList;
        this.onLearnImageSelect = onLearnImageSelect;
    }

    @Override
    public LearnImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout parameters.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_image_item, parent, false);
        LearnImageAdapter.ViewHolder viewHolder = new LearnImageAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LearnImageAdapter.ViewHolder holder, final int position) {
        // getIdentifier looks up the name at runtime: imageName "x" finds the drawable named x,
        // and a name with no matching drawable gives 0.
        holder.imageView.setImageResource(context.getResources().getIdentifier(learnImagesList.get(position).imageName, "drawable", context.getPackageName()));
        holder.textview.setText(learnImagesList.get(position).text);

        // The tap goes through DebouncedClickListener.create, and the callback gets the model at
        // the position this row was bound with.
        holder.imageView.setOnClickListener(DebouncedClickListener.create(view ->{
            onLearnImageSelect.accept(learnImagesList.get(position));
        }));
    }

    @Override
    public int getItemCount() {
        return learnImagesList.size();
    }

    /**
     * Holds the row's views, found once when the row is created so that binding does not search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View container;
        ImageView imageView;
        TextView textview;

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            imageView = itemView.findViewById(R.id.imageview);
            textview = itemView.findViewById(R.id.txtview);
        }
    }
}
