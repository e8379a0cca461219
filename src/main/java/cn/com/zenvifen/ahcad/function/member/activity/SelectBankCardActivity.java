/*
 * Lists a user's bank cards and lets the caller pick one, returning it as the "BankCardModel"
 * extra with RESULT_OK. BankCardPresenter loads cards into bankCardList, which BankCardAdapter
 * displays. Adapter callbacks set the default card, ask for confirmation before deleting a card,
 * or return the chosen card. After a presenter message, a delete result, or a successful return
 * from adding a card, the list is fetched again so the screen shows the reloaded data.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.member.adapter.BankCardAdapter;
import cn.com.zenvifen.ahcad.function.member.presenter.BankCardPresenter;
import cn.com.zenvifen.ahcad.function.member.view.BankCardListView;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectBankCardActivity extends PortraitActivity implements BankCardListView {

    /**
     * The caller receives requestCode back in its own onActivityResult, with the chosen card in
     * the result intent's "BankCardModel" extra.
     */
    public static void startForResult(Activity activity, int requestCode, String userId) {
        Intent starter = new Intent(activity, SelectBankCardActivity.class);
        starter.putExtra("userId", userId);
        activity.startActivityForResult(starter, requestCode);
    }

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_bank_card)
    RecyclerView rvBankCard;

    private String userId;
    private List<BankCardModel> bankCardList;

    private BankCardAdapter adapter;
    private BankCardPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_bank_card);
        ButterKnife.bind(this);

        setupActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBankCard.setLayoutManager(layoutManager);

        adapter = new BankCardAdapter(this, bankCardList);
        adapter.setActionListener(new BankCardAdapter.OnBankCardActionListener() {
            @Override
            public void onDefaultCardSelected(int position) {
                // An out-of-range position, such as -1, is ignored here rather than causing an
                // IndexOutOfBoundsException; the same check guards all three callbacks.
                if (position >= 0 && position < bankCardList.size()) {
                    BankCardModel bankCardModel = bankCardList.get(position);
                    presenter.setDefaultBankCard(userId, bankCardModel.bank_card_id);
                }
            }

            @Override
            public void onDeleteCard(int position) {
                if (position >= 0 && position < bankCardList.size()) {
                    BankCardModel bankCardModel = bankCardList.get(position);
                    // Deletion waits for the confirmation dialog; only its positive action calls
                    // the presenter.
                    confirmDelete(bankCardModel.bank_card_id);
                }
            }

            @Override
            public void onCardClick(int position) {
                if (position >= 0 && position < bankCardList.size()) {
                    Intent intent = new Intent();
                    // The whole card object travels in the result intent, which requires
                    // BankCardModel to be storable as an extra (Serializable or Parcelable).
                    intent.putExtra("BankCardModel", bankCardList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        rvBankCard.setAdapter(adapter);
        rvBankCard.addItemDecoration(new SpaceItemDecoration(this, 15));
    }

    @Override
    public void showBankCardList(GetBankCardListResModel model) {
        // Refilled in place so the adapter's list object stays the same; a null or empty
        // bank_card_list empties the screen.
        bankCardList.clear();
        if (model.bank_card_list != null && model.bank_card_list.size() > 0) {
            bankCardList.addAll(model.bank_card_list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        // The message text is not shown; receiving it only triggers a reload of the card list.
        presenter.loadBankCardList(userId);
    }

    @Override
    public void showDeleteResult(String message) {
        // A null or empty message skips the toast, but the list is reloaded either way.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
        presenter.loadBankCardList(userId);
    }

    @Override
    protected void initData() {
        bankCardList = new ArrayList<>();
        userId = getIntent().getStringExtra("userId");
        presenter = new BankCardPresenter(this, ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {
        presenter.loadBankCardList(userId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4 is the request code used when adding a bank card
        if (requestCode == 4) {
            // The code matches the one passed to AddBankCardActivity.start in onViewClicked; a
            // cancelled add leaves the list unchanged, and only other request codes reach the base
            // class.
            if (resultCode == Activity.RESULT_OK) {
                presenter.loadBankCardList(userId);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    private void confirmDelete(String bankCardId) {
        DialogFactory.showConfirmDialog(this, getString(R.string.info_make_sure_delete_bank_card),
                false, (dialog, which) -> {
                    // The id captured when the dialog opened is deleted, not a position, so list
                    // changes while the dialog is open do not change which card is removed.
                    presenter.deleteBankCard(userId, bankCardId);
                }, null);
    }

    @OnClick(R.id.btn_add_bank_card)
    public void onViewClicked() {
        // ignore repeated clicks
        if (super.presenter.isFastClick(R.id.btn_add_bank_card)) return;

        AddBankCardActivity.start(this, 4, userId);
    }
}
