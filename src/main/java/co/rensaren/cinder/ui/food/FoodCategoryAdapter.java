/*
 * Outer RecyclerView adapter that lists food categories, each row holding a nested RecyclerView of
 * that category's foods through a FoodAdapter. Tapping a food builds an AlertDialog that lists the
 * food's doneness levels with DonenessListAdapter and forwards the choice to onDonenessSelected.
 * Filtering works on two levels: getFilter filters categories by title, while setConstraint stores
 * a food-name constraint that each rebind applies to the nested FoodAdapter. The foodAdapter field
 * always holds the adapter of the most recently bound row.
 */
package co.rensaren.cinder.ui.food;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import java9.util.function.BiConsumer;

public class FoodCategoryAdapter extends RecyclerView.Adapter<FoodCategoryAdapter.FoodCategoryViewHolder> implements Filterable {

        private Context context;
        private List<FoodCategoryModel> foodCategoryList;
        private List<FoodCategoryModel> filteredFoodCategoryList;
        private final BiConsumer<String, Integer> onDonenessSelected;
        /**
         * Overwritten on every bind, so it refers only to the last bound row's adapter.
         */
        private FoodAdapter foodAdapter;
        private ValueFilter valueFilter;
        private boolean unit;
        private Fragment fragment;
        /**
         * The food-name constraint that onBindViewHolder passes to each new FoodAdapter; null or
         * empty shows all foods.
         */
        private String constraint;

        /**
         * notifyDataSetChanged rebinds every visible row, so the new constraint reaches each row's
         * freshly created FoodAdapter.
         */
        public void setConstraint(String s) {
            this.constraint = s;
            notifyDataSetChanged();
        }

        public FoodCategoryAdapter(List<FoodCategoryModel> foodCategoryList, Context context, Fragment fragment, BiConsumer<String, Integer> onDonenessSelected, boolean unit) {
            this.foodCategoryList = foodCategoryList;
            this.context = context;
            this.fragment = fragment;
            this.unit = unit;
            this.filteredFoodCategoryList = foodCategoryList;
            this.onDonenessSelected = onDonenessSelected;

        }

