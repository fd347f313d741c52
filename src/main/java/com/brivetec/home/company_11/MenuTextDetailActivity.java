/*
 * Builds a detail list from the stored menu list and scrolls it to the tapped entry. Ad slots are
 * skipped and not counted. Every other entry raises the image number, and only unlocked entries
 * get a row.
 */
package com.brivetec.home.company_11;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_11.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_11.components.BaseActivity;
import com.brivetec.home.company_11.localData.LocalDataSource;
import com.brivetec.home.company_11.model.HomeModel;
import com.brivetec.home.company_11.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per unlocked menu entry, its bold name over its assets image, scrolled to the entry
 * whose menu list index is the "position" extra.
 */
public class MenuTextDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = setupListScreen(R.layout.activity_menu_text_detail);

        int position = getIntent().getIntExtra("position", 0);
        List<MenuModel> menu = LocalDataSource.getMenu();
        List<HomeModel> rows = new ArrayList<>();
        int current = 0;
        int number = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.get(i).isAds()) continue;
            // Entry N of the menu shows images/screenshotNN.png, locked or not.
            number++;
            if (!menu.get(i).isUnlock()) continue;
            // Example: the menu entry, entry, ad, locked entry, entry gives numbers 1, 2, 3 and 4
            // and rows for screenshot01, 02 and 04, so a position of 4 yields row 2. If the
            // position is an ad or a locked entry, current stays 0 and the list opens at its top.
            if (i == position) current = rows.size();
            rows.add(new HomeModel(String.format("images/screenshot%02d.png", number), "<b>" + menu.get(i).getMainText() + "</b>"));
        }

        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(this, (v, pos, item) -> {
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(rows);
        recyclerView.scrollToPosition(current);
    }
}
