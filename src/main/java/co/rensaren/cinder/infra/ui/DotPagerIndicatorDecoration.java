/*
 * Reserves a strip of the given height under every item and, after the items are drawn, paints a
 * centred row of dots inside that strip. The current page is read from a LinearLayoutManager on
 * each draw. All sizes are turned from dp into pixels once, in the constructor.
 */
package co.rensaren.cinder.infra.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;

/**
 * Draws one dot per item in a strip under a horizontal pager; the dot of the page shown is filled
 * with the primary colour, the others with the unselected colour.
 */
public class DotPagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_HEIGHT_DP = 16;

    /**
     * Pixels per dp, from the display metrics.
     */
    private final float density;
    private final int indicatorHeight;
    private final float radius;
    private final float spacing;
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotPagerIndicatorDecoration(Context context) {
        this(context, DEFAULT_HEIGHT_DP);
    }

    /**
     * @param indicatorHeightDp height in dp of the strip under the items in which the dots sit
     */
    public DotPagerIndicatorDecoration(Context context, int indicatorHeightDp) {
        density = context.getResources().getDisplayMetrics().density;
        // Truncated to whole pixels; for example, 16 dp at density 2.0 gives 32 px.
        indicatorHeight = (int) (indicatorHeightDp * density);
        radius = 3 * density;
        spacing = 8 * density;
        activePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        inactivePaint.setColor(ContextCompat.getColor(context, R.color.colorUnselected));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each item is shortened by the strip height at its bottom, so the dots drawn near the
        // parent's bottom edge do not cover item content.
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // With zero or one item nothing is drawn.
        if (count <= 1) {
            return;
        }

        int active = RecyclerView.NO_POSITION;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            // The first fully visible item counts as the current page. In mid-swipe, when no item
            // is fully visible, the first partly visible item is used. Under any other layout
            // manager, active stays NO_POSITION and every dot is drawn unfilled.
            active = llm.findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) {
                active = llm.findFirstVisibleItemPosition();
            }
        }

        // For example, 3 items at density 2.0 give radius 6 and spacing 16, so the width is 36 +
        // 32 = 68. In a 1080 px parent the first centre is at (1080 - 68) / 2 + 6 = 512.
        float totalWidth = 2 * radius * count + spacing * (count - 1);
        float x = (parent.getWidth() - totalWidth) / 2f + radius;
        // The vertical middle of the reserved strip at the bottom of the parent.
        float y = parent.getHeight() - indicatorHeight / 2f;
        for (int i = 0; i < count; i++) {
            c.drawCircle(x, y, radius, i == active ? activePaint : inactivePaint);
            // Steps one diameter plus one gap to the next dot centre.
            x += 2 * radius + spacing;
        }
    }
}
