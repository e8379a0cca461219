/*
 * Binds MainActivity's views and click handlers in ButterKnife's generated form. The constructor
 * looks up each listed view in source, stores it on the activity and hooks each click target to
 * target.onViewClicked. The click targets are also kept in fields here, so unbind can detach their
 * listeners and drop the references to the activity's views. The constructor needs a view tree
 * that contains all the listed ids, and unbind may run only once.
 */
package cn.com.zenvifen.ahcad.function.main.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MainActivity target;

    /**
     * One field per click target, so unbind can remove the listener it set; of these views only
     * tv_add_contract is also a field on the activity.
     */
    private View viewAddContract;
    private View viewTodoThings;
    private View viewTotalMember;
    private View viewOrderStatistics;
    private View viewTotalContract;
    private View viewTotalMoney;
    private View viewSearch;
    private View viewAdviser;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view has the
        // wrong type; the quoted description names the field in that error.
        target.tvTodoThingsNum = Utils.findRequiredViewAsType(source, R.id.tv_todo_things_num, "field 'tvTodoThingsNum'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTotalMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_total_member_num, "field 'tvTotalMemberNum'", AppCompatTextView.class);
        target.tvTotalMemberNumSpace = Utils.findRequiredViewAsType(source, R.id.tv_total_member_num_space, "field 'tvTotalMemberNumSpace'", TextView.class);
        target.tvOrderStatisticsAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_statistics_amount, "field 'tvOrderStatisticsAmount'", AppCompatTextView.class);
        target.tvOrderStatisticsAmountSpace = Utils.findRequiredViewAsType(source, R.id.tv_order_statistics_amount_space, "field 'tvOrderStatisticsAmountSpace'", TextView.class);
        target.tvTotalContractNum = Utils.findRequiredViewAsType(source, R.id.tv_total_contract_num, "field 'tvTotalContractNum'", AppCompatTextView.class);
        target.tvTotalContractNumSpace = Utils.findRequiredViewAsType(source, R.id.tv_total_contract_num_space, "field 'tvTotalContractNumSpace'", TextView.class);
        target.tvTotalMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_money_amount, "field 'tvTotalMoneyAmount'", AppCompatTextView.class);
        target.tvTotalMoneyAmountSpace = Utils.findRequiredViewAsType(source, R.id.tv_total_money_amount_space, "field 'tvTotalMoneyAmountSpace'", TextView.class);
        target.rvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rvContract'", RecyclerView.class);
        // tv_add_contract is both a field and a click target, so it is looked up once with the
        // plain finder and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_add_contract, "field 'tvAddContract' and method 'onViewClicked'");
        target.tvAddContract = Utils.castView(view, R.id.tv_add_contract, "field 'tvAddContract'", TextView.class);
        viewAddContract = view;
        // ButterKnife's debouncing listener ignores further clicks on any view using it until the
        // main thread re-enables them on its next posted message; onViewClicked applies its own
        // isFastClick check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining targets are only clicked, not stored on the activity. Each is kept in its
        // own field here and routed to the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.rl_todo_things, "method 'onViewClicked'");
        viewTodoThings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_total_member, "method 'onViewClicked'");
        viewTotalMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order_statistics, "method 'onViewClicked'");
        viewOrderStatistics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_total_contract, "method 'onViewClicked'");
        viewTotalContract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_total_money, "method 'onViewClicked'");
        viewTotalMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_adviser, "method 'onViewClicked'");
        viewAdviser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears target before the field cleanup, so a repeated call throws instead of clearing
        // the fields twice.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the old views be released while the activity
        // object itself lives on.
        target.tvTodoThingsNum = null;
        target.tvTime = null;
        target.tvTotalMemberNum = null;
        target.tvTotalMemberNumSpace = null;
        target.tvOrderStatisticsAmount = null;
        target.tvOrderStatisticsAmountSpace = null;
        target.tvTotalContractNum = null;
        target.tvTotalContractNumSpace = null;
        target.tvTotalMoneyAmount = null;
        target.tvTotalMoneyAmountSpace = null;
        target.rvContract = null;
        target.tvAddContract = null;

        // Removing each listener breaks the link from the views back to the activity through the
        // anonymous listeners that capture target.
        viewAddContract.setOnClickListener(null);
        viewAddContract = null;
        viewTodoThings.setOnClickListener(null);
        viewTodoThings = null;
        viewTotalMember.setOnClickListener(null);
        viewTotalMember = null;
        viewOrderStatistics.setOnClickListener(null);
        viewOrderStatistics = null;
        viewTotalContract.setOnClickListener(null);
        viewTotalContract = null;
        viewTotalMoney.setOnClickListener(null);
        viewTotalMoney = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewAdviser.setOnClickListener(null);
        viewAdviser = null;
    }
}
