/*
 * A fragment whose layout holds two buttons: the video button opens RewardVideoActivity only once
 * a stored end time has passed, and the news button always opens NewsActivity. Both clicks reach
 * onViewClicked through the binding class, which attaches listeners for both ids.
 */
package com.valvitec.book.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ad.activity.RewardVideoActivity;
import com.valvitec.book.news.fragment.NewsActivity;
import com.valvitec.book.ui.base.BaseFragment;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

public class BookWelfareFragment extends BaseFragment {
    @BindView(R.id.btn_look_video)
    Button btnLookVideo;

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_welfare;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @OnClick({R.id.btn_look_video, R.id.btn_look_bews})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_look_video:
                // Compares the current time with the saved end time, both in milliseconds. With an
                // end time of 1000 and a current time of 900, only the toast appears and no video
                // starts. At 1000 or later, RewardVideoActivity opens.
                long currentTimeMillis = System.currentTimeMillis();
                String endTime = SharedPreUtils.getInstance().getEndTime(Constant.END_TIME);
                if (currentTimeMillis < Long.parseLong(endTime)) {
                    Toast.makeText(this.getContext(), "当前免广告时间还未用完",Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getContext(), RewardVideoActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.btn_look_bews:
                startActivity(new Intent(getContext(), NewsActivity.class));
                break;
        }
    }
}
