/*
 * Callback that receives the adapter position of a tapped row.
 */
package cn.com.zenvifen.ahcad.function.base.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
