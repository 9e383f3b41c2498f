/*
 * Binds a list of Recommend.MsgBean to rows of item_hot: a cover, name, author and introduction.
 * The list is kept by reference and read by index and size, so the caller's changes show once the
 * adapter is notified. Each bind sets a new click listener on the row for that position's book.
 */
package com.valvitec.book.ui.adapter.recycle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvitec.book.R;
import com.valvitec.book.ui.activity.NovelDetailActivity;
import com.valvitec.book.ui.entity.Recommend;

import java.util.List;

/**
 * One row per book: cover, name, author and introduction; a tap opens NovelDetailActivity with
 * the book id as a String under "book_id".
 */
public class HotAdapter extends RecyclerView.Adapter<HotAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list itself, not a copy.
     */
    private List<Recommend.MsgBean> mList;

    public HotAdapter(Context context, List<Recommend.MsgBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the row still uses the
        // parent's layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Made final so the click listener keeps this bind's book; when a holder is recycled, its
        // next bind replaces the listener.
        final Recommend.MsgBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getBook_cover()).into(holder.mIvCover);
        holder.mTvName.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.mTvIntroduction.setText(bean.getBook_introduction());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NovelDetailActivity.class);
                // Appending an empty string turns the id into a String extra.
                intent.putExtra("book_id", bean.getBook_id() + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The four child views are found once per inflated row, so later binds don't search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvCover;
        TextView mTvName;
        TextView mTvAuthor;
        TextView mTvIntroduction;

        ViewHolder(View itemView) {
            super(itemView);
            mIvCover = itemView.findViewById(R.id.iv_cover);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAuthor = itemView.findViewById(R.id.tv_author);
            mTvIntroduction = itemView.findViewById(R.id.tv_introduction);
        }
    }
}
