/*
 * Fills in and saves each contract form (Xfd, Qyd, XfcA, XfcB, house) through its UI and checks
 * the contract the backend stored. It also covers renewal, re-editing of rejected contracts, photo
 * attachment, derived dates and numbers, and validation. Forms are reached as a user reaches them:
 * formIntent goes from the member's detail through add contract and a type tile, and openForm
 * starts the resulting intent. pick, pickDate, type and addAlbumPhotos then drive the pickers,
 * fields and picture grid, and confirm closes the success dialog back to the home screen. New
 * contract numbers join a sign-area prefix, today's date and a running count, such as "HZ" + TODAY
 * + "001".
 */
package cn.com.zenvifen.ahcad.function.contract;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.AddHouseContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddQydContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfcAContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfcBContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfdContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.SelectContractTypeActivity;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.SelectBankCardActivity;
import cn.com.zenvifen.ahcad.util.DateUtils;

import static backend.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContractFormTest extends AppTest {
    /**
     * Read once when the class loads, in the serial format that the generated contract numbers
     * embed. Every expected number is built from this value.
     */
    private static final String TODAY = DateUtils.getCurrentDate(DateUtils.SERIAL_DATE_FORMAT);

    @Test
    public void addXfdContractForAMemberAndSeeItOnTheHomeScreen() throws IOException {
        MainActivity home = loginAdviser();
        // openForm checks that the Xfd tile led to this form. The member's name and phone come
        // prefilled for U001.
        AddXfdContractActivity form = openForm(home, "U001", R.id.tv_contract_type_xfd, AddXfdContractActivity.class);
        assertEquals("陈明", text(form, R.id.tv_user_name));
        assertEquals("13700000001", text(form, R.id.tv_user_phone));
        fillXfd(form);
        addAlbumPhotos(form, 1);
        click(form, R.id.btn_add);

        // The saved record is found by the number the form generated. adviser_id is A001 although
        // no adviser field is filled, so it follows the login.
        JsonObject saved = backend.state.find("contracts", "contract_num", "HZ" + TODAY + "001");
        assertEquals("U001", str(saved, "user_id"));
        assertEquals("A001", str(saved, "adviser_id"));
        assertEquals("待签字", str(saved, "contract_status_name"));
        // all_point 1500 is the et_member_total_dian value typed by fillXfd.
        assertEquals("1500", str(saved, "all_point"));
        assertEquals(1, saved.getAsJsonArray("image_url_list").size());
        MainActivity back = confirm(form, "合同添加成功，请等待会员签字");
        // After confirming, the home screen shows the updated contract count and lists the new
        // contract first, as its type name joined to its number.
        assertEquals("16", text(back, R.id.tv_total_contract_num));
        assertEquals("消费合同点HZ" + TODAY + "001", texts(back.findViewById(R.id.rv_contract)).get(0));
    }

    @Test
    public void addQydContractWithAPickedBankCardAndItsRebatePlan() throws IOException {
        AddQydContractActivity form = openForm(loginAdviser(), "U001", R.id.tv_contract_type_qyd, AddQydContractActivity.class);
        assertEquals("6222021000000001", text(form, R.id.tv_bank_card));
        click(form, R.id.tv_bank_card);
        // The intent is only peeked, so next can still take the card selector. The copy kept here
        // is needed later to return the selector's result to the form.
        Intent pickCard = shadowOf(form).peekNextStartedActivityForResult().intent;
        SelectBankCardActivity cards = next(form, SelectBankCardActivity.class);
        click(((RecyclerView) cards.findViewById(R.id.rv_bank_card)).findViewHolderForAdapterPosition(1).itemView);
        // receiveResult passes the selector's result intent back to the form's result handling,
        // which switches the card to the second one listed.
        shadowOf(form).receiveResult(pickCard, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        assertEquals("6217001000000002", text(form, R.id.tv_bank_card));

        pick(form, R.id.tv_contract_revenue_type, 0);
        pick(form, R.id.tv_sign_area, 1);
        pickDate(form, R.id.tv_contract_start_date, 2024, 6, 1);
        // The year picker is set to 2, so a start of 2024-06-01 is stored with date_end
        // 2026-06-01.
        pick(form, R.id.tv_contract_year, 2);
        type(form, R.id.et_member_eligible_fee, "100000");
        click(form, R.id.tv_preview_transfer_result);
        // The transfer preview lists four rebate rows, the same number later stored in
        // rebate_remind_list. It is dismissed before the next field is filled.
        assertEquals(4, ((RecyclerView) dialog().findViewById(R.id.rv_contract_preview_transfer_result)).getAdapter().getItemCount());
        dialog().dismiss();
        type(form, R.id.et_annual_off_season_gift_dian, "100");
        type(form, R.id.et_annual_peak_season_gift_dian, "50");
        pick(form, R.id.tv_pay_type, 0);
        addAlbumPhotos(form, 1);
        click(form, R.id.btn_add);

        JsonObject saved = backend.state.find("contracts", "contract_num", "SH" + TODAY + "001");
        assertEquals("权益合同点", str(saved, "contract_type_name"));
        assertEquals("6217001000000002", str(saved, "bank_card_number"));
        // Revenue type option 0 is what sets the stored rights type 7+1.
        assertEquals("7+1", str(saved, "rights_contract_type"));
        assertEquals("2026-06-01", str(saved, "date_end"));
        assertEquals(4, saved.getAsJsonArray("rebate_remind_list").size());
        confirm(form, "合同添加成功，请等待会员签字");
    }

    @Test
    public void addXfcAContractFromARevenueTypePreset() throws IOException {
        AddXfcAContractActivity form = openForm(loginAdviser(), "U002", R.id.tv_contract_type_xfc_a, AddXfcAContractActivity.class);
        assertEquals("6222021000000003", text(form, R.id.tv_bank_card));
        // The start date is picked before the revenue type. Choosing preset 0 then fills the lease
        // count, principal, yearly revenue and entrusted end date: 2024-01-31 plus three years is
        // 2027-01-31.
        pickDate(form, R.id.tv_contract_start_date, 2024, 1, 31);
        pick(form, R.id.tv_contract_revenue_type, 0);
        assertEquals("36", text(form, R.id.et_lease_times));
        assertEquals("5", text(form, R.id.tv_investment_principal));
        assertEquals("5300", text(form, R.id.tv_total_annual_revenue));
        assertEquals("2027-01-31", text(form, R.id.tv_entrusted_end_date));
        pick(form, R.id.tv_sign_area, 0);
        pick(form, R.id.tv_pay_type, 2);
        addAlbumPhotos(form, 2);
        click(form, R.id.btn_add);

        JsonObject saved = backend.state.find("contracts", "contract_num", "HZ" + TODAY + "001");
        assertEquals("幸福城A合同", str(saved, "contract_type_name"));
        assertEquals("5", str(saved, "invest_amount"));
        assertEquals("36", str(saved, "rent_room_count"));
        // No rent is typed on this form, so the stored 3000 is a value the form supplies after the
        // preset.
        assertEquals("3000", str(saved, "rent_money"));
        assertEquals(2, saved.getAsJsonArray("image_url_list").size());
        confirm(form, "合同添加成功，请等待会员签字");
    }

    @Test
    public void addXfcBContractFromARevenueTypePreset() throws IOException {
        AddXfcBContractActivity form = openForm(loginAdviser(), "U001", R.id.tv_contract_type_xfc_b, AddXfcBContractActivity.class);
        pickDate(form, R.id.tv_contract_start_date, 2024, 3, 1);
        // Preset 1 from 2024-03-01 gives an entrusted end three years later and a lease end
        // fifteen years later, matching the stored rent_year of 15.
        pick(form, R.id.tv_contract_revenue_type, 1);
        assertEquals("2027-03-01", text(form, R.id.tv_entrusted_end_date));
        assertEquals("2039-03-01", text(form, R.id.tv_lease_end_date));
        type(form, R.id.et_floor_room_num, "8-801");
        type(form, R.id.et_room_area, "45");
        pick(form, R.id.tv_sign_area, 1);
        pick(form, R.id.tv_pay_type, 1);
        addAlbumPhotos(form, 1);
        click(form, R.id.btn_add);

        JsonObject saved = backend.state.find("contracts", "contract_num", "SH" + TODAY + "001");
        assertEquals("幸福城B合同", str(saved, "contract_type_name"));
        // invest_amount 61.2 is never typed; the form derives it from the chosen preset and
        // entries.
        assertEquals("61.2", str(saved, "invest_amount"));
        assertEquals("8-801", str(saved, "floor_room"));
        assertEquals("12000", str(saved, "rent_money"));
        assertEquals("15", str(saved, "rent_year"));
        confirm(form, "合同添加成功，请等待会员签字");
    }

    @Test
    public void addHouseContractWithItsFourthAndFifthYearRebates() throws IOException {
        AddHouseContractActivity form = openForm(loginAdviser(), "U001", R.id.tv_contract_type_house, AddHouseContractActivity.class);
        // The house form starts with an entrusted term of 5, so a start of 2024-07-01 ends on
        // 2029-07-01.
        assertEquals("5", text(form, R.id.tv_entrusted_year));
        pick(form, R.id.tv_sign_area, 0);
        pickDate(form, R.id.tv_contract_start_date, 2024, 7, 1);
        assertEquals("2029-07-01", text(form, R.id.tv_entrusted_end_date));
        type(form, R.id.et_floor_room_num, "3-302");
        type(form, R.id.et_room_area, "88");
        type(form, R.id.et_total_money, "200");
        type(form, R.id.et_fourth_year_bank_share, "1000");
        type(form, R.id.et_fifth_year_bank_share, "1500");
        type(form, R.id.et_annual_off_season_gift_dian, "0");
        pick(form, R.id.tv_pay_type, 1);
        addAlbumPhotos(form, 1);
        click(form, R.id.btn_add);

        JsonObject saved = backend.state.find("contracts", "contract_num", "HZ" + TODAY + "001");
        assertEquals("房产合同", str(saved, "contract_type_name"));
        assertEquals("200", str(saved, "invest_amount"));
        assertEquals("88", str(saved, "acreage"));
        // Index 1 of rebate_remind_list holds the fifth-year share typed above.
        assertEquals("1500", str(saved.getAsJsonArray("rebate_remind_list").get(1).getAsJsonObject(), "rebate_money"));
        confirm(form, "合同添加成功，请等待会员签字");
    }

    @Test
    public void renewingAContractMakesANewOneThatKeepsTheOldContractId() throws IOException {
        MainActivity home = loginAdviser();
        // The Xfd form (type 2) is opened for C002 in renewal mode directly through
        // ContractNavigator, without the member screen.
        ContractNavigator.openAddContractWithInfo(home, 2, "U002", "C002", "使用中", true);
        AddXfdContractActivity form = next(home, AddXfdContractActivity.class);
        // The start date is prefilled (2029-03-01) with the end three years later. A fresh HZ
        // number is issued, and the sign area can't be changed.
        assertEquals("2029-03-01", text(form, R.id.tv_contract_start_date));
        assertEquals("2032-03-01", text(form, R.id.tv_contract_end_date));
        assertEquals("HZ" + TODAY + "001", text(form, R.id.tv_contract_num));
        assertFalse(form.findViewById(R.id.tv_sign_area).isEnabled());
        addAlbumPhotos(form, 1);
        // Only a picture is added before saving, so every stored value, such as invest_amount
        // 110000, comes from the prefilled form.
        click(form, R.id.btn_add);

        JsonObject renewal = backend.state.find("contracts", "contract_num", "HZ" + TODAY + "001");
        assertEquals("C002", str(renewal, "old_contract_id"));
        assertEquals("110000", str(renewal, "invest_amount"));
        // The old contract keeps its own number: renewal adds a record linked by old_contract_id
        // and leaves C002 unchanged.
        assertEquals("HZ20240002", str(backend.state.find("contracts", "contract_id", "C002"), "contract_num"));
        confirm(form, "合同添加成功，请等待会员签字");
    }

    @Test
    public void editingARejectedContractSendsItBackToTheFinanceCheck() throws IOException {
        MainActivity home = loginAdviser();
        // With renew false and status 财务驳回, the form edits C012 in place. Its number stays
        // HZ20240012, and saving sends it back to 待财务审核 with the new remark.
        ContractNavigator.openAddContractWithInfo(home, 2, "U012", "C012", "财务驳回", false);
        AddXfdContractActivity form = next(home, AddXfdContractActivity.class);
        assertEquals("HZ20240012", text(form, R.id.tv_contract_num));
        type(form, R.id.et_contract_remark, "补充付款凭证");
        addAlbumPhotos(form, 1);
        click(form, R.id.btn_add);

        JsonObject edited = backend.state.find("contracts", "contract_id", "C012");
        assertEquals("待财务审核", str(edited, "contract_status_name"));
        assertEquals("补充付款凭证", str(edited, "remark"));
        assertEquals("HZ20240012", str(edited, "contract_num"));
        // An edit confirms with its own message, unlike an add.
        confirm(form, "合同修改成功");
    }

    @Test
    public void renewingAndEditingALeaseContract() throws IOException {
        MainActivity home = loginAdviser();
        ContractNavigator.openAddContractWithInfo(home, 6, "U006", "C006", "使用中", true);
        AddXfcBContractActivity renew = next(home, AddXfcBContractActivity.class);
        assertEquals("2029-03-01", text(renew, R.id.tv_contract_start_date));
        assertEquals("2032-03-01", text(renew, R.id.tv_lease_end_date));
        // The renewed lease's grid is prefilled from C006 with two items, the add tile included.
        // Saving therefore needs no new upload, and the stored first picture is C006's own path.
        assertEquals(2, ((RecyclerView) renew.findViewById(R.id.rv_upload_pic)).getAdapter().getItemCount());
        click(renew, R.id.btn_add);
        JsonObject renewal = backend.state.find("contracts", "old_contract_id", "C006");
        assertEquals("HZ" + TODAY + "001", str(renewal, "contract_num"));
        assertEquals("8层06室", str(renewal, "floor_room"));
        assertEquals("images/C006-1.jpg", str(renewal.getAsJsonArray("image_url_list").get(0).getAsJsonObject(), "image_url"));
        confirm(renew, "合同添加成功，请等待会员签字");

        // C011 is set to status 5 and 财务驳回 in the backend state so it can be edited as a rejected
        // contract. The same JsonObject is read after saving, so the backend's update must land on
        // this record.
        JsonObject rejected = backend.state.find("contracts", "contract_id", "C011");
        rejected.addProperty("status", 5);
        rejected.addProperty("contract_status_name", "财务驳回");
        ContractNavigator.openAddContractWithInfo(home, 6, "U011", "C011", "财务驳回", false);
        AddXfcBContractActivity edit = next(home, AddXfcBContractActivity.class);
        assertEquals("HZ20240011", text(edit, R.id.tv_contract_num));
        type(edit, R.id.et_floor_room_num, "3层05室");
        addAlbumPhotos(edit, 1);
        click(edit, R.id.btn_add);
        assertEquals("3层05室", str(rejected, "floor_room"));
        assertEquals("待财务审核", str(rejected, "contract_status_name"));
        confirm(edit, "合同修改成功");
    }

    @Test
    public void attachPhotosByCameraAndAlbumUpToNine() throws IOException {
        // Both permissions are granted up front so the camera and album choices don't stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // An ActivityController is used instead of openForm so that the form can be recreated in
        // the middle of the flow.
        ActivityController<AddXfdContractActivity> controller = Robolectric.buildActivity(AddXfdContractActivity.class,
                formIntent(loginAdviser(), "U001", R.id.tv_contract_type_xfd)).setup();
        idle();
        // seeded counts the backend's images before this test uploads any, so the later count and
        // index are taken relative to it.
        int seeded = backend.state.list("images").size();
        click(addTile(controller.get().findViewById(R.id.rv_upload_pic)));
        // The first dialog choice is the camera, which must launch ACTION_IMAGE_CAPTURE with an
        // output URI.
        click(dialog().findViewById(R.id.tv_first_choice));
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The system may recreate the form while the camera app is in front.
        controller.recreate();
        idle();
        AddXfdContractActivity form = controller.get();
        RecyclerView pictures = form.findViewById(R.id.rv_upload_pic);
        // The photo is written only after recreation, into the external Pictures directory under
        // the URI's last path segment. Since the result intent is null, the recreated form must
        // still know that file to upload it.
        photo(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        shadowOf(form).callOnActivityResult(11, Activity.RESULT_OK, null);
        idle();
        addAlbumPhotos(form, 2);
        // One camera photo and two album photos make three uploads. The grid shows them plus the
        // add tile, four items.
        assertEquals(seeded + 3, backend.state.list("images").size());
        assertEquals(4, pictures.getAdapter().getItemCount());

        click(addTile(pictures));
        click(dialog().findViewById(R.id.tv_second_choice));
        // With three pictures already in the grid, the album is asked for at most six more, which
        // keeps the total at nine.
        assertEquals(6, shadowOf(form).getNextStartedActivityForResult().intent.getIntExtra("max_select_count", 0));
        layout(pictures);
        // The third picture opens the viewer with all URLs. Index 2 is the third upload: the
        // backend URL joined to its stored image_url.
        click(pictures.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_photo));
        Intent display = shadowOf(form).getNextStartedActivity();
        assertEquals(backend.url() + "/" + str(backend.state.list("images").get(seeded + 2).getAsJsonObject(), "image_url"),
                display.getStringArrayListExtra("imageUrlList").get(2));
        // Deleting the first picture drops the grid from four items to three.
        click(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtn_photo_delete));
        assertEquals(3, pictures.getAdapter().getItemCount());
    }

    @Test
    public void aBankShareStartedWithADotLeavesTheYearlyTotalEmpty() {
        MainActivity home = loginAdviser();
        for (Activity form : new Activity[]{openForm(home, "U001", R.id.tv_contract_type_xfc_a, AddXfcAContractActivity.class),
                openForm(home, "U001", R.id.tv_contract_type_xfc_b, AddXfcBContractActivity.class)}) {
            // A lone dot is not a number, so the yearly total stays empty. Both the XfcA and XfcB
            // forms are checked.
            type(form, R.id.et_bank_share, ".");
            assertEquals("", text(form, R.id.tv_total_annual_revenue));
        }
    }

    @Test
    public void endDatesFollowTheStartDateAndTheYears() {
        AddXfcAContractActivity form = openForm(loginAdviser(), "U001", R.id.tv_contract_type_xfc_a, AddXfcAContractActivity.class);
        // Choosing entrusted years before any start date leaves the end date empty.
        pick(form, R.id.tv_entrusted_year, 2);
        assertEquals("", text(form, R.id.tv_entrusted_end_date));
        // From the leap day 2024-02-29, two years end on 2026-02-28 because 2026 has no Feb 29.
        // The ten-year lease end likewise falls on 2034-02-28.
        pickDate(form, R.id.tv_contract_start_date, 2024, 2, 29);
        assertEquals("2026-02-28", text(form, R.id.tv_entrusted_end_date));
        pick(form, R.id.tv_lease_term_year, 10);
        assertEquals("2034-02-28", text(form, R.id.tv_lease_end_date));
        // Changing the start recomputes both end dates from their years: 2025-01-01 gives
        // 2027-01-01 and 2035-01-01.
        pickDate(form, R.id.tv_contract_start_date, 2025, 1, 1);
        assertEquals("2027-01-01", text(form, R.id.tv_entrusted_end_date));
        assertEquals("2035-01-01", text(form, R.id.tv_lease_end_date));
    }

    @Test
    public void contractNumberFollowsTheSignAreaAndTheDaysCount() throws IOException {
        MainActivity home = loginAdviser();
        AddXfdContractActivity first = openForm(home, "U001", R.id.tv_contract_type_xfd, AddXfdContractActivity.class);
        // Two forms open at once both start from the same count, so switching the second to area 1
        // gives SH + TODAY + 001.
        AddXfdContractActivity second = openForm(home, "U001", R.id.tv_contract_type_xfd, AddXfdContractActivity.class);
        pick(second, R.id.tv_sign_area, 1);
        assertEquals("SH" + TODAY + "001", text(second, R.id.tv_contract_num));
        fillXfd(first);
        // fillXfd picks area 0 again, so both forms hold HZ + TODAY + 001. The first saves; the
        // second is refused with 合同编号已存在 and stays open.
        fillXfd(second);
        addAlbumPhotos(first, 1);
        click(first, R.id.btn_add);
        addAlbumPhotos(second, 1);
        click(second, R.id.btn_add);
        assertEquals("合同编号已存在", toast());
        assertFalse(second.isFinishing());

        // A form opened after the save counts the stored contract: HZ moves on to 002, while SH,
        // unused so far today, stays at 001.
        AddXfdContractActivity third = openForm(home, "U003", R.id.tv_contract_type_xfd, AddXfdContractActivity.class);
        pick(third, R.id.tv_sign_area, 0);
        assertEquals("HZ" + TODAY + "002", text(third, R.id.tv_contract_num));
        pick(third, R.id.tv_sign_area, 1);
        assertEquals("SH" + TODAY + "001", text(third, R.id.tv_contract_num));
    }

    @Test
    public void aMissingRequiredFieldStopsTheSaveWithItsMessage() throws IOException {
        MainActivity home = loginAdviser();
        AddXfdContractActivity xfd = openForm(home, "U001", R.id.tv_contract_type_xfd, AddXfdContractActivity.class);
        click(xfd, R.id.btn_add);
        // An empty form reports the sign area first.
        assertEquals("请选择签订区域", toast());
        fillXfd(xfd);
        // A blank-only total counts as empty, and the message is that field's hint. Pictures are
        // checked only after every field passes.
        type(xfd, R.id.et_member_total_dian, " ");
        click(xfd, R.id.btn_add);
        assertEquals(((TextView) xfd.findViewById(R.id.et_member_total_dian)).getHint().toString(), toast());
        type(xfd, R.id.et_member_total_dian, "1500");
        click(xfd, R.id.btn_add);
        assertEquals("请至少上传一张合同图片", toast());

        AddQydContractActivity qyd = openForm(home, "U001", R.id.tv_contract_type_qyd, AddQydContractActivity.class);
        // With revenue type 6 and no gift typed, the missing off-season gift stops the Qyd save,
        // and addContract never reaches the backend.
        pick(qyd, R.id.tv_contract_revenue_type, 6);
        pick(qyd, R.id.tv_sign_area, 0);
        pickDate(qyd, R.id.tv_contract_start_date, 2024, 6, 1);
        pick(qyd, R.id.tv_contract_year, 1);
        type(qyd, R.id.et_member_eligible_fee, "100000");
        pick(qyd, R.id.tv_pay_type, 0);
        addAlbumPhotos(qyd, 1);
        click(qyd, R.id.btn_add);
        assertEquals(((TextView) qyd.findViewById(R.id.et_annual_off_season_gift_dian)).getHint().toString(), toast());
        assertFalse(backend.calls().contains("/adviserMobile/contract/addContract"));
    }

    /** The form of a contract type, opened from the member's screen and the type choice. */
    static <T extends Activity> T openForm(Activity from, String userId, int typeId, Class<T> form) {
        // Checking the component first makes a wrong typeId fail here, before the wrong form is
        // started.
        Intent intent = formIntent(from, userId, typeId);
        assertEquals(form.getName(), intent.getComponent().getClassName());
        return start(form, intent);
    }

    static Intent formIntent(Activity from, String userId, int typeId) {
        // Returns the intent the type screen started instead of starting it, so callers choose how
        // to launch it: openForm starts it directly, and the photo test builds a controller from
        // it.
        MemberDetailActivity.start(from, userId);
        MemberDetailActivity member = next(from, MemberDetailActivity.class);
        click(member, R.id.btn_add_contract);
        SelectContractTypeActivity select = next(member, SelectContractTypeActivity.class);
        click(select, typeId);
        return shadowOf(select).getNextStartedActivity();
    }

    /** Taps a picker field and confirms entry `index` (or number `index` for number pickers). */
    static void pick(Activity activity, int id, int index) {
        click(activity, id);
        Dialog picker = dialog();
        ((NumberPicker) picker.findViewById(R.id.np_view)).setValue(index);
        click(picker.findViewById(R.id.tv_sure));
    }

    static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        Dialog picker = dialog();
        ((DatePicker) picker.findViewById(R.id.dp_date)).updateDate(year, month - 1, day);
        click(picker.findViewById(R.id.tv_sure));
    }

    /** Adds pictures through the add tile, the album choice and the album's result. */
    static void addAlbumPhotos(Activity form, int count) throws IOException {
        click(addTile(form.findViewById(R.id.rv_upload_pic)));
        // The second choice is the album. Its started-for-result intent is answered with
        // select_result paths to files written in the cache directory, e.g. album0.png and
        // album1.png for a count of 2. idle lets the form handle the result before callers check
        // the grid.
        click(dialog().findViewById(R.id.tv_second_choice));
        Intent album = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            paths.add(photo(form.getCacheDir(), "album" + i + ".png").getPath());
        }
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        idle();
    }

    /** The last tile of the picture grid, which adds a picture. */
    static View addTile(RecyclerView pictures) {
        layout(pictures);
        // The add tile sits at the last adapter position, count - 1, after any pictures. The grid
        // is laid out first so that holder exists.
        return pictures.findViewHolderForAdapterPosition(pictures.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_photo);
    }

    static void layout(RecyclerView view) {
        // A fixed 1080-pixel width with unspecified height lets the rows measure to their full
        // height, so rows down to the last can be laid out and found.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Fills the XFD form of U001 except the pictures: 杭州, from 2024-05-01 for 3 years. */
    static void fillXfd(AddXfdContractActivity form) {
        // Area 0 gives an HZ number. A start of 2024-05-01 with year value 3 gives an end of
        // 2027-05-01.
        pick(form, R.id.tv_sign_area, 0);
        assertEquals("HZ" + TODAY + "001", text(form, R.id.tv_contract_num));
        pickDate(form, R.id.tv_contract_start_date, 2024, 5, 1);
        pick(form, R.id.tv_contract_year, 3);
        assertEquals("2027-05-01", text(form, R.id.tv_contract_end_date));
        type(form, R.id.et_member_eligible_fee, "50000");
        type(form, R.id.et_member_total_dian, "1500");
        pick(form, R.id.tv_pay_type, 1);
    }

    /** Confirms the success dialog of a save, which brings the home screen back. */
    static MainActivity confirm(Activity form, String message) {
        Dialog done = dialog();
        // The message is searched among every text in the dialog's window. The positive button
        // must finish the form, and the next started activity must be the home screen.
        assertTrue(texts(done.getWindow().getDecorView()).contains(message));
        ((AlertDialog) done).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(form.isFinishing());
        return next(form, MainActivity.class);
    }

    static File photo(File dir, String name) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a short fixed byte sequence so the file exists and has content for the form
            // to upload.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        return file;
    }
}
