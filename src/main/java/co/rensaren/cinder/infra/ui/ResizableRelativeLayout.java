package co.rensaren.cinder.infra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

/**
 * A RelativeLayout whose height a binding can set (the recipe image area collapses and expands).
 */
public class ResizableRelativeLayout extends RelativeLayout {

    public ResizableRelativeLayout(Context context) {
        super(context);
    }

    public ResizableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the layout height to the given size in pixels.
     */
    @BindingAdapter("layoutHeight")
    public static void setLayoutHeight(ResizableRelativeLayout view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        int px = (int) height;
        if (params.height != px) {
            params.height = px;
            view.setLayoutParams(params);
        }
    }
}
