/*
 * Span that forces a given Typeface for both measuring and drawing, so the measured width and the
 * drawn glyphs agree. The family name passed to the parent is not used by these overrides.
 */
package com.brivetec.home.company_11.localData;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws the spanned text in the given Typeface rather than in a font family looked up by name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(newType);
    }
}
