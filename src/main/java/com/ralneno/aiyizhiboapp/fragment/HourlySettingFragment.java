/*
 * Edits the hourly time-announcement settings: whether announcing is on, whether the online count
 * is announced, and a list of HH:mm times. initView parses the JSON from the "config" argument, or
 * starts from a default entity, and binds the switch and checkbox directly to the entity's
 * setters. Tapping a time opens an edit/delete sheet. Adding or editing goes through
 * openTimeDialog, which stores editIndex, and then onDialogFirstButtonClick, which reads editIndex
 * back to choose between add and replace. The adapter shows the same list that is set on the
 * entity.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentHourlySettingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 整点报时设置：开关、是否报在线人数，以及报时的时间点（HH:mm，可新增、编辑、删除）。It works on the
 * settings given as JSON under "config" and writes every change back into them at once.
 */
public class HourlySettingFragment extends BaseFragment<FragmentHourlySettingBinding> {

    private LiveSettingSaveEntity settingSaveEntity;
    /**
     * The single list the adapter displays and the entity is given; every add, replace and remove
     * acts on it and is followed by notifyDataSetChanged.
     */
    private final List<String> onLineTimes = new ArrayList<>();
    private HourlyTimeOnlineAdapter mAdapter;
    /**
     * The time being edited in the input dialog; -1 while a new one is added.
     */
    private int editIndex = -1;

    @Override
    public int setupView() {
        return R.layout.fragment_hourly_setting;
    }

    @Override
    public void initView() {
        String config = getArguments() == null ? null : getArguments().getString("config");
        // Missing arguments, an empty string, or JSON that Gson turns into null all fall through
        // to the fresh default entity below.
        settingSaveEntity = TextUtils.isEmpty(config) ? null : new Gson().fromJson(config, LiveSettingSaveEntity.class);
        if (settingSaveEntity == null) {
            settingSaveEntity = new LiveSettingSaveEntity();
        }
        if (settingSaveEntity.getOnLineTimes() != null) {
            onLineTimes.addAll(settingSaveEntity.getOnLineTimes());
        }
        // The entity is handed the fragment's list in place of its own, so when no times were
        // saved it holds an empty list rather than null.
        settingSaveEntity.setOnLineTimes(onLineTimes);

        binding.rgHourlyOpen.check(settingSaveEntity.isHourlyOpen() ? R.id.rbHourlyOpenYes : R.id.rbHourlyOpenNo);
        // The listener is attached after the initial check(), so setting the starting state does
        // not call the setter.
        binding.rgHourlyOpen.setOnCheckedChangeListener((group, checkedId) -> settingSaveEntity.setHourlyOpen(checkedId == R.id.rbHourlyOpenYes));
        binding.cbAudiencesNumber.setChecked(settingSaveEntity.isAudiencesNumber());
        binding.cbAudiencesNumber.setOnCheckedChangeListener((buttonView, isChecked) -> settingSaveEntity.setAudiencesNumber(isChecked));

        mAdapter = new HourlyTimeOnlineAdapter(getActivity(), onLineTimes);
        // The tapped position is passed to the sheet, and both of its actions act on that index.
        mAdapter.setOnItemClickListener((adapter, view, position) -> openOperateDialog(position));
        binding.rvOnlineTimes.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvOnlineTimes.setAdapter(mAdapter);
        binding.tvAddOnlineTime.setOnClickListener(v -> openTimeDialog(-1));
    }

    /**
     * 编辑/删除一个报时时间点
     */
    private void openOperateDialog(int position) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.FullHeightDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.primary_attention_dialog_layout, null);
        view.findViewById(R.id.iv_close_voice_dialog).setOnClickListener(v -> dialog.cancel());
        TextView edit = view.findViewById(R.id.tv_primary_attention_logic_confirm);
        edit.setText("编辑");
        edit.setOnClickListener(new MultiActionClickListener(this, dialog, position, 0));
        TextView delete = view.findViewById(R.id.tv_primary_attention_logic_cancel);
        delete.setText("删除");
        delete.setOnClickListener(new MultiActionClickListener(position, dialog, this));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), android.view.WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Edit action: closes the sheet first, then opens the time dialog prefilled with the time at
     * position.
     */
    public static void onDialogItemClick(int position, AlertDialog dialog, View view, HourlySettingFragment fragment) {
        dialog.cancel();
        fragment.openTimeDialog(position);
    }

    public static void onDialogItemAltClick(int position, AlertDialog dialog, View view, HourlySettingFragment fragment) {
        // Removes by index through the int overload of List.remove, not by value; later times
        // shift down by one.
        fragment.onLineTimes.remove(position);
        fragment.mAdapter.notifyDataSetChanged();
        dialog.cancel();
    }

    /**
     * 输入时间点，position -1 时新增
     */
    private void openTimeDialog(int position) {
        // Stored on the fragment because the confirm handler is static and reads the target index
        // back from here; -1 means append.
        editIndex = position;
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.ActionSheetDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_input, null);
        ((TextView) view.findViewById(R.id.tv_top)).setText(position < 0 ? "新增报时时间" : "编辑报时时间");
        ((TextView) view.findViewById(R.id.txt_title)).setText("时间（HH:mm）");
        EditText editText = view.findViewById(R.id.et_title);
        editText.setHint("例如 20:30");
        if (position >= 0) {
            editText.setText(onLineTimes.get(position));
        }
        view.findViewById(R.id.txt_yes).setOnClickListener(new HourlySettingClickListener(0, dialog, this));
        view.findViewById(R.id.iv_close).setOnClickListener(new HourlySettingClickListener(1, dialog, this));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), android.view.WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Takes a time of day as H:mm or HH:mm; a time already in the list is refused.
     */
    public static void onDialogFirstButtonClick(HourlySettingFragment fragment, AlertDialog dialog, View view) {
        // The field is looked up through the dialog window's decor view, because the static
        // handler receives only the dialog and not the inflated layout.
        EditText editText = dialog.getWindow().getDecorView().findViewById(R.id.et_title);
        String text = editText.getText().toString().trim();
        // Accepts 0:00 to 23:59 with one or two hour digits and exactly two minute digits; for
        // example "9:05" and "20:30" pass, while "24:00", "9:5" and "20:3" are refused.
        if (!text.matches("([01]?\\d|2[0-3]):[0-5]\\d")) {
            ToastUtils.showLong("请输入正确的时间，例如 20:30");
            return;
        }
        // Pads a one-digit hour: "9:05" has length 4 and becomes "09:05", so one time cannot be
        // stored in two spellings.
        String time = text.length() == 4 ? "0" + text : text;
        int existing = fragment.onLineTimes.indexOf(time);
        // A match at editIndex is the time being edited, so saving it unchanged is allowed; when
        // adding, editIndex is -1, so any match is refused.
        if (existing >= 0 && existing != fragment.editIndex) {
            ToastUtils.showLong("该时间已存在");
            return;
        }
        if (fragment.editIndex < 0) {
            fragment.onLineTimes.add(time);
        } else {
            fragment.onLineTimes.set(fragment.editIndex, time);
        }
        fragment.mAdapter.notifyDataSetChanged();
        dialog.cancel();
    }

    /**
     * The close button only dismisses; the list stays as it was.
     */
    public static void onDialogSecondButtonClick(HourlySettingFragment fragment, AlertDialog dialog, View view) {
        dialog.cancel();
    }
}
