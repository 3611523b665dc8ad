/*
 * Sets per-item offsets for a grid RecyclerView: horizontal space is shared between neighbouring
 * columns so the outer edges get none, and every item after the first spanCount positions gets a
 * fixed top gap.
 */
package com.solmelio.wenfanyi.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private int topSpacing;


    public SpaceItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        int space = this.spacing;
        int count = this.spanCount;
        // split the horizontal spacing evenly across the columns; rows after the first get top spacing
        rect.left = (column * space) / count;
        // With spanCount 3 and spacing 12, column 0 gets left 0 and right 8, column 1 gets left 4
        // and right 4, and column 2 gets left 8 and right 0, so each gap between columns adds up
        // to 12.
        rect.right = space - (((column + 1) * space) / count);
        if (position >= count) {
            rect.top = this.topSpacing;
        }
    }
}
