/*
 * Robolectric tests of the AI chat screen against TestBackend, which is started and logged in
 * before each test and stopped after it. One test checks a streamed answer and how it reloads; the
 * other checks a refused answer and its retry.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AiChatActivityTest {

    @Before
    public void start() throws Exception {
        TestBackend.start();
        TestBackend.login("13800138000");
    }

    @After
    public void stop() {
        TestBackend.stop();
    }

    private static String answer(RecyclerView chat) {
        TestBackend.firstRow(chat);
        // Until a second row exists there is no answer yet, and the empty string keeps the
        // callers' conditions false.
        if (chat.getChildCount() < 2) return "";
        return ((TextView) chat.getChildAt(1).findViewById(R.id.tv_chat_content)).getText().toString();
    }

    /**
     * A question sent shows above the stand-in's streamed answer (its sentences, one a line); the
     * screen opened again shows both from aichat/chats, and 编辑 on the answer puts its plain text
     * into the input.
     */
    @Test
    public void questionGetsStreamedAnswerKeptForNextTime() {
        AiChatActivity activity = Robolectric.buildActivity(AiChatActivity.class).setup().get();
        activity.binding.etChatContent.setText("怎么开场？要热情。");
        activity.binding.tvSend.performClick();
        // The answer arrives in pieces, so the test waits for its last sentence before comparing
        // the whole text.
        TestBackend.waitFor(() -> answer(activity.binding.rvChat).contains("要热情。"));
        assertEquals("怎么开场？\n要热情。", answer(activity.binding.rvChat));
        assertEquals("", activity.binding.etChatContent.getText().toString());

        // A second instance of the screen must load the earlier exchange from the backend's
        // history.
        AiChatActivity again = Robolectric.buildActivity(AiChatActivity.class).setup().get();
        TestBackend.waitFor(() -> answer(again.binding.rvChat).length() > 0);
        // The stored question comes back as typed, on one line, while the answer keeps its line
        // break between sentences.
        assertEquals("怎么开场？要热情。", ((TextView) TestBackend.row(again.binding.rvChat, 0, R.id.tv_chat_content)).getText().toString());
        assertEquals("怎么开场？\n要热情。", answer(again.binding.rvChat));
        TestBackend.row(again.binding.rvChat, 1, R.id.tv_send_item_chat_replay).performClick();
        assertEquals("怎么开场？\n要热情。", again.binding.etChatContent.getText().toString());
    }

    /** A refused answer shows the server's message; its retry asks the same question again. */
    @Test
    public void failedAnswerCanBeRetried() {
        String token = SPUtils.getInstance().getString("TOKEN");
        // An expired token makes the backend refuse the question, and the refusal message is shown
        // in the answer row.
        SPUtils.getInstance().put("TOKEN", "expired");
        AiChatActivity activity = Robolectric.buildActivity(AiChatActivity.class).setup().get();
        activity.binding.etChatContent.setText("怎么开场？");
        activity.binding.tvSend.performClick();
        TestBackend.waitFor(() -> answer(activity.binding.rvChat).length() > 0);
        assertEquals("登录已失效，请重新登录", answer(activity.binding.rvChat));
        // The real token is put back before the retry, so the second attempt can go through.
        SPUtils.getInstance().put("TOKEN", token);
        activity.binding.rvChat.getChildAt(1).findViewById(R.id.iv_chat_retry).performClick();
        TestBackend.waitFor(() -> answer(activity.binding.rvChat).equals("怎么开场？"));
        // The retry replaces the failed answer instead of adding rows, so only the question and
        // one answer remain.
        assertEquals(2, activity.binding.rvChat.getAdapter().getItemCount());
    }
}
