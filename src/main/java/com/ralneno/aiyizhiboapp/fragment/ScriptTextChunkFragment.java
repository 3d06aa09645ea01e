/*
 * Provides a screen where the user pastes script text, sends it to an AI chat request for sentence
 * splitting, and passes the returned text back through EventBus. initView wires the click handlers
 * and the character counter and reads type from the host activity. It also starts two independent
 * requests: appPower sets the pricing label and the input length cap, and userInfo refreshes the
 * shared user record and the balance label. The polish flag is shared between the toggle and
 * submit. A successful submit posts an event chosen by type and finishes the host activity.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.AudioTextEditActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PowerUseBaseActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextChunkBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import okhttp3.Call;

public class ScriptTextChunkFragment extends BaseFragment<FragmentScriptTextChunkBinding> implements View.OnClickListener{
    /**
     * Copied from the host activity in initView. "3" or "4" selects QuickLiveScriptTextChunk, "5"
     * or "6" selects QuickLiveDataScriptTextChunk, and any other value, including null, selects
     * ScriptTextChunk.
     */
    private String type;
    private String content;
    /**
     * 1 means the chunk option is checked and 0 unchecked. It starts at 1 to match the selected
     * icon set in initView, and is passed unchanged to createAi.
     */
    private int polish = 1;
    /**
     * Registered in initView and delivers edited text to onEditResult.
     */
    private ActivityResultLauncher<Intent> launcher;

    public static ScriptTextChunkFragment newInstance() {
        return new ScriptTextChunkFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_script_text_chunk;
    }

    @Override
    public void initView() {
        binding.llSubmit.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);
        binding.tvUseBase.setOnClickListener(this);
        binding.llChunk.setOnClickListener(this);
        binding.etTtsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against a 6000 cap, so 120 typed characters display
                // "120/6000". The text keeps updating even while appPower has hidden the label.
                binding.tvTTSNumber.setText(s.toString().length()+"/6000");
            }
        });
        binding.ivCheck.setImageResource(R.mipmap.ic_select);
        binding.ivCheck.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        // The Activity Result API requires registration before the fragment is started, so this
        // cannot move into a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
        // Casts the host without checking, so this fragment only works inside
        // AudioTextEditActivity; any other host throws ClassCastException.
        type = ((AudioTextEditActivity) requireActivity()).type;
        // The two requests are not chained, and either response may arrive first.
        userPower();
        userInfo();

    }

    /**
     * Shows a progress dialog, then sends the input with the caller's text type and polish flag, a
     * leading 7, two empty strings and an empty list.
     */
    private void createAi(String textType, String aiInput, int polish) {
        showDialogWithRes(R.string.msg_request_ai_chat);
        RequestUtils.aiChatStore( 7,textType, aiInput, "", "", polish,new ArrayList<>(),new JsonCallback<BaseEntity<AIChatStoreEntity>>() {

            @Override
            public void onResponse(BaseEntity<AIChatStoreEntity> bean, int id) {
                AppUiUtils.logEntityJson(bean, LogUtil.getInstance(), "aiChatStore");
                dismissDialog();
                // Only status 1 posts the result and closes the screen. Any other status shows the
                // server message and leaves the text in place for another try.
                if (bean.status == 1) {
                    if ("3".equals(type)||"4".equals(type)){
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveScriptTextChunk, bean.data.getAssistantContent()));
                    }else if ("5".equals(type)||"6".equals(type)){
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveDataScriptTextChunk, bean.data.getAssistantContent()));
                    }else {
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.ScriptTextChunk, bean.data.getAssistantContent()));
                    }
                    // getActivity can return null if the fragment was detached before the response
                    // arrived, so finish is guarded.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    ToastUtils.showLong(bean.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                // The dialog is dismissed on both the success and error paths, so a failed request
                // does not leave it showing.
                dismissDialog();
                LogUtil.getInstance().e("aiChatStore", e.getMessage());
            }
        });
    }

    private void userInfo(){
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> bean, int id) {
                AppUiUtils.logEntityJson(bean, LogUtil.getInstance(), "");
                if (bean.status == 1) {
                    // Writes to the application-wide static user record, so other screens reading
                    // it see this refreshed value.
                    AppApplication.userInfo = bean.data;
                    binding.tvPowerCount.setText("账户:"+AppApplication.userInfo.getPowerCount().toString());
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void userPower() {

        RequestUtils.appPower( new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> bean, int id) {
                AppUiUtils.logEntityJson(bean, LogUtil.getInstance(), "appPower");
                if (bean.status == 1) {
                    // A value of "0" means a flat charge per call: it shows getPowerAiChunk, shows
                    // the counter and caps input at 6000 characters. Any other value means token
                    // billing: it hides the counter and raises the cap to 100000. setFilters
                    // replaces any earlier filters, so the last response wins.
                    if (bean.data.getPowerAiTypes().equals("0")){
                        binding.tvPowerUse.setText("消耗:"+bean.data.getPowerAiChunk()+"/次");
                        binding.tvTTSNumber.setVisibility(View.VISIBLE);
                        binding.etTtsText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6000)});
                    }else {
                        binding.tvPowerUse.setText("消耗:按token收费");
                        binding.tvTTSNumber.setVisibility(View.GONE);
                        binding.etTtsText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100000)});
                    }
                }else {
                    ToastUtils.showLong(bean.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_chunk:
                // Flips polish between 1 and 0 and keeps the icon and tint in step with it.
                if (polish==0){
                    polish=1;
                    binding.ivCheck.setImageResource(R.mipmap.ic_select);
                    binding.ivCheck.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
                }else {
                    polish=0;
                    binding.ivCheck.setImageResource(R.mipmap.ic_unselected);
                    // A null tint list removes the blue tint applied to the selected state.
                    binding.ivCheck.setImageTintList(null);
                }
                break;
            case R.id.ll_clear:
                // Setting empty text fires afterTextChanged, which resets the counter to "0/6000".
                binding.etTtsText.setText("");
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(getActivity(), PowerActivity.class));
                break;
            case R.id.tv_use_base:
                startActivity(new Intent(getActivity(), PowerUseBaseActivity.class));
                break;
            case R.id.ll_submit:
                // Input is trimmed first, so whitespace-only text counts as empty and stops here
                // with a toast.
                String textContent = AppUiUtils.getTrimmedText(binding.etTtsText);
                if (TextUtils.isEmpty(textContent)) {
                    ToastUtils.showLong("请输入文本！");
                    return;
                }
                // Sends the polish value as it stands at click time, after any toggling.
                createAi("文案智能断句",textContent,polish);
                break;
        }
    }

    // ActivityResultLauncher 回调处理逻辑
    private void onEditResult(ActivityResult result) {
        // Only RESULT_OK is handled. The "content" extra replaces the editor text, and other
        // result codes leave the text unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            String text = result.getData().getStringExtra("content");
            binding.etTtsText.setText(text);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
