/*
 * Tests member feedback from the member screen. For a member who already has feedback, the test
 * lists it, opens one entry and adds a new one. For a member with none, the test checks that both
 * texts are required before the first submit. Each text is typed on a separate input screen; the
 * input helper hands that screen's result intent back to the add screen. The backend state is
 * checked after submit, and the list screen reloads once it receives the add screen's result.
 */
package cn.com.zenvifen.ahcad.function.member;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import backend.State;
import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.member.activity.AddFeedbackActivity;
import cn.com.zenvifen.ahcad.function.member.activity.FeedbackDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.FeedbackListActivity;
import cn.com.zenvifen.ahcad.function.member.activity.InputInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends AppTest {

    /** Types a text on the input screen the view opens and hands it back to the add screen. */
    private static void input(AddFeedbackActivity add, int viewId, String text) {
        click(add, viewId);
        // Peeked before next consumes it, so that the same request can be answered with
        // receiveResult.
        Intent request = shadowOf(add).peekNextStartedActivity();
        InputInfoActivity input = next(add, InputInfoActivity.class);
        type(input, R.id.et_input_info, text);
        click(input, R.id.btn_complete);
        // The input screen finishes only when it accepts the text.
        assertTrue(input.isFinishing());
        // The result intent carries the typed text back, and the add screen shows it in the tapped
        // view.
        shadowOf(add).receiveResult(request, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
    }

    @Test
    public void feedbackIsListedShownAndAdded() {
        MemberDetailActivity detail = MemberDetailTest.memberScreen(loginAdviser(), "陈明");
        click(detail, R.id.f2_tv_right);
        FeedbackListActivity list = next(detail, FeedbackListActivity.class);
        List<List<String>> rows = MemberListTest.rows(list.findViewById(R.id.rv_feedback));
        // Member 陈明 has two feedback entries, the unresolved newer one first.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).containsAll(Arrays.asList("未解决", "2024-05-01 10:00:00", "邮编不对", "200001")));
        assertTrue(rows.get(1).containsAll(Arrays.asList("已解决", "地址写错了门牌号")));
        // Row 1 is the older, resolved entry.
        MemberListTest.clickRow(list.findViewById(R.id.rv_feedback), 1);
        FeedbackDetailActivity shown = next(list, FeedbackDetailActivity.class);
        assertEquals("地址写错了门牌号", text(shown, R.id.tv_error_info));
        assertEquals("上海市黄浦区南京路100号", text(shown, R.id.tv_correct_info));
        assertEquals("2024-04-01 10:00:00", text(shown, R.id.tv_feedback_time));

        click(list, R.id.f2_tv_right);
        Intent request = shadowOf(list).peekNextStartedActivity();
        AddFeedbackActivity add = next(list, AddFeedbackActivity.class);
        input(add, R.id.tv_error_content, "固定电话缺失");
        input(add, R.id.tv_correct_content, "021-12345678");
        assertEquals("固定电话缺失", text(add, R.id.tv_error_content));
        click(add, R.id.btn_submit);
        assertTrue(add.isFinishing());
        // The submitted feedback is stored in the backend as the third entry of the feedback list.
        assertEquals("021-12345678", State.str(backend.state.list("feedback").get(2).getAsJsonObject(), "correct_info"));

        // The list receives the add screen's result, reloads, and shows the new entry at the top.
        shadowOf(list).receiveResult(request, shadowOf(add).getResultCode(), null);
        idle();
        rows = MemberListTest.rows(list.findViewById(R.id.rv_feedback));
        assertEquals(3, rows.size());
        assertTrue(rows.get(0).containsAll(Arrays.asList("未解决", "固定电话缺失", "021-12345678")));
    }

    @Test
    public void theFirstFeedbackNeedsBothTextsAndThenOpensTheList() {
        // Member 李华 has no feedback yet, so the right button opens the add screen directly instead
        // of the list.
        MemberDetailActivity detail = MemberDetailTest.memberScreen(loginAdviser(), "李华");
        click(detail, R.id.f2_tv_right);
        AddFeedbackActivity add = next(detail, AddFeedbackActivity.class);
        click(add, R.id.btn_submit);
        assertEquals(add.getString(R.string.mem_hint_error_info), toast());
        click(add, R.id.tv_error_content);
        InputInfoActivity input = next(add, InputInfoActivity.class);
        // Text made only of spaces counts as empty: the hint is shown and the input screen stays
        // open.
        type(input, R.id.et_input_info, "   ");
        click(input, R.id.btn_complete);
        assertEquals(add.getString(R.string.mem_hint_error_info), toast());
        assertFalse(input.isFinishing());

        input(add, R.id.tv_error_content, "生日错了");
        click(add, R.id.btn_submit);
        assertEquals(add.getString(R.string.mem_hint_correct_info), toast());
        // No request is sent while the correct text is still missing.
        assertFalse(backend.calls().contains("/adviserMobile/member/submitFeedback"));

        input(add, R.id.tv_correct_content, "1980-02-12");
        click(add, R.id.btn_submit);
        // After the first feedback, the add screen opens the list and finishes itself.
        FeedbackListActivity list = next(add, FeedbackListActivity.class);
        assertTrue(add.isFinishing());
        assertTrue(MemberListTest.rows(list.findViewById(R.id.rv_feedback)).get(0).contains("生日错了"));
    }
}
