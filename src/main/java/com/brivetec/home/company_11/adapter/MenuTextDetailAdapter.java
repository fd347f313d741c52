/*
 * Binds HomeModel items into item_menu_text_list rows that pair optional text with an image.
 * makeSpannable turns <b>…</b> runs in the text into bold spans. Images come from a drawable
 * resource when url is empty and from the app's assets otherwise. Tapping an asset image opens
 * MenuGambarDetailActivity with that asset path.
 */
package com.brivetec.home.company_11.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_11.MenuGambarDetailActivity;
import com.brivetec.home.company_11.R;
import com.brivetec.home.company_11.localData.CustomTypefaceSpan;
import com.brivetec.home.company_11.model.HomeModel;
import com.brivetec.home.company_11.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {
    private Integer selectedPosition = 0;
    private final OnItemClickListener mListener;
    private Activity context;

    public MenuTextDetailAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HomeModel item = getItem(holder.getAdapterPosition());
        // A null text hides the view; any non-null text, even an empty one, is shown after its
        // bold tags are converted.
        if (item.getText() != null) {
            holder.tvText.setVisibility(View.VISIBLE);
            // .+? is lazy, so two bold runs on one line stay separate. Because . does not match
            // line breaks, a bold run split across lines stays as plain tags.
            holder.tvText.setText(makeSpannable(item.getText(),"<b>(.+?)</b>","<b>","</b>"));
        } else {
            holder.tvText.setVisibility(View.GONE);
        }
        // The click listener is cleared for resource images, because a recycled holder may still
        // carry the listener of an earlier asset row.
        if (item.getUrl().equals("")) {
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            holder.ivImage.setOnClickListener(null);
        } else {
            try {
                InputStream ims = context.getAssets().open(item.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                holder.ivImage.setImageDrawable(d);
                ims.close();

                holder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MenuGambarDetailActivity.class);
                        // The detail screen receives the asset path under the "image" extra, not a
                        // decoded image.
                        intent.putExtra("image", item.getUrl());
                        context.startActivity(intent);
                    }
                });
            } catch (IOException ex) {
                // On failure the stack trace is printed, and the holder keeps whatever image and
                // listener it had before.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds styled text by copying the text between matches unchanged, and each match with its
     * tags stripped and a bold span laid over it. For "a <b>X</b> c", the match "<b>X</b>" loses 3
     * leading and 4 trailing characters, giving "X". appendReplacement yields "a X", which is
     * appended so that X sits at 2..3 and gets the span, and appendTail then adds " c".
     */
    public SpannableStringBuilder makeSpannable( String text, String regex, String start_tag, String end_tag ){
        StringBuffer sb = new StringBuffer();
        String result = "";
        SpannableStringBuilder spannable = new SpannableStringBuilder();

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // sb is reused, so it is cleared before each appendReplacement; otherwise earlier
            // segments would be appended to spannable again.
            sb.setLength(0);
            result = matcher.group();
            // Strips the tag lengths from both ends of the whole match, so regex must only match
            // text that starts with start_tag and ends with end_tag.
            result = result.substring( start_tag.length(), result.length()-end_tag.length() );
            // appendReplacement reads $ and backslash in result as group references and escapes,
            // so bold text containing those characters is not copied literally.
            matcher.appendReplacement( sb, result );
            spannable.append( sb.toString() );
            // The stripped text is the last part just appended, so its range is the final
            // result.length() characters.
            int index_begin = spannable.length() - result.length();
            int index_end = spannable.length();
            spannable.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), index_begin, index_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.setLength(0);
        // Copies everything after the last match; when there is no match this is the whole text,
        // unstyled, and empty text gives an empty result.
        matcher.appendTail(sb);
        spannable.append( sb.toString() );
        return spannable;
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvText)
        TextView tvText;


        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvText = view.findViewById(R.id.tvText);
        }
    }
}
