/*
 * Collects user feedback. initClick attaches a watcher to the suggestion box that shows a live
 * "length/150" counter and a toast once the text passes 150 characters. Commit refuses an empty
 * suggestion; otherwise it sends the suggestion and the optional contact text through
 * RequestManager.help. The result comes back as OnHelpListener: success toasts and clears both
 * fields, and failure only toasts.
 */
package com.valvitec.book.ui.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnHelpListener;

/**
 * 帮助 与 反馈
 */

public class IssueHelpActivity extends BaseActivity implements OnHelpListener {


    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;


    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("问题反馈");
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Only the suggestion field is watched; the contact field has no counter or limit here.
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length counts Java chars. At 151 chars the counter keeps its last shown value,
                // "150/150", and every further change while over the limit shows the toast again.
                int length = s.toString().length();
                if (length <= 150){
                    mTvCount.setText(length + "/150");
                }else {
                    Toast.makeText(IssueHelpActivity.this,"150字以内",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_commit:
                String suggestion = mEtInputSuggestion.getText().toString();
                // isEmpty only rejects a zero-length string, so a suggestion of just spaces still
                // passes and is sent.
                if (TextUtils.isEmpty(suggestion)){
                    Toast.makeText(this,"请输入您的意见或建议",Toast.LENGTH_SHORT).show();
                }else {
                    // The contact is optional and may be sent as an empty string.
                    String contact = mEtInputContact.getText().toString();
                    // The reply arrives through onHelpSuccess or onHelpFail on this activity.
                    RequestManager.getInstance().help(suggestion,contact,this);
                }
                break;
        }
    }

    @Override
    public void onHelpSuccess(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        // Clearing the suggestion fires the text watcher with length 0, which resets the counter
        // to "0/150".
        mEtInputContact.setText("");
        mEtInputSuggestion.setText("");
    }

    @Override
    public void onHelpFail(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
