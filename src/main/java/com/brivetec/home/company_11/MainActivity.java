/*
 * Launcher screen that fills a list from the stored home entries and routes row taps and options
 * menu choices to other screens. getData reads the list through LocalDataSource and falls back to
 * HomeModel's built-in list, storing it so that later screens reading the stored list see the same
 * entries. A row tap passes its adapter position to SlideShowActivity. That position is the index
 * in the full home list, ad slots included. Menu choices start MenuActivity with a style number,
 * start Menu2Activity directly, or open an info screen by id.
 */
package com.brivetec.home.company_11;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_11.adapter.HomeAdapter;
import com.brivetec.home.company_11.components.BaseActivity;
import com.brivetec.home.company_11.localData.LocalDataSource;
import com.brivetec.home.company_11.model.HomeModel;

import java.util.List;

/**
 * Launcher screen: the third fragment above the home list. Unlocked entries open the slideshow,
 * locked ones the unlock tips; the options menu opens the menus and the info screens.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = setupListScreen(R.layout.activity_main);

        // The position given to SlideShowActivity counts ad rows too; that screen maps it back to
        // its own page index.
        HomeAdapter adapter = new HomeAdapter(this, (v, position, item) -> {
            if (item.isUnlock()) {
                Intent intent = new Intent(this, SlideShowActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            } else {
                openTextViewList("unlock_tips");
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(getData());
    }

    /**
     * The stored home list, or on the first start the built-in one, which is then stored.
     */
    private List<HomeModel> getData() {
        List<HomeModel> items = LocalDataSource.getHome();
        if (items == null) {
            // On the first start nothing is stored, so the built-in list is written;
            // SlideShowActivity reads the list back from storage rather than from this screen.
            items = new HomeModel().getHomeData();
            LocalDataSource.setHome(items);
        }
        return items;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu:
                openMenu(1);
                return true;
            case R.id.menu_style_2:
                openMenu(2);
                return true;
            case R.id.menu_2:
                startActivity(new Intent(this, Menu2Activity.class));
                return true;
            case R.id.privacy_policy:
                openTextViewList("privacy_policy");
                return true;
            case R.id.about_us:
                openTextViewList("about_us");
                return true;
            case R.id.disclaimer:
                openTextViewList("disclaimer");
                return true;
            case R.id.contact_us:
                openTextViewList("contact_us");
                return true;
        }
        // Any other id goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Style 1 or 2 is handed to MenuActivity, which reads it with 1 as the default.
     */
    private void openMenu(int style) {
        Intent intent = new Intent(this, MenuActivity.class);
        intent.putExtra("style", style);
        startActivity(intent);
    }
}
