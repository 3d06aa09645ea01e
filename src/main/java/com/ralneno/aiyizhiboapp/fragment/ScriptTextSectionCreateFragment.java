/*
 * Holds the script as a list of one-line sections that backs the adapter by reference. The add
 * button and each row's edit and delete buttons open bottom dialogs, and each dialog changes the
 * list and then redraws the whole adapter. Save joins the sections, shows the joined text for
 * confirmation, and on OK returns it with the type as the activity result and finishes the
 * activity. The list can start from the "content" argument, and the type comes from the "type"
 * argument or else from the host AudioTextEditActivity.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.AudioTextEditActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextSectionCreateBinding;

import java.util.ArrayList;
import java.util.List;

import static android.app.Activity.RESULT_OK;

/**
 * 分段创作：一段一段写话术，可编辑、删除；保存时各段以换行连成一篇，连同打开时的 "type" 交回
 * (extras "type"、"content")。Opened with content, the text is split into its lines first.
 */
public class ScriptTextSectionCreateFragment extends BaseFragment<FragmentScriptTextSectionCreateBinding> {

    /**
     * Shared by reference with mAdapter, so adds, edits and removals here appear once
     * notifyDataSetChanged runs; each element is one trimmed line with no line break.
     */
    private final List<String> sections = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Returned unchanged in the save result; it is set once in initView and not changed by edits.
     */
    private String type;

    public static ScriptTextSectionCreateFragment newInstance() {
        return new ScriptTextSectionCreateFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_script_text_section_create;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            String content = getArguments().getString("content");
            if (!TextUtils.isEmpty(content)) {
                // Splits on newlines and drops blank lines, so "a\n\n  b \n" gives two sections,
                // "a" and "b"; trim also removes a "\r" left before a newline.
                for (String line : content.split("\\n")) {
                    if (!TextUtils.isEmpty(line.trim())) {
                        sections.add(line.trim());
                    }
                }
            }
        }
        // Runs both without arguments and when the arguments carry no "type"; the cast needs the
        // host to be AudioTextEditActivity, otherwise it throws ClassCastException.
        if (type == null) {
            type = ((AudioTextEditActivity) requireActivity()).type;
        }
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_script_section, sections) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The label counts from 1 by adapter position, so a removal shifts every later
                // row's number and they must all be rebound.
                helper.setText(R.id.tv_section_index, "第" + (helper.getAdapterPosition() + 1) + "段")
                        .setText(R.id.tv_section_content, item)
                        .addOnClickListener(R.id.tv_section_edit, R.id.tv_section_delete);
            }
        };
        // position is the row's index at click time; each dialog keeps it until it acts on
        // sections.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_section_edit) {
                openInputDialog(position);
            } else if (view.getId() == R.id.tv_section_delete) {
                openDeleteDialog(position);
            }
        });
        binding.rvSection.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvSection.setAdapter(mAdapter);
        // -1 puts openInputDialog in add mode.
        binding.tvAddSection.setOnClickListener(v -> openInputDialog(-1));
        binding.tvSave.setOnClickListener(v -> openSaveDialog());
    }

    /**
     * position -1 adds a section, otherwise the section at position is edited.
     */
    private void openInputDialog(int position) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        // Back and outside touches do not close it, so it ends only through the close icon's
        // listener or a successful submit.
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.layout_bottom_script_library, null);
        ((TextView) view.findViewById(R.id.tv_select_title)).setText(position < 0 ? "添加段落" : "编辑段落");
        TextView submit = view.findViewById(R.id.tv_submit);
        submit.setText("确定");
        view.findViewById(R.id.iv_select_close).setOnClickListener(new DialogButtonClickListener(dialog, position < 0 ? 6 : 7));
        EditText etContent = view.findViewById(R.id.et_content);
        // Edit mode pre-fills the current section text so it can be changed rather than retyped.
        if (position >= 0) {
            etContent.setText(sections.get(position));
        }
        submit.setOnClickListener(v -> {
            if (AppUiUtils.isTextEmpty(etContent)) {
                ToastUtils.showLong("请输入段落内容");
                return;
            }
            // A section is one line, so line breaks typed into it become spaces.
            String text = etContent.getText().toString().replace("\n", " ").trim();
            // Add appends at the end; edit replaces in place, so the other sections keep their
            // order and numbers.
            if (position < 0) {
                sections.add(text);
            } else {
                sections.set(position, text);
            }
            mAdapter.notifyDataSetChanged();
            dialog.cancel();
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Asks for confirmation and on OK removes the element at the index captured when this dialog
     * was built.
     */
    private void openDeleteDialog(int position) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        View view = View.inflate(getActivity(), R.layout.dialog_script_text_confirm, null);
        ((TextView) view.findViewById(R.id.tv_confirm_content)).setText("是否删除该段落？");
        view.findViewById(R.id.tv_confirm_cancel).setOnClickListener(new DialogButtonClickListener(dialog, 8));
        view.findViewById(R.id.tv_confirm_ok).setOnClickListener(v -> {
            sections.remove(position);
            // Later rows move up by one, so the whole list is redrawn to update their "第N段"
            // labels.
            mAdapter.notifyDataSetChanged();
            dialog.cancel();
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Example: sections ["a", "b"] give content "a\nb", which is shown in the dialog and, on OK,
     * returned unchanged.
     */
    private void openSaveDialog() {
        // An empty list stops here, so the result never carries empty content.
        if (sections.isEmpty()) {
            ToastUtils.showLong("请先添加段落");
            return;
        }
        String content = TextUtils.join("\n", sections);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        View view = View.inflate(getActivity(), R.layout.dialog_script_text_confirm, null);
        ((TextView) view.findViewById(R.id.tv_confirm_content)).setText(content);
        view.findViewById(R.id.tv_confirm_cancel).setOnClickListener(new DialogButtonClickListener(dialog, 9));
        view.findViewById(R.id.tv_confirm_ok).setOnClickListener(v -> {
            dialog.cancel();
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("content", content);
            // The result is set before finish so that it reaches the caller that started this
            // activity for a result.
            requireActivity().setResult(RESULT_OK, intent);
            requireActivity().finish();
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Each of the dismiss methods only cancels the given dialog; the view argument is not used.
     */
    public static void dismissCreateDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void dismissEditDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void dismissDeleteDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void dismissSaveDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }
}
