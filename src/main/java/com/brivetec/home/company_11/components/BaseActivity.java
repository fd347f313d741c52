package com.brivetec.home.company_11.components;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetec.home.company_11.TextViewListActivity;

/**
 * Common base of every screen of the app.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Opens the text screen that TextViewListActivity builds for the id, such as "unlock_tips".
     */
    protected void openTextViewList(String id) {
        Intent intent = new Intent(this, TextViewListActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
