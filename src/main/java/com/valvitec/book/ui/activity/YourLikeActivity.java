package com.valvitec.book.ui.activity;

import android.support.v7.app.AppCompatActivity;

// Placeholder, replaced by the book-lists issue.
public class YourLikeActivity extends AppCompatActivity {
}