        @NonNull
        @Override
        public FoodCategoryAdapter.FoodCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_layout_food_category, parent, false);
            FoodCategoryViewHolder foodCategoryViewHolder = new FoodCategoryViewHolder(view);
            // The divider is added once per created view rather than per bind, so rebinding does
            // not stack dividers.
            foodCategoryViewHolder.recyclerViewVertical.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            // The returned holder is a second one built on the same view; it finds the same
            // food_list RecyclerView, so it keeps the divider added above.
            return new FoodCategoryAdapter.FoodCategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FoodCategoryAdapter.FoodCategoryViewHolder holder, final int position) {

            holder.textViewCategory.setText(filteredFoodCategoryList.get(position).getTitle());

            // A new FoodAdapter is created on every bind from the category's food list.
            foodAdapter = new FoodAdapter(filteredFoodCategoryList.get(position).getFoodModel(), context, new FoodAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // The adapter is read from the holder's RecyclerView instead of the
                    // foodAdapter field, because that field may already point at another row's
                    // adapter.
                    final FoodModel foodModel1 = ((FoodAdapter) holder.recyclerViewVertical.getAdapter()).getItem(pos);
                    // There is no parent here because the layout becomes the dialog's content
                    // view.
                    View layout = LayoutInflater.from(context).inflate(R.layout.dialog_doneness_layout, null);
                    RecyclerView recyclerViewList = layout.findViewById(R.id.rv_dialog_doneness);
                    Log.i("doneness", recyclerViewList.toString());
                    recyclerViewList.setLayoutManager(new LinearLayoutManager(context));

                    final ArrayList<String> donenessTypes = new ArrayList<>();
                    final HashMap<String, Integer> donenessTemps = new HashMap<>();
                    // Names go into an ordered list and temperatures into a map keyed by name; if
                    // two doneness entries share a name, both rows appear but the map keeps the
                    // later temperature for both.
                    for(int i=0; i<foodModel1.getDoneness().length; i++) {
                        final String doneness = foodModel1.getDoneness()[i].getName();
                        donenessTypes.add(doneness);
                        // Temperatures pass through CinderUtil.localizeTemperature before
                        // DonenessListAdapter formats them using unit.
                        donenessTemps.put(doneness, CinderUtil.localizeTemperature(foodModel1.getDoneness()[i].getTemp()));
                    }

                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(layout);

                    final AlertDialog dialog = builder.create();

                    final ImageButton imgButtonClose = layout.findViewById(R.id.img_btn_close_doneness_dialog);

                    imgButtonClose.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // The dialog is handed to the list adapter so that picking a row can dismiss
                    // it, just as the close button does.
                    recyclerViewList.setAdapter(new DonenessListAdapter(dialog, donenessTypes, donenessTemps, foodModel1.getName(), onDonenessSelected, unit, fragment));
                    dialog.show();
                }

            });
            // Filtering runs asynchronously, so the adapter set on the next line shows the full
            // list until the results are published.
            foodAdapter.getFilter().filter(constraint);
            holder.recyclerViewVertical.setAdapter(foodAdapter);

            LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // This vertical layout manager replaces the horizontal one set in the holder's
            // constructor, so the nested list ends up vertical.
            holder.recyclerViewVertical.setLayoutManager(layoutManagerVertical);

        }

        @Override
        public int getItemCount() {
            return filteredFoodCategoryList.size();
        }

        public class FoodCategoryViewHolder extends RecyclerView.ViewHolder {
            private RecyclerView recyclerViewVertical;
            private TextView textViewCategory;
            /**
             * Built when the holder is constructed, using the outer adapter's context.
             */
            private LinearLayoutManager layoutManagerHorizontal = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            public FoodCategoryViewHolder(View itemView) {
                super(itemView);
                recyclerViewVertical = itemView.findViewById(R.id.food_list);
                recyclerViewVertical.setHasFixedSize(true);
                // Nested scrolling is off so that the inner list moves with the outer list instead
                // of scrolling on its own.
                recyclerViewVertical.setNestedScrollingEnabled(false);
                recyclerViewVertical.setLayoutManager(layoutManagerHorizontal);
                recyclerViewVertical.setItemAnimator(new DefaultItemAnimator());
                textViewCategory = itemView.findViewById(R.id.foodsCategory_title);
            }
        }

        /**
         * Returns the filter of the last bound row's FoodAdapter only; setConstraint is what
         * reaches every row.
         */
        public Filter getFoodFilter() {
            return foodAdapter.getFilter();
        }

        @Override
        public Filter getFilter() {
            if (valueFilter == null) {

                valueFilter = new ValueFilter();
            }

            return valueFilter;
        }

        private class ValueFilter extends Filter {

            //Invoked in a worker thread to filter the data according to the constraint.
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {

                Filter.FilterResults results = new Filter.FilterResults();
                List<FoodCategoryModel> filteredList = new ArrayList<>();
                // Matches category titles case-insensitively by substring, in the same way as
                // FoodAdapter's filter; an empty or null constraint returns the full list itself.
                if (constraint != null && constraint.length() > 0) {
                    constraint = constraint.toString().toUpperCase();

                    for (int i = 0; i < foodCategoryList.size(); i++) {
                        if (foodCategoryList.get(i).getTitle().toUpperCase().contains(constraint)) {

                            filteredList.add(foodCategoryList.get(i));
                        }
                    }
                    results.count = filteredList.size();
                    results.values = filteredList;
                } else {
                    results.count = foodCategoryList.size();
                    results.values = foodCategoryList;
                }
                return results;

            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {

                try {

                    // Resets to foodCategoryList for an empty or null constraint; any exception is
                    // logged and the current list is left as it was.
                    if(constraint != null && constraint.length() != 0) {

                        filteredFoodCategoryList = (ArrayList) results.values;
                    }
                    else
                    {
                        filteredFoodCategoryList = foodCategoryList;
                    }

                    notifyDataSetChanged();
                } catch (Exception e) {
                    Log.e("FoodAdapter", e.getMessage());
                }
            }
        }
}
