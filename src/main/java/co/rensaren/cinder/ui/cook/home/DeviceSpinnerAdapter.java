/*
 * Feeds a list of ScannedDevice entries to a spinner, inflating one data-bound row per item and
 * setting the device on that row's binding. The adapter keeps the list it was given. update
 * refills that same list in place and tells the spinner to redraw.
 */
package co.rensaren.cinder.ui.cook.home;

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
    private static final String TAG = DeviceSpinnerAdapter.class.getCanonicalName();
    private List<ScannedDevice> devices;
    private Context context;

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
        // Uses the position as the id, so an id does not stay with a device when the list is
        // reordered.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;

        // Inflates a new row only when there is no view to recycle. The row's binding is kept in
        // the view's tag, so recycled rows skip inflation and just rebind the device.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            DeviceSpinnerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_spinner_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder();
            holder.binding = binding;
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScannedDevice device = getItem(position);
        holder.binding.setDevice(device);
        return convertView;
    }

    /**
     * Clears the held list and copies newDevices into it. So the list given to the constructor
     * must support clear and addAll. newDevices must also be a different list object, or the clear
     * would empty it before the copy. A null newDevices is logged as "none", but addAll then
     * throws.
     */
    void update(List<ScannedDevice> newDevices) {
        Log.d(TAG, String.format("DeviceSpinnerAdapter updating devices with first el %s",
                newDevices == null || newDevices.size() == 0 ? "none" : newDevices.get(0).address
        ));
        this.devices.clear();
        this.devices.addAll(newDevices);
        this.notifyDataSetChanged();
    }

    private static class ViewHolder {
        DeviceSpinnerItemBinding binding;
    }
}
