/*
 * A RecyclerView adapter that shows each step as a check box for its viewed flag next to its text.
 * Tapping the text passes the row's position and model to the callback given at construction.
 * submitList replaces the whole list and redraws every row.
 */
package co.rensaren.cinder.ui.gettingstarted;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;

import java.util.List;

import java9.util.function.BiConsumer;

public class GettingStartedItemAdapter extends RecyclerView.Adapter<GettingStartedItemAdapter.ViewHolder> {
    /**
     * Replaced as a whole by submitList rather than changed in place.
     */
    private List<GettingStartedItemModel> stepsList;
    private final BiConsumer<Integer, GettingStartedItemModel> onItemSelected;

    public GettingStartedItemAdapter(List<GettingStartedItemModel> stepsList, BiConsumer<Integer, GettingStartedItemModel> onItemSelected) {
        this.stepsList = stepsList;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public GettingStartedItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.getting_started_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GettingStartedItemAdapter.ViewHolder holder, int position) {
        // The check box only mirrors the model; the click listener is set on the text, not on the
        // box.
        holder.checkbox.setChecked(stepsList.get(position).viewed);
        holder.textView.setText(stepsList.get(position).text);
        // A new listener is set on each bind and replaces the previous one when a holder is
        // recycled; it uses the position given at bind time.
        holder.textView.setOnClickListener(v -> {
            onItemSelected.accept(position, stepsList.get(position));
        });
    }

    public void submitList(List<GettingStartedItemModel> list) {
        stepsList = list;
        // Every row is rebound because no item-level change is reported.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stepsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        CheckBox checkbox;

        public ViewHolder(View itemView) {

            super(itemView);
            // The row layout must contain views with the ids step and checkbox.
            textView = itemView.findViewById(R.id.step);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

}
