/*
 * Sends a prompt to ScriptTextWholeCreateActivity in one of two ways, and createIntent builds both
 * intents with the host's current type. Create joins the goods and requirement fields and launches
 * after a confirm dialog. Rewrite puts an instruction before the host's existing content and
 * launches straight away. Each way has its own result launcher, and a RESULT_OK from either
 * finishes the host activity. The rewrite button shows only when the host has content.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.AudioTextEditActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.ScriptTextWholeCreateActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextWholeBinding;

import static android.app.Activity.RESULT_OK;

/**
 * 一键创作：写下商品和要求，确认后由 ScriptTextWholeCreateActivity 流式写出整篇话术（那里保存时
 * 按类型发出 230/231/232）；有原文时也可让 AI 改写原文。A saved text closes the editor.
 */
public class ScriptTextWholeFragment extends BaseFragment<FragmentScriptTextWholeBinding> {

    /**
     * Launcher for the rewrite path.
     */
    private ActivityResultLauncher<Intent> editLauncher;
    /**
     * Launcher for the create path; the static confirm handler reaches it through the fragment it
     * is given.
     */
    private ActivityResultLauncher<Intent> createLauncher;

    public static ScriptTextWholeFragment newInstance() {
        return new ScriptTextWholeFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_script_text_whole;
    }

    @Override
    public void initView() {
        // The two launchers differ only in the code given to ScriptTextResultListener, 0 for
        // rewrite and 1 for create.
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptTextResultListener(this, 0));
        createLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptTextResultListener(this, 1));
        String content = getParentActivity().content;
        // GONE rather than INVISIBLE, so with empty or null content the button takes no space in
        // the layout.
        binding.tvRewrite.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        binding.tvCreate.setOnClickListener(this::onClick);
        binding.tvRewrite.setOnClickListener(this::onClick);
    }

    private AudioTextEditActivity getParentActivity() {
        return (AudioTextEditActivity) requireActivity();
    }

    /**
     * One handler for both buttons, told apart by view id.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.tv_create) {
            String goods = binding.etGoods.getText().toString().trim();
            if (TextUtils.isEmpty(goods)) {
                ToastUtils.showLong("请输入商品或主题");
                return;
            }
            String require = binding.etRequire.getText().toString().trim();
            // With goods "tea" and requirement "short" the text is "tea\nshort"; an empty
            // requirement leaves just "tea".
            openConfirmDialog(TextUtils.isEmpty(require) ? goods : goods + "\n" + require);
        } else if (view.getId() == R.id.tv_rewrite) {
            // Skips the confirm dialog and sends the instruction line followed by the original
            // text as the content.
            editLauncher.launch(createIntent("请改写以下直播话术：\n" + getParentActivity().content));
        }
    }

    /**
     * The prompt goes in "content", and the host's type is read at call time, not cached.
     */
    private Intent createIntent(String content) {
        Intent intent = new Intent(getActivity(), ScriptTextWholeCreateActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("type", getParentActivity().type);
        return intent;
    }

    /**
     * 确认创作要求
     */
    private void openConfirmDialog(String text) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        // Back and outside touches do not close it, so it ends only through its OK or cancel
        // button.
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_script_text_confirm, null);
        ((TextView) view.findViewById(R.id.tv_confirm_content)).setText(text);
        view.findViewById(R.id.tv_confirm_ok).setOnClickListener(new ScriptTextDialogClickListener(this, text, dialog, 0));
        view.findViewById(R.id.tv_confirm_cancel).setOnClickListener(new ScriptTextDialogClickListener(this, text, dialog, 1));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Cancels the dialog first, then launches the create activity with the confirmed text; the
     * view argument is not used.
     */
    public static void onTextConfirmClick(ScriptTextWholeFragment fragment, String text, AlertDialog dialog, View view) {
        dialog.cancel();
        fragment.createLauncher.launch(fragment.createIntent(text));
    }

    /**
     * Only dismisses the dialog; nothing is launched.
     */
    public static void onTextCancelClick(ScriptTextWholeFragment fragment, String text, AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * The written text has already gone out as an event; a saved result closes the editor.
     */
    public static void onTextCreateResult(ScriptTextWholeFragment fragment, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            fragment.requireActivity().finish();
        }
    }

    /**
     * Handled like created text: only RESULT_OK finishes the host, and any other result code
     * leaves the editor open.
     */
    public static void onTextEditResult(ScriptTextWholeFragment fragment, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            fragment.requireActivity().finish();
        }
    }
}
