/*
 * Adapter for the info screens' entries. Each row shows a heading and an HTML body parsed in
 * legacy mode. openLinksInApp then replaces every URL span with one that starts WebViewActivity
 * for the same address through the stored context. LinkMovementMethod on the body makes those
 * spans respond to taps, and a tap on the row itself goes to the listener.
 */
package com.brivetec.home.company_11.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.brivetec.home.company_11.R;
import com.brivetec.home.company_11.WebViewActivity;
import com.brivetec.home.company_11.model.TextViewModel;

/**
 * Binds info screen entries: a heading, hidden when empty, over a body parsed as HTML whose links
 * open in WebViewActivity.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Context context;

    public TextViewListAdapter(Context context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Heading visibility is set on every bind, so a recycled row that hid an empty heading
        // shows the next one; a null heading throws here.
        final TextViewModel item = getItem(holder.getAdapterPosition());
        holder.tvHeading.setVisibility(item.getHeading().equals("") ? View.GONE : View.VISIBLE);
        holder.tvHeading.setText(item.getHeading());
        holder.tvBody.setText(openLinksInApp(HtmlCompat.fromHtml(item.getBody(), HtmlCompat.FROM_HTML_MODE_LEGACY)));
        // The position is read when the row is clicked, so it stays right after rows move.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), item));
    }

    /**
     * Swaps each link for one with the same url that opens it in WebViewActivity.
     */
    private SpannableStringBuilder openLinksInApp(CharSequence html) {
        SpannableStringBuilder body = new SpannableStringBuilder(html);
        // getSpans returns an array, so adding and removing spans inside the loop does not disturb
        // the iteration.
        for (URLSpan span : body.getSpans(0, body.length(), URLSpan.class)) {
            body.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", getURL());
                    context.startActivity(intent);
                }
            }, body.getSpanStart(span), body.getSpanEnd(span), body.getSpanFlags(span));
            // The old span is removed only after setSpan because its start, end and flags were
            // read from it.
            body.removeSpan(span);
        }
        return body;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, TextViewModel item);
    }

    public class ViewHolder extends BaseViewHolder {
        TextView tvHeading;
        TextView tvBody;

        public ViewHolder(View view) {
            super(view);
            tvHeading = view.findViewById(R.id.tvHeading);
            tvBody = view.findViewById(R.id.tvBody);
            tvBody.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
