/*
 * Draws a placeholder bitmap filled with one color, either as a circle or as the whole background,
 * with optional centered text on top. The five-argument overload uses white text.
 */
package com.zenredor.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.ColorInt;

import com.zenredor.uicomponents.UiUtils;

public class BitmapController {

    public static Bitmap createBitmapWithText (String text, @ColorInt int circleColor, @ColorInt int textColor, int width, int height, boolean isCircle) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (isCircle) {
            Paint paint = new Paint();
            paint.setColor(circleColor);
            // The radius is half the width, so on a bitmap taller than it is wide the circle
            // leaves empty space above and below. On a wider bitmap the circle is cut off at the
            // top and bottom.
            canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, bitmap.getWidth() / 2f, paint);
        } else {
            canvas.drawColor(circleColor);
        }
        canvas.drawBitmap(bitmap,0,0,null);
        if (text != null && !text.isEmpty()) {
            Paint paint = new Paint();
            paint.setTextSize((float) (height * .35));
            paint.setColor(textColor);
            paint.setStyle(Paint.Style.FILL);
            Rect rect = new Rect();
            paint.getTextBounds(text,0,text.length(),rect);
            int dp_2 = UiUtils.convertDpToPx(2);
            // Centering uses the measured text bounds. Example: a 100x100 bitmap gets 35px text.
            // With bounds 40 wide and 25 tall, and 2dp as 4px, integer division gives x =
            // (100-40-4)/2 = 28 and baseline y = (100+25)/2 = 62.
            canvas.drawText(text,(bitmap.getWidth() - rect.width() - dp_2) / 2,(bitmap.getHeight() + rect.height()) / 2, paint);
        }
        return bitmap;
    }

    public static Bitmap createBitmapWithText (String text, @ColorInt int circleColor, int width, int height, boolean isCircle) {
        return createBitmapWithText(text, circleColor, Color.WHITE, width, height, isCircle);
    }

}
