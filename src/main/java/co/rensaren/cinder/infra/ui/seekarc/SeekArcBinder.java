/*
 * setProgress pushes the model's value into the view. setListener hooks a listener that tells data
 * binding to read the value back through getProgress after each change. The equality check here
 * and updateProgress's early return on an unchanged value stop the write-back from looping.
 */
package co.rensaren.cinder.infra.ui.seekarc;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way data binding of a SeekArc's progress ({@code app:progress="@={...}"}).
 */
public class SeekArcBinder {
    @BindingAdapter("progress")
    public static void setProgress(SeekArc seekArc, int progress) {
        // Skips an equal value, so a write-back of the view's own progress does nothing.
        if (seekArc.getProgress() != progress) {
            seekArc.setProgress(progress);
        }
    }

    @InverseBindingAdapter(attribute = "progress", event = "progressAttrChanged")
    public static int getProgress(SeekArc seekArc) {
        return seekArc.getProgress();
    }

    @BindingAdapter("progressAttrChanged")
    public static void setListener(SeekArc seekArc, final InverseBindingListener attrChange) {
        // A second call replaces the listener of the first.
        seekArc.removeOnSeekArcChangeListener(seekArc.bindingListener);
        // Cleared before the null check, so a null attrChange leaves no binding listener attached.
        seekArc.bindingListener = null;
        if (attrChange == null) {
            return;
        }
        SeekArc.OnSeekArcChangeListener listener = new SeekArc.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(SeekArc arc, int progress, boolean fromUser) {
                // Fires for user drags and for programmatic setProgress alike.
                attrChange.onChange();
            }

            @Override
            public void onStartTrackingTouch(SeekArc arc) {
            }

            @Override
            public void onStopTrackingTouch(SeekArc arc) {
            }
        };
        seekArc.bindingListener = listener;
        seekArc.addOnSeekArcChangeListener(listener);
    }
}
