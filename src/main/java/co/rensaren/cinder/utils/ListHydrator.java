/*
 * Sets a ListView's layout height to the sum of all adapter row heights plus the dividers between
 * rows. Each row uses the list's current child at that index when one exists, else a fresh adapter
 * view measured without constraints.
 */
package co.rensaren.cinder.utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListHydrator {
    public static int getListViewSize(final ListView list) {
        final ListAdapter adapter = list.getAdapter();

        if (adapter == null) return 0;
        int totalHeight = 0;

        for (int i = 0; i < adapter.getCount(); i++) {
            final View item = adapter.getView(i, null, list);
            item.measure(0, 0);
            final int height = NullEscaper.ifNotNull(list.getChildAt(i), View::getMeasuredHeight).evaluate(item.getMeasuredHeight());
            Log.i(ListHydrator.class.getSimpleName(), String.format("Item %d height: %d", i, height));
            totalHeight += height;
        }

        final ViewGroup.LayoutParams params = list.getLayoutParams();
        // Dividers sit only between rows, so three rows of 50 with divider 2 set 154 but return
        // 150; max keeps zero rows at 0.
        final int calculated = totalHeight + list.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        params.height = calculated;
        list.setLayoutParams(params);
        Log.i("height of listItem:", String.valueOf(totalHeight));

        return totalHeight;
    }
}
