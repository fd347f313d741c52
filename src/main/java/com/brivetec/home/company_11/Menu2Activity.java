/*
 * Menu screen with its own stored menu list, kept apart from the one MenuActivity uses, so lock
 * states can differ between the two. Tapping an unlocked row adds a Menu2PhotoFragment for that
 * row's image into the container over the list.
 */
package com.brivetec.home.company_11;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_11.adapter.Menu2Adapter;
import com.brivetec.home.company_11.components.BaseActivity;
import com.brivetec.home.company_11.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_11.localData.LocalDataSource;
import com.brivetec.home.company_11.model.HomeModel;
import com.brivetec.home.company_11.model.MenuModel;

import java.util.List;

/**
 * Menu rows with images. An unlocked row shows its image over the list until Back; a locked one
 * opens the unlock tips.
 */
public class Menu2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = setupListScreen(R.layout.activity_menu2);

        Menu2Adapter adapter = new Menu2Adapter(this, (v, position, item) -> {
            if (item.isUnlock()) {
                // Adding rather than replacing keeps the list underneath, and the back stack entry
                // lets Back remove only the photo.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, new Menu2PhotoFragment(new HomeModel(item.getImage())))
                        .addToBackStack(null)
                        .commit();
            } else {
                openTextViewList("unlock_tips");
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(getData());
    }

    private List<MenuModel> getData() {
        List<MenuModel> items = LocalDataSource.getMenu2();
        // On the first start the built-in menu is stored through setMenu2, separately from
        // setMenu.
        if (items == null) {
            items = new MenuModel().getMenuData();
            LocalDataSource.setMenu2(items);
        }
        return items;
    }
}
