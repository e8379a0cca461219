/*
 * Robolectric tests of the contract list screen, which an adviser reaches from the home screen's
 * search entry. Each test drives the list through its widgets: it types a keyword and fires the
 * IME search action, taps entries in the type and status filter panels, or triggers the refresh
 * layout's load-more and refresh. It then counts the contract rows laid out in the RecyclerView.
 * Other tests in the package reuse the static helpers, and rows lays the list out by hand before
 * it collects the view holders.
 */
package cn.com.zenvifen.ahcad.function.contract;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.CommonContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.ContractListActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;

import static org.junit.Assert.assertEquals;

public class ContractListTest extends AppTest {

    /** Home → search → the adviser's contracts, narrowed by a keyword, a type and a status; a row opens its detail. */
    @Test
    public void searchAndFilterContracts() {
        ContractListActivity list = openList();
        // The first page shows 10 rows; the paging test below ties this number to a page size of
        // 10.
        assertEquals(10, rows(list).size());

        type(list, R.id.et_search, "陈明");
        ((TextView) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(2, rows(list).size());

        // Filters stack, so the type picked here narrows the two keyword matches down to one.
        pick(list, R.id.tv_select_contract_type, 3);
        assertEquals("权益合同点", text(list, R.id.tv_select_contract_type));
        assertEquals(1, rows(list).size());
        assertEquals("权益合同点SH20240013", rowText(list, 0, R.id.tv_contract_type_and_num));

        pick(list, R.id.tv_select_contract_status, 1);
        // Status entry 1 leaves no row, and entry 6 then brings the 停用中 contract back, so the
        // second status choice takes the place of the first.
        assertEquals(0, rows(list).size());
        pick(list, R.id.tv_select_contract_status, 6);
        assertEquals("停用中", rowText(list, 0, R.id.tv_contract_status));

        click(rows(list).get(0));
        CommonContractDetailActivity detail = next(list, CommonContractDetailActivity.class);
        assertEquals("SH20240013", text(detail, R.id.tv_contract_no));
    }

    /** 16 contracts: two pages of 10; asking past the last page adds nothing; refreshing starts again at page 1. */
    @Test
    public void pagingStopsAtTheLastPage() {
        ContractListActivity list = openList();
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh_layout);
        // One load-more adds page 2, which holds the remaining 6 of the 16 contracts, after the 10
        // already shown.
        refresh.autoLoadMore();
        idle();
        assertEquals(16, rows(list).size());
        // A second load-more past the last page must leave the 16 rows as they are, with nothing
        // duplicated or cleared.
        refresh.autoLoadMore();
        idle();
        assertEquals(16, rows(list).size());
        // A refresh drops the loaded pages and loads page 1 again, so the count falls back to 10
        // and SH20240001 heads the list.
        refresh.autoRefresh();
        idle();
        assertEquals(10, rows(list).size());
        assertEquals("权益合同间SH20240001", rowText(list, 0, R.id.tv_contract_type_and_num));
    }

    /**
     * Each call logs an adviser in and follows the home search entry, so every caller starts from
     * a freshly opened list.
     */
    static ContractListActivity openList() {
        MainActivity home = loginAdviser();
        click(home, R.id.tv_search);
        return next(home, ContractListActivity.class);
    }

    /** Opens a filter panel and taps its entry at the given position. */
    static void pick(ContractListActivity list, int label, int position) {
        click(list, label);
        // The filter list gets no real layout pass in the test, so it is laid out by hand; without
        // this, findViewHolderForAdapterPosition would find no holder.
        RecyclerView filters = list.findViewById(R.id.rv_filter_tv);
        layout(filters);
        click(filters.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The contract rows on screen (the empty-list placeholder row is not one). */
    static List<View> rows(android.app.Activity activity) {
        return rows((RecyclerView) activity.findViewById(R.id.rv_contract));
    }

    /**
     * Only holders whose view contains tv_contract_status count, which drops the placeholder row;
     * positions with no bound holder are skipped, so the result depends on layout() binding every
     * item.
     */
    public static List<View> rows(RecyclerView rv) {
        layout(rv);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(R.id.tv_contract_status) != null) {
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    static String rowText(android.app.Activity activity, int row, int id) {
        return rowText(rows(activity).get(row), id);
    }

    public static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Uses a fixed 1080 by 20000 pixel size, so that rows far down the adapter also get bound view
     * holders.
     */
    public static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }
}
