package com.valvitec.book.news.fragment;

import android.support.v7.app.AppCompatActivity;

// Placeholder, replaced by the welfare issue.
public class NewsActivity extends AppCompatActivity {
}
