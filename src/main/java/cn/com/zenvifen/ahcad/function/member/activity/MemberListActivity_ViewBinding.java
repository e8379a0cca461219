/*
 * Wires MemberListActivity's views into its fields and routes clicks on the add-member and back
 * buttons to its onViewClicked(View) method. The constructor looks up each required view by id in
 * source and casts it into the matching activity field. It keeps the two clickable views in
 * private fields so that unbind can later detach their listeners. unbind may run only once: it
 * clears the activity's fields and both listeners, after which this object no longer refers to the
 * activity.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private MemberListActivity target;

    private View addMemberView;
    private View backView;

    public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TrimEditText.class);
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
        target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // One lookup serves both the btnAddMember field and the click listener; the description
        // string is the text a missing-id failure reports.
        view = Utils.findRequiredView(source, R.id.btn_add_member, "field 'btnAddMember' and method 'onViewClicked'");
        target.btnAddMember = Utils.castView(view, R.id.btn_add_member, "field 'btnAddMember'", Button.class);
        addMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons pass the clicked view to the same method, so onViewClicked must
                // tell them apart by the view it receives.
                target.onViewClicked(v);
            }
        });
        // The back button has no field on the activity; only backView keeps it, so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MemberListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvTab = null;
        target.rvMember = null;
        target.smartRefreshLayout = null;
        target.btnAddMember = null;

        addMemberView.setOnClickListener(null);
        addMemberView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
