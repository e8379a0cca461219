/*
 * Drives the bank card picker that a contract form opens for member U001. The test sets a default
 * card, deletes one through a confirm dialog, adds one on the add screen, and then picks a row to
 * return it. The add screen's result is passed back to the picker by hand with receiveResult. Each
 * row lookup lays the list out first so that view holders exist. Default-card state is read back
 * from the backend through WalletTest helpers.
 */
package cn.com.zenvifen.ahcad.function.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfcAContractActivity;
import cn.com.zenvifen.ahcad.function.member.activity.AddBankCardActivity;
import cn.com.zenvifen.ahcad.function.member.activity.SelectBankCardActivity;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BankCardTest extends AppTest {

    /** The card picker, opened from a contract form for member U001. */
    static SelectBankCardActivity picker() {
        // The form needs a logged-in adviser as its context and the userId extra to know whose
        // cards the picker lists.
        AddXfcAContractActivity form = start(AddXfcAContractActivity.class,
                new Intent(loginAdviser(), AddXfcAContractActivity.class).putExtra("userId", "U001"));
        click(form, R.id.tv_bank_card);
        return next(form, SelectBankCardActivity.class);
    }

    static View row(SelectBankCardActivity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.rv_bank_card);
        // Measuring and laying out the list over a 1000 by 2000 area makes it bind rows; without
        // this, findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickerSetsDefaultDeletesAddsAndReturnsTheCard() {
        SelectBankCardActivity picker = picker();
        // Member U001 starts with two cards.
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.rv_bank_card)).getAdapter().getItemCount());

        click(row(picker, 1).findViewById(R.id.ll_default_bank_card));
        // Making row 1 (B002) the default leaves exactly one default card for U001, so the earlier
        // default is cleared.
        assertEquals(1, WalletTest.defaultCardCount("U001"));
        assertEquals("B002", WalletTest.defaultCard("U001"));
        assertTrue(((CheckBox) row(picker, 1).findViewById(R.id.cb_default_bank_card)).isChecked());

        // Row 0 is deleted only after the dialog's positive button is pressed.
        click(row(picker, 0).findViewById(R.id.btn_delete_card));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rv_bank_card)).getAdapter().getItemCount());

        click(picker, R.id.btn_add_bank_card);
        // The intent is peeked before next consumes it, so that it can be matched in receiveResult
        // below.
        Intent addIntent = shadowOf(picker).peekNextStartedActivity();
        AddBankCardActivity add = next(picker, AddBankCardActivity.class);
        type(add, R.id.et_real_name, "陈明");
        type(add, R.id.et_bank_name, "招商银行");
        type(add, R.id.et_card_num, "6225881000000099");
        type(add, R.id.et_phone, "13700000001");
        click(add, R.id.btn_add);
        // The add screen's result code is handed over with no data intent, and the picker reloads
        // to 2 cards.
        shadowOf(picker).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        idle();
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.rv_bank_card)).getAdapter().getItemCount());

        // After one delete and one add, row 1 is the new card; tapping it finishes the picker with
        // RESULT_OK and the card as the BankCardModel extra.
        click(row(picker, 1));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        BankCardModel card = shadowOf(picker).getResultIntent().getParcelableExtra("BankCardModel");
        assertEquals("6225881000000099", card.bank_card_number);
    }
}
