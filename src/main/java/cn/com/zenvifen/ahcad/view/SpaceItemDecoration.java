/*
 * Converts the dp gap to pixels once, then gives each item a bottom gap and the first item a top
 * gap too.
 */
package cn.com.zenvifen.ahcad.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.zenvifen.ahcad.util.DensityUtils;

/**
 * Vertical list spacing: the given dp above the first item and below every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context, int spaceDp) {
        space = DensityUtils.dpToPx(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position, such as one being removed, gets -1 here and so only the
        // bottom gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
