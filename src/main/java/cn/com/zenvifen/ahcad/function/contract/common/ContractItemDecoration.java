/*
 * Draws grid dividers for a RecyclerView and reserves room for them around each item, with
 * optional outer and inner spacing. A Builder collects colors, divider sizes and flags; build
 * passes it to the constructor, whose setConfig turns the colors into two fill paints.
 * getItemOffsets reserves dividerWidth between columns and dividerHeight below each row, then
 * applySpacing adds spacing on top. onDraw paints horizontal lines below children and vertical
 * lines on their right edges into that room. Column math takes the span count from a
 * GridLayoutManager or StaggeredGridLayoutManager.
 */
package cn.com.zenvifen.ahcad.function.contract.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class ContractItemDecoration extends RecyclerView.ItemDecoration {

    Paint verticalPaint;
    Paint horizontalPaint;
    Builder config;

    public ContractItemDecoration(Builder builder) {
        setConfig(builder);
    }

    /**
     * Returns the layout manager's span count, or -1 when it is neither kind of grid.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private void applySpacing(Rect outRect, int spanCount, int itemPosition) {
        if (config.spacing != 0 || config.edgeSpacing != 0) {
            // Shares edge and inner spacing evenly across columns. With edgeSpacing 20, spacing 10
            // and 3 columns, itemSpace is 10, so column 0 gets left 20 and right 0.
            int itemSpace = (2 * config.edgeSpacing - config.spacing) / spanCount;
            // For column 2 in the same case, left gets 0 and right 20, so both outer edges get
            // edgeSpacing; += keeps the divider offsets already set by getItemOffsets.
            final int column = itemPosition % spanCount;
            outRect.left += config.edgeSpacing - column * itemSpace;
            outRect.right += (column + 1) * itemSpace + config.spacing - config.edgeSpacing;
        }
    }

    /**
     * 判断是不是最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            // Items in the final (possibly full) row count as the last row. With 10
            // items and 3 columns, positions 9 and up qualify; with 9 items, positions 6 and
            // up qualify.
            if ((pos) >= (childCount - ((childCount - 1) % spanCount + 1))) {
                // 如果是最后一row
                return true;
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos) >= (childCount - ((childCount - 1) % spanCount + 1))) {
                    // 如果是最后一row
                    return true;
                }
            } else {
                // In a horizontal staggered grid, the position ending each group of spanCount
                // counts: with 3 spans, positions 2, 5 and 8.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        // Any other layout manager never reports a last row.
        return false;
    }

    /**
     * Each divider is a dividerHeight-tall band starting just below the child's bottom margin and
     * spanning its width including side margins.
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // View type 1 is treated as a header and gets no line unless drawHeaderDivider is set.
            if (parent.getChildViewHolder(child).getItemViewType() == 1 && !config.drawHeaderDivider) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + config.dividerHeight;
            c.drawRect(left, top, right, bottom, horizontalPaint);

        }
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // The last column gets no vertical line; every other column draws its line on the child's
            // right edge.
            final int position = parent.getChildViewHolder(child).getAdapterPosition() % getSpanCount(parent);
            if (position == getSpanCount(parent) - 1) {
                continue;
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - layoutParams.topMargin;
            // The line runs dividerHeight past the child's bottom so it also covers the crossing
            // with the horizontal line below.
            final int bottom = child.getBottom() + layoutParams.bottomMargin + config.dividerHeight;
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + config.dividerWidth;
            c.drawRect(left, top, right, bottom, verticalPaint);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal lines are drawn first, so where lines cross, the vertical paint is on top.
        super.onDraw(c, parent, state);
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int spanCount = getSpanCount(parent);
        // childCount is the adapter's total item count, not the number of attached views, so the
        // last-row test works on full data positions.
        final int childCount = parent.getAdapter().getItemCount();
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // With skipFirstRow the first item shifts to position -1, and the rest count columns from
        // 0 as if it were absent.
        if (config.skipFirstRow) {
            itemPosition -= 1;
        }
        // That first item then gets only a bottom gap for its divider.
        if (config.drawHeaderDivider && itemPosition == -1) {
            outRect.set(0, 0, 0, config.dividerHeight);
        }

        // 忽略掉header
        if (itemPosition < 0) {
            return;
        }

        final int column = itemPosition % spanCount;

        // Each column gets a share of dividerWidth so every gap between neighbours totals
        // dividerWidth: with width 9 and 3 columns, column 0 gets left 0 right 6, column 1 left 3
        // right 3, column 2 left 6 right 0.
        outRect.set(
                config.dividerWidth * column / spanCount,
                0,
                config.dividerWidth - (column + 1) * config.dividerWidth / spanCount,
                isLastRow(parent, itemPosition, spanCount, childCount) && config.hideLastRowDivider ? 0 : config.dividerHeight);
        applySpacing(outRect, spanCount, itemPosition);

    }

    /**
     * Must run before any drawing, since both paints come from the config; the constructor calls
     * it.
     */
    void setConfig(Builder config) {
        this.config = config;

        verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalPaint.setStyle(Paint.Style.FILL);
        verticalPaint.setColor(config.verticalColor);

        horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalPaint.setStyle(Paint.Style.FILL);
        horizontalPaint.setColor(config.horizontalColor);

    }

    public static class Builder {
        private Context context;
        boolean hideLastRowDivider = false;
        boolean skipFirstRow = false;
        boolean drawHeaderDivider = false;
        int spacing;
        int edgeSpacing;

        int verticalColor;
        int horizontalColor;
        int dividerWidth;
        int dividerHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Takes a color resource id, resolved through the builder's context, and uses it for both
         * paints.
         */
        public Builder setColor(int color) {
            this.horizontalColor = context.getResources().getColor(color);
            this.verticalColor = context.getResources().getColor(color);
            return this;
        }

        /**
         * edgeSpacing comes first; both stay 0 by default, which makes applySpacing add nothing.
         */
        public Builder setSpacing(int edgeSpacing, int spacing) {
            this.edgeSpacing = edgeSpacing;
            this.spacing = spacing;
            return this;
        }

        public Builder setHideLastRowDivider(boolean hideLastRowDivider) {
            this.hideLastRowDivider = hideLastRowDivider;
            return this;
        }

        public ContractItemDecoration build() {
            return new ContractItemDecoration(this);
        }

        public Builder setDrawHeaderDivider(boolean drawHeaderDivider) {
            this.drawHeaderDivider = drawHeaderDivider;
            return this;
        }
    }
}
