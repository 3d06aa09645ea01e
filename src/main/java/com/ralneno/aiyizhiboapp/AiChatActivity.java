/*
 * Shows a chat with the assistant. Earlier question and answer pairs are fetched once and put at
 * the top of the list. Each new question becomes a sent row, and an empty answer row is appended
 * and filled as the answer streams in. mDatas is the one list behind the adapter, and each change
 * to it is followed by a notify call. isAnswering is set when an answer starts and cleared when
 * the stream ends or fails, and both sending and retrying refuse to start while it is set.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.ChatAiAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.chat.AiChatMessage;
import com.ralneno.aiyizhiboapp.beans.chat.ChatMsgEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityAiChatBinding;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AI助手：先显示 aichat/chats 里之前的问答，输入问题，回答经 aichat/stream 一段段流回，显示在对话里。
 * A failed answer can be asked again from its row; a message can be put back into the input box.
 */
public class AiChatActivity extends BaseActivity<ActivityAiChatBinding> {

    /**
     * Rows in display order, sent and received mixed; the adapter reads this same list, so click
     * positions index it directly.
     */
    private final List<AiChatMessage> mDatas = new ArrayList<>();
    private ChatAiAdapter mAdapter;
    /**
     * True while an answer streams in; a new question waits for it.
     */
    private boolean isAnswering;

    @Override
    public int setupView() {
        return R.layout.activity_ai_chat;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("AI助手");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 0));
        binding.tvSend.setOnClickListener(new ActivityClickListener(this, 0));
        mAdapter = new ChatAiAdapter(this, mDatas);
        mAdapter.setOnItemChildClickListener(this::onMessageChildClick);
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChat.setAdapter(mAdapter);
        loadHistory();
    }

    /**
     * The earlier questions and answers go before any row sent meanwhile.
     */
    private void loadHistory() {
        RequestUtils.aiChatContents(new JsonCallback<BaseListEntity<ChatMsgEntity>>() {
            @Override
            public void onResponse(BaseListEntity<ChatMsgEntity> response, int id) {
                // A failed status or missing data leaves the list unchanged and shows no message.
                if (response.status != 1 || response.data == null) {
                    return;
                }
                List<AiChatMessage> history = new ArrayList<>();
                // Each stored chat yields two rows, question then answer, so 3 chats become 6
                // rows; answers get newlines turned into <br> as streamed answers do.
                for (ChatMsgEntity chat : response.data) {
                    AiChatMessage question = new AiChatMessage();
                    question.setLocation("send");
                    question.setContent(chat.getUserContent());
                    history.add(question);
                    AiChatMessage answer = new AiChatMessage();
                    answer.setLocation("receive");
                    answer.setContent(chat.getAssistantContent().replace("\n", "<br>"));
                    answer.setReceiveSuccess(true);
                    history.add(answer);
                }
                // Inserting at index 0 keeps rows sent before the history arrived below it.
                mDatas.addAll(0, history);
                mAdapter.notifyDataSetChanged();
                binding.rvChat.scrollToPosition(mDatas.size() - 1);
            }
        });
    }

    private void onMessageChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_send_item_chat_replay) {
            // Turns the stored <br> back into newlines before the text goes into the input box.
            binding.etChatContent.setText(mDatas.get(position).getContent().replace("<br>", "\n"));
        } else if (view.getId() == R.id.iv_chat_retry) {
            // The question is the sent row just above the failed answer.
            if (position > 0 && !isAnswering) {
                // With rows q1 and a failed a1 at positions 0 and 1, a tap on 1 removes a1, so the
                // question is then at position - 1 = 0, and ask appends a fresh answer row after
                // it.
                mDatas.remove(position);
                mAdapter.notifyDataSetChanged();
                ask(mDatas.get(position - 1).getContent());
            }
        }
    }

    private void send() {
        String content = binding.etChatContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showLong("请输入内容");
            return;
        }
        if (isAnswering) {
            ToastUtils.showLong("请等待回答完成");
            return;
        }
        // The input is cleared only after both checks pass, so a refused question stays in the
        // box.
        KeyboardUtils.hideSoftInput(this);
        binding.etChatContent.setText("");
        AiChatMessage message = new AiChatMessage();
        message.setLocation("send");
        message.setContent(content);
        message.setSentTime(System.currentTimeMillis());
        mDatas.add(message);
        mAdapter.notifyDataSetChanged();
        ask(content);
    }

    /**
     * Adds an empty answer row and streams the answer into it on a worker thread.
     */
    private void ask(String content) {
        // The answer row exists before any chunk arrives, so an empty reply shows at once; the
        // callbacks below write into this same object.
        AiChatMessage answer = new AiChatMessage();
        answer.setLocation("receive");
        answer.setContent("");
        answer.setReceiveSuccess(true);
        answer.setSentTime(System.currentTimeMillis());
        mDatas.add(answer);
        mAdapter.notifyDataSetChanged();
        binding.rvChat.scrollToPosition(mDatas.size() - 1);
        // Set on the UI thread before the request thread starts, so a quick second tap is refused
        // by send and by the retry check.
        isAnswering = true;

        // types 1 is the free conversation of the assistant.
        Map map = new HashMap();
        // The other fields go out empty or zero, with the token saved under TOKEN in
        // SharedPreferences.
        map.put("types", 1);
        map.put("title", "");
        map.put("content", content);
        map.put("goods", "");
        map.put("knows", "");
        map.put("polish", 0);
        map.put("token", SPUtils.getInstance().getString("TOKEN"));
        StringBuilder text = new StringBuilder();
        // The request runs on a new thread and each callback is posted with runOnUiThread, so
        // mDatas, the flag and the adapter are only touched on the main thread.
        new Thread(() -> ChatHttpUtil.sendContent(map, (result, isLast) -> runOnUiThread(() -> {
            // 1 carries a chunk; text holds every chunk so far and the whole answer is rebuilt
            // from it, so after "a\n" and then "b" the row shows "a<br>b".
            if (isLast == 1) {
                text.append(result);
                answer.setContent(text.toString().replace("\n", "<br>"));
            } else if (isLast == 3) {
                // 3 carries an error body parsed as BaseEntity; its msg replaces the partial text,
                // or a fixed message if it cannot be read, and the row is marked failed.
                BaseEntity error = new Gson().fromJson(result, BaseEntity.class);
                answer.setReceiveSuccess(false);
                answer.setContent(error == null || error.msg == null ? "回答失败" : error.msg);
                isAnswering = false;
            } else {
                // Any other value ends the stream and lets the next question start.
                isAnswering = false;
            }
            mAdapter.notifyDataSetChanged();
            binding.rvChat.scrollToPosition(mDatas.size() - 1);
        }))).start();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.tv_send) {
            send();
        }
    }
}
