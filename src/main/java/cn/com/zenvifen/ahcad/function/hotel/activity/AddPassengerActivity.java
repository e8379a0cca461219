/*
 * Adds a new hotel guest, or edits or deletes an existing one. initData reads an optional
 * TravellerListModel from the Intent. If it is present, initListeners switches to edit mode, fills
 * in the three fields and shows a delete action in the toolbar. The confirm button checks the
 * trimmed name, ID number and mobile before sending them to OrderOperationPresenter, while the
 * delete dialog sends only the traveller id. Whatever message the presenter reports back, success
 * or error, is shown as a toast and the screen closes.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.callback.HotelMessageCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.OrderOperationPresenter;
import cn.com.zenvifen.ahcad.model.hotel.TravellerListModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

/**
 * 入住人编辑
 * */
public class AddPassengerActivity extends PortraitActivity implements HotelMessageCallback {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_traveller_name)
    TrimEditText etTravellerName;
    @BindView(R.id.et_traveller_idcard)
    TrimEditText etTravellerIdcard;
    @BindView(R.id.et_traveller_mobile)
    TrimEditText etTravellerMobile;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private OrderOperationPresenter presenter;
    /**
     * Null means add mode; otherwise it holds the record being edited, whose traveller_id is sent
     * to the presenter.
     */
    private TravellerListModel traveller;

    @Override
    protected void initView(Bundle saveInstatnceState) {
        setContentView(R.layout.activity_add_passenger);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        // Hidden here; initListeners shows it again only in edit mode.
        toolbar.setRightTextVisible(false);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
        // Finishing here closes the screen after any result the presenter reports, just as
        // showError does.
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        traveller = getIntent().getParcelableExtra("TravellerListModel");
        presenter = new OrderOperationPresenter(this, ServiceFactory.createHotelRepository(this));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        if (traveller == null) {
            toolbar.setTitle(getString(R.string.hotel_title_add_traveller));
            toolbar.setRightTextVisible(false);
        } else {
            toolbar.setTitle(getString(R.string.hotel_title_edit_traveller));
            toolbar.setRightText(getString(R.string.info_delete));
            // The delete listener is attached only in this branch, so showDeleteDialog can rely on
            // traveller being non-null.
            toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
                @Override
                public void onRightClick() {
                    showDeleteDialog();
                }
            });
            toolbar.setRightTextVisible(true);
            etTravellerName.setText(traveller.traveller_name);
            etTravellerIdcard.setText(traveller.traveller_idcard);
            etTravellerMobile.setText(traveller.traveller_phone);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release runs after super.onDestroy and relies on initData having created the presenter.
        presenter.release();
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        // super.presenter is the base class's field, not this class's OrderOperationPresenter;
        // when it reports a fast click for this view id, the click is dropped.
        if (super.presenter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Each failed check shows its hint and stops, so only the first empty field is
                // reported.
                if (TextUtils.isEmpty(etTravellerName.getTrimText())) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.hotel_hint_traveller_name));
                    break;
                }
                if (TextUtils.isEmpty(etTravellerIdcard.getTrimText())) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.hotel_hint_traveller_idcard));
                    break;
                }
                if (TextUtils.isEmpty(etTravellerMobile.getTrimText())) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.hotel_hint_traveller_mobile));
                    break;
                }
                // The ID number must be 15 or 18 characters and the mobile at least 11; these
                // checks use the trimmed text, like the empty checks above.
                if (etTravellerIdcard.getTrimLength() == 15 || etTravellerIdcard.getTrimLength() == 18) {
                    // For example, a 17-character ID is rejected outright, while an 18-character
                    // ID with a 10-digit mobile passes the ID check and is then rejected on the
                    // mobile.
                    if (etTravellerMobile.getTrimLength() < 11) {
                        ToastUtils.showToast(this, getString(R.string.hotel_info_input_ture_phone_num));
                        return;
                    }
                } else {
                    ToastUtils.showToast(this, getString(R.string.hotel_info_input_ture_id_card_num));
                    return;
                }
                // Add mode passes an empty id and edit mode passes the existing traveller_id, with
                // the same three trimmed values in both cases.
                presenter.submitRequestWithDetails(traveller == null ? "" : traveller.traveller_id, etTravellerName.getTrimText(), etTravellerIdcard.getTrimText(), etTravellerMobile.getTrimText());
                break;
        }
    }

    /**
     * 弹出确认删除弹框
     * */
    private void showDeleteDialog() {
        // Back and outside taps cannot dismiss the dialog, so the user must choose; only the
        // positive button sends the delete request, carrying the id of the traveller from the
        // Intent.
        new AlertDialog.Builder(this).setTitle(R.string.ahcad_app_name)
                .setMessage(R.string.hotel_info_is_sure_delete_this_traveller)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        presenter.submitRequest(traveller.traveller_id);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false).show();
    }
}
