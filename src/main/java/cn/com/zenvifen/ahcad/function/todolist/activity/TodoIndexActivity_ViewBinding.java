package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class TodoIndexActivity_ViewBinding implements Unbinder {
  private TodoIndexActivity target;

  /**
   * The four clickable rows are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View viewBirthMember;

  private View viewExpiredAccount;

  private View viewTodoContract;

  private View viewRenewContract;

  public TodoIndexActivity_ViewBinding(final TodoIndexActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws when its id is missing or the view has another type; the quoted text names
    // the field for that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvBirthMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_birth_member_count, "field 'tvBirthMemberCount'", TextView.class);
    // The row is found once as a plain View and then cast, because the same view both fills the
    // field and takes the click listener; the text names both for the error message.
    view = Utils.findRequiredView(source, R.id.rl_birth_member, "field 'rlBirthMember' and method 'onViewClicked'");
    target.rlBirthMember = Utils.castView(view, R.id.rl_birth_member, "field 'rlBirthMember'", RelativeLayout.class);
    viewBirthMember = view;
    // DebouncingOnClickListener adds its own guard against repeat clicks, in addition to
    // isFastClick in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four rows call this one method, passing the clicked view so its id selects the
        // target screen.
        target.onViewClicked(v);
      }
    });
    target.tvTodoContractCount = Utils.findRequiredViewAsType(source, R.id.tv_todo_contract_count, "field 'tvTodoContractCount'", TextView.class);
    target.tvExpiredAccountCount = Utils.findRequiredViewAsType(source, R.id.tv_expired_account_count, "field 'tvExpiredAccountCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_expired_account, "field 'rlExpiredAccount' and method 'onViewClicked'");
    target.rlExpiredAccount = Utils.castView(view, R.id.rl_expired_account, "field 'rlExpiredAccount'", RelativeLayout.class);
    viewExpiredAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_todo_contract, "field 'rlTodoContract' and method 'onViewClicked'");
    target.rlTodoContract = Utils.castView(view, R.id.rl_todo_contract, "field 'rlTodoContract'", RelativeLayout.class);
    viewTodoContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRenewContractCount = Utils.findRequiredViewAsType(source, R.id.tv_renew_contract_count, "field 'tvRenewContractCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_renew_contract, "field 'rlRenewContract' and method 'onViewClicked'");
    target.rlRenewContract = Utils.castView(view, R.id.rl_renew_contract, "field 'rlRenewContract'", RelativeLayout.class);
    viewRenewContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TodoIndexActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBirthMemberCount = null;
    target.rlBirthMember = null;
    target.tvTodoContractCount = null;
    target.tvExpiredAccountCount = null;
    target.rlExpiredAccount = null;
    target.rlTodoContract = null;
    target.tvRenewContractCount = null;
    target.rlRenewContract = null;

    // Removing the listeners stops them from keeping a reference to the activity through target.
    viewBirthMember.setOnClickListener(null);
    viewBirthMember = null;
    viewExpiredAccount.setOnClickListener(null);
    viewExpiredAccount = null;
    viewTodoContract.setOnClickListener(null);
    viewTodoContract = null;
    viewRenewContract.setOnClickListener(null);
    viewRenewContract = null;
  }
}
