/*
 * RecyclerView adapter that shows food names and supports case-insensitive substring filtering.
 * foodList is the full list, and filteredFoodList is what rows and getItem read; both start as the
 * same reference. getFilter lazily creates a single ValueFilter, whose results replace
 * filteredFoodList and trigger a full refresh. Row clicks go to an ItemClickListener with the
 * adapter position, which indexes the filtered list.
 */
package co.rensaren.cinder.ui.food;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;

import java.util.ArrayList;
import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.FoodViewHolder> implements Filterable {

    private Context context;
    private List<FoodModel> foodList;
    /**
     * Rows, counts and getItem all read this list, so positions reported by clicks refer to it
     * rather than to foodList.
     */
    private List<FoodModel> filteredFoodList;

    private ItemClickListener mClickListener;
    private ValueFilter valueFilter;

    public FoodAdapter(List<FoodModel> foodList, Context context, ItemClickListener itemClickListener) {
        this.foodList = foodList;
        this.context = context;
        this.mClickListener = itemClickListener;
        this.filteredFoodList = foodList;
    }

    @NonNull
    @Override
    public FoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FoodViewHolder(LayoutInflater.from(context).inflate(R.layout.row_layout_food, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FoodViewHolder holder, int position) {
        FoodModel foodModel=filteredFoodList.get(position);
        holder.textViewTitle.setText(foodModel.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return filteredFoodList==null?0:filteredFoodList.size();
    }

    public class FoodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textViewTitle;

        public FoodViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.tv_food_row);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored when no listener is set; the position comes from
            // getAdapterPosition at the moment of the click.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

    }

    /**
     * Indexes the filtered list, which matches the positions that onClick reports.
     */
    FoodModel getItem(int id) {
        return filteredFoodList.get(id);
    }

    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // Receives clicks on food rows
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public Filter getFilter() {

        // The filter is created on first request and then reused.
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
       @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Log.d("foodad","constr: " + constraint);
            Filter.FilterResults results = new Filter.FilterResults();
            List<FoodModel> filteredList = new ArrayList<>();
            if (constraint != null && constraint.length() > 0) {
                // Uppercasing both the constraint and each name makes the match case-insensitive;
                // e.g. "rib" becomes "RIB" and matches "Prime Rib".
                constraint = constraint.toString().toUpperCase();

                for (int i = 0; i < foodList.size(); i++) {
                    if (foodList.get(i).getName().toUpperCase().contains(constraint)) {

                        filteredList.add(foodList.get(i));
                    }
                }
                Log.d("foodad","foodList: " + foodList.get(0).getName() + " size " + foodList.size());
                Log.d("foodad","filteredList: " + filteredList);
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                // An empty or null constraint returns the full list itself rather than a copy.
                results.count = foodList.size();
                results.values = foodList;
            }
            return results;

        }

       @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {

            try {

                // The same empty/null test as in performFiltering resets to foodList; any
                // exception while applying the results is logged and the list is left as it was.
                if(constraint != null && constraint.length() != 0) {

                    filteredFoodList = (ArrayList) results.values;
                }
                else
                {
                    filteredFoodList = foodList;
                }

                notifyDataSetChanged();
            } catch (Exception e) {
                Log.e("FoodAdapter", e.getMessage());
            }
        }
    }

}
