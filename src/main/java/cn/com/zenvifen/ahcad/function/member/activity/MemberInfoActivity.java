/*
 * Shows a member's profile, read-only, for the user id passed in the launching Intent, and opens
 * the edit screen from its edit button. initData reads the id and creates a
 * MemberDetailPresenter2. Every onResume asks that presenter to load the member again, so changes
 * made on the edit screen appear when the user comes back. The result arrives through
 * showMemberDetail, which fills the bound TextViews and keeps the model for the edit button.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.member.presenter.MemberDetailPresenter2;
import cn.com.zenvifen.ahcad.function.member.view.MemberDetailView;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * 查看客户资料界面
 */
public class MemberInfoActivity extends PortraitActivity implements MemberDetailView {

  @BindView(R.id.toolbar)
  CenterTitleActionbar toolbar;
  @BindView(R.id.tv_member_name)
  TextView tvMemberName;
  @BindView(R.id.tv_member_phone)
  TextView tvMemberPhone;
  @BindView(R.id.tv_certificate_type_name)
  TextView tvCertificateTypeName;
  @BindView(R.id.tv_certificate_num)
  TextView tvCertificateNum;
  @BindView(R.id.tv_ic_card_num)
  TextView tvIcCardNum;
  @BindView(R.id.tv_postcode)
  TextView tvPostcode;
  @BindView(R.id.tv_belong_area)
  TextView tvBelongArea;
  @BindView(R.id.tv_address_detail)
  TextView tvAddressDetail;
  @BindView(R.id.tv_shop_account)
  TextView tvShopAccount;
  @BindView(R.id.tv_landline_phone)
  TextView tvLandlinePhone;
  @BindView(R.id.tv_remark)
  TextView tvRemark;

  /**
   * Set up in initData; onResume depends on it already existing.
   */
  private MemberDetailPresenter2 memberDetailPresenter;
  private String userId;
  /**
   * Last model passed to showMemberDetail; the edit button hands it to EditMemberInfoActivity.
   */
  private GetMemberDetailResModel memberDetail;

  /**
   * The id travels under the "userId" extra, which initData reads back.
   */
  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, MemberInfoActivity.class);
    intent.putExtra("userId", userId);
    context.startActivity(intent);
  }

  /**
   * Layout must be set before ButterKnife.bind, because binding looks up views inside that layout.
   */
  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_member_info);
    ButterKnife.bind(this);
    setupActionBar(toolbar);
  }

  /**
   * Fields such as name, phone and certificate are shown as they arrive. Area, mall number,
   * landline and remark get a placeholder when they have no value.
   */
  @Override
  public void showMemberDetail(GetMemberDetailResModel data) {

    this.memberDetail = data;
    tvMemberName.setText(memberDetail.real_name);
    tvMemberPhone.setText(memberDetail.telephone);
    tvCertificateTypeName.setText(memberDetail.cttype_name);
    tvCertificateNum.setText(memberDetail.certificate);
    tvIcCardNum.setText(memberDetail.ic_card_number);
    tvPostcode.setText(memberDetail.zip_code);

    // user_area 1 shows areaList[0] and 2 shows areaList[1]; any other value, such as 0 or 3,
    // shows the placeholder string.
    String[] areaList = getResources().getStringArray(R.array.array_sign_area);
    if (memberDetail.user_area == 1) {
      tvBelongArea.setText(areaList[0]);
    } else if (memberDetail.user_area == 2) {
      tvBelongArea.setText(areaList[1]);
    } else {
      tvBelongArea.setText(R.string.info_temp_none);
    }

    tvAddressDetail.setText(memberDetail.address);

    // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder, not a
    // blank field.
    tvShopAccount.setText(TextUtils.isEmpty(memberDetail.mall_num) ? getString(R.string.info_temp_none) : memberDetail.mall_num);
    tvLandlinePhone.setText(TextUtils.isEmpty(memberDetail.phone) ? getString(R.string.info_temp_none) : memberDetail.phone);
    tvRemark.setText(TextUtils.isEmpty(memberDetail.remark) ? getString(R.string.info_temp_none) : memberDetail.remark);
  }

  @Override
  protected void initData() {

    userId = getIntent().getStringExtra("userId");
    memberDetailPresenter = new MemberDetailPresenter2(this, ServiceFactory.createMemberRepository(this));
  }

  @Override
  protected void initListeners() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Reloads on every resume, not only the first, so the screen picks up any edits when the user
   * returns from the edit screen.
   */
  @Override
  protected void onResume() {
    super.onResume();
    memberDetailPresenter.loadMemberDetail(userId);
  }

  /**
   * Bound to btn_edit by the generated binding, which calls this method with no arguments.
   */
  @OnClick(R.id.btn_edit)
  public void onViewClicked() {
    // Returns early when isFastClick reports a repeat tap on this button id.
    if (presenter.isFastClick(R.id.btn_edit))
      return;
    EditMemberInfoActivity.start(this, memberDetail);
  }
}
