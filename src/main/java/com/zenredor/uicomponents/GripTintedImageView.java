package com.zenredor.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zenredor.R;

/**
 * An image tinted with the global colour.
 */
public class GripTintedImageView extends AppCompatImageView {

    public GripTintedImageView(Context context) {
        this(context, null);
    }

    public GripTintedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
    }
}
