/*
 * Base screen class that gives subclasses a one-call list screen setup and a shortcut to open an
 * info screen by id.
 */
package com.brivetec.home.company_11.components;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_11.R;
import com.brivetec.home.company_11.TextViewListActivity;

/**
 * Common base of every screen of the app.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shows a list screen's layout with its toolbar as the action bar and returns its vertical
     * list.
     */
    protected RecyclerView setupListScreen(int layout) {
        // The layout must contain a toolbar and a recyclerView view, and the call belongs in
        // onCreate before an adapter is attached.
        setContentView(layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        return recyclerView;
    }

    /**
     * Opens the text screen that TextViewListActivity builds for the id, such as "unlock_tips".
     */
    protected void openTextViewList(String id) {
        Intent intent = new Intent(this, TextViewListActivity.class);
        // TextViewListActivity reads this id to pick its entries and its title.
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
