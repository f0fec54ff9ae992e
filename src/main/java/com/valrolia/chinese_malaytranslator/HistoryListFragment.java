/*
 * Rebuilds the list from the saved flat string on every resume, so entries saved on the other tab
 * appear on return. The split fields are kept for the click handler, which indexes them by row.
 */
package com.valrolia.chinese_malaytranslator;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import java.util.Arrays;

/**
 * The history tab: one row per entry that TranslatorFragment saved under "StringItem" (four
 * tab-separated fields each: the original and results 1 to 3). A tap opens History on that entry.
 */
public class HistoryListFragment extends ListFragment {
    private static final int FIELDS = 4;
    private String[] fields = new String[0];

    @Override
    public void onResume() {
        super.onResume();
        String saved = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("StringItem", null);
        // The -1 limit keeps trailing empty fields: "你好\tHalo\t\t" gives four fields and one row,
        // where a plain split would give two fields and no row.
        fields = saved == null ? new String[0] : saved.split("\t", -1);
        // Integer division drops an incomplete last group: six fields give one row.
        String[] originals = new String[fields.length / FIELDS];
        for (int i = 0; i < originals.length; i++) {
            originals[i] = fields[i * FIELDS];
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, originals));
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        // Row 1 copies fields 4 to 7, since the end index 8 is exclusive; rows come from the same
        // array, so the range stays in bounds.
        String[] entry = Arrays.copyOfRange(fields, position * FIELDS, position * FIELDS + FIELDS);
        startActivity(new Intent(getActivity(), History.class).putExtra("sendMessage", TextUtils.join("\t", entry)));
    }
}
