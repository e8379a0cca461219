/*
 * Wires the six views of one contract row into a MemberContractAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id under the row's root and stores it in the
 * holder, failing with an error that names the field if a view is absent or of another type.
 * Unbind nulls all six fields and drops the holder. A second unbind finds no target and throws, so
 * each binding is released once.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class MemberContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the check in unbind tests.
   */
  private MemberContractAdapter.ViewHolder target;

  public MemberContractAdapter$ViewHolder_ViewBinding(MemberContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivContractType = Utils.findRequiredViewAsType(source, R.id.iv_contract_type, "field 'ivContractType'", ImageView.class);
    target.tvContractTypeAndNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_type_and_num, "field 'tvContractTypeAndNum'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvContractCardNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_card_num, "field 'tvContractCardNum'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
    target.tvIsOrderChange = Utils.findRequiredViewAsType(source, R.id.tv_is_order_change, "field 'tvIsOrderChange'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberContractAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContractType = null;
    target.tvContractTypeAndNum = null;
    target.tvContractStatus = null;
    target.tvContractCardNum = null;
    target.tvContractTime = null;
    target.tvIsOrderChange = null;
  }
}
