// Stand-in for FilePicker (com.ess.filepicker), which no registry serves: lists the files of the asked
// types found on external storage; "确定" returns the checked ones (at most the max count).
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Walks external storage once in onCreate, sorts the matches by name, and shows them in a
 * checkable list. The list is single-choice when the max count is 1. Confirm is enabled only while
 * something is checked, and it returns the checked paths as EssFile items.
 */
public class FilePickerActivity extends Activity {
    static final String EXTRA_FILE_TYPES = "extra_file_types";
    static final String EXTRA_MAX_COUNT = "extra_max_count";
    static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> types = getIntent().getStringArrayListExtra(EXTRA_FILE_TYPES);
        int maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        collect(Environment.getExternalStorageDirectory(), types);
        Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }

        ListView listView = new ListView(this);
        listView.setChoiceMode(maxCount == 1 ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this,
                maxCount == 1 ? android.R.layout.simple_list_item_single_choice
                        : android.R.layout.simple_list_item_multiple_choice, names));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setEnabled(false);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.getCheckedItemCount() > maxCount) {
                listView.setItemChecked(position, false);
            }
            confirm.setEnabled(listView.getCheckedItemCount() > 0);
        });
        confirm.setOnClickListener(v -> {
            ArrayList<EssFile> selection = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < files.size(); i++) {
                if (checked.get(i)) {
                    selection.add(new EssFile(files.get(i).getAbsolutePath()));
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selection));
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Walks the folder (hidden ones left out) for files whose extension is one of the types. */
    private void collect(File dir, List<String> types) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, types);
            } else {
                String name = child.getName();
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (types.contains(extension)) {
                    files.add(child);
                }
            }
        }
    }
}
