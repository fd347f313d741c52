/*
 * Menu screen whose rows come from the stored menu list and whose row layout follows the style
 * extra, which is 1 when the extra is missing. A tap on an unlocked row sends that row's index in
 * the full menu list, ads included, to MenuTextDetailActivity, which turns it into its own row
 * index.
 */
package com.brivetec.home.company_11;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_11.adapter.MenuAdapter;
import com.brivetec.home.company_11.components.BaseActivity;
import com.brivetec.home.company_11.localData.LocalDataSource;
import com.brivetec.home.company_11.model.MenuModel;

import java.util.List;

/**
 * Menu list in the row style of the "style" extra. Unlocked rows open their text detail, locked
 * ones the unlock tips.
 */
public class MenuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = setupListScreen(R.layout.activity_menu);

        MenuAdapter adapter = new MenuAdapter(this, (v, position, item) -> {
            if (item.isUnlock()) {
                Intent intent = new Intent(this, MenuTextDetailActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            } else {
                openTextViewList("unlock_tips");
            }
        }, getIntent().getIntExtra("style", 1));
        recyclerView.setAdapter(adapter);
        adapter.setItems(getData());
    }

    private List<MenuModel> getData() {
        List<MenuModel> items = LocalDataSource.getMenu();
        if (items == null) {
            items = new MenuModel().getMenuData();
            // MenuTextDetailActivity reads this stored list and needs it to be present.
            LocalDataSource.setMenu(items);
        }
        return items;
    }
}
