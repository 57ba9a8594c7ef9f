/*
 * Feeds a list of ScannedDevice entries to a spinner, one data-bound row per device. Positions are
 * read straight from the list the adapter was given, and update replaces that list's contents in
 * place before notifying the spinner.
 */
package co.rensaren.cinder.ui.device;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.databinding.DeviceSpinnerItemBinding;

import java.util.List;

public class DeviceSpinnerAdapter extends BaseAdapter {

    private final static String TAG = DeviceSpinnerAdapter.class.getCanonicalName();

    private Context context;
    private List<ScannedDevice> devices;

    /**
     * The list is kept by reference and later emptied and refilled by update, so the caller passes
     * a modifiable list it does not need to keep intact.
     */
    DeviceSpinnerAdapter(@NonNull Context context, List<ScannedDevice> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public ScannedDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever update replaces or reorders the
        // devices.
        return position;
    }


    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A row is inflated only when there is no view to recycle. Its binding is stored as the
        // view's tag so a recycled row gets it back without inflating again.
        if (convertView == null) {
            DeviceSpinnerItemBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.device_spinner_item,
                    parent, false);
            view = itemBinding.getRoot();

            holder = new ViewHolder();
            holder.binding = itemBinding;
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        ScannedDevice device = getItem(position);
        // The device is bound on every call, fresh or recycled, so a reused row shows the device
        // now at this position.
        holder.binding.setDevice(device);

        return view;
    }

    void update(List<ScannedDevice> devices) {
        // Logs only the first device's address, or "none" for a null or empty list.
        Log.d(TAG, String.format("DeviceSpinnerAdapter updating devices with first el %s", devices != null && devices.size() != 0 ?  devices.get(0).address : "none"));
        this.devices.clear();
        this.devices.addAll(devices);

        notifyDataSetChanged();
    }

    private static class ViewHolder {
        DeviceSpinnerItemBinding binding;
    }
}
