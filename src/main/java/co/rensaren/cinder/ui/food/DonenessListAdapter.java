/*
 * RecyclerView adapter for the doneness dialog of a single food. Each row shows a doneness name
 * and its temperature, looked up by name in donenessTemps. Tapping a row passes the food name and
 * the stored temperature to onDonenessSelected and then dismisses the dialog that owns the list.
 */
package co.rensaren.cinder.ui.food;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.utils.Calculations;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.NullEscaper;

import java.util.ArrayList;
import java.util.HashMap;

import java9.util.function.BiConsumer;

public class DonenessListAdapter extends RecyclerView.Adapter<DonenessListAdapter.ViewHolder> {

    private AlertDialog dialog;
    private final ArrayList<String> donenessTypes;
    /**
     * Maps doneness names to temperatures; the display treats these values as Fahrenheit and
     * converts them for Celsius users.
     */
    private final HashMap<String,Integer> donenessTemps;
    private String foodName;
    private final BiConsumer<String, Integer> onDonenessSelected;
    private boolean unit;
    private Context context;
    private Fragment fragment;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView donenessType;
        public TextView donenessTemp;
        public ViewHolder(View v) {
            super(v);
            mView = v;
            donenessType = v.findViewById(R.id.tv_doneness_type);
            donenessTemp = v.findViewById(R.id.tv_doneness_temp);
        }
    }

    public DonenessListAdapter(AlertDialog dialog, @NonNull ArrayList<String> donenessTypes, @NonNull HashMap donenessTemps, String foodName, BiConsumer<String, Integer> onDonenessSelected, boolean unit, Fragment fragment) {
        super();
        this.dialog = dialog;
        this.donenessTypes = donenessTypes;
        this.donenessTemps = donenessTemps;
        this.foodName = foodName;
        this.onDonenessSelected = onDonenessSelected;
        this.unit = unit;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is captured from the parent on each view creation.
        context = parent.getContext();
        LinearLayout v =  (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(context.getResources().getLayout(R.layout.dialog_doneness_list_view), parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.donenessType.setText(donenessTypes.get(position));
        // A name with no entry in the map resolves to the -1 fallback.
        int tempValue = NullEscaper.evaluate(donenessTypes.get(position), donenessTemps::get, -1);
        // A negative value is shown as "--"; otherwise unit chooses Celsius via Calculations.FtoC
        // or the raw Fahrenheit value, e.g. 145 with unit false shows "145°F".
        String tempText = tempValue < 0 ? "--" :
                (unit ? String.format("%s°C", Integer.toString(Calculations.FtoC(tempValue))) :
                        String.format("%s°F", Integer.toString(tempValue)));

        holder.donenessTemp.setText(tempText);
        holder.mView.setOnClickListener(new DebouncedClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onDebouncedClick(View v) {
                // The callback receives the unconverted stored value, including -1 when the name
                // had no entry, not the converted text shown on the row.
                onDonenessSelected.accept(foodName, tempValue);
                dialog.dismiss();
            }
        });
    }


    @Override
    public int getItemCount() {
        return donenessTypes.size();
    }
}
