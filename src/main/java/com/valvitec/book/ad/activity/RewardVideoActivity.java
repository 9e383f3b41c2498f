package com.valvitec.book.ad.activity;

import android.support.v7.app.AppCompatActivity;

// Placeholder, replaced by the welfare issue.
public class RewardVideoActivity extends AppCompatActivity {
}
