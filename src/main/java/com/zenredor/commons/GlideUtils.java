package com.zenredor.commons;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenredor.App;
import com.zenredor.R;

/**
 * Static helpers that route resource ids, URL strings and URIs through a single Glide request path
 * with one shared set of transforms.
 */
public class GlideUtils {

    /**
     * load an image into an ImageView
     *
     * @param imageView  The ImageView we want to load our image to
     * @param resourceId The ID of the Image Resource we want to se
     */
    public static void loadImage(@NonNull ImageView imageView, @DrawableRes int resourceId, ImageTransformType imageTransformType, boolean withPlaceholder) {
        populateRequest(resourceId, imageView, imageTransformType, withPlaceholder);
    }

    /**
     * load an image into an ImageView
     *
     * @param imageView The ImageView we want to load our image to
     * @param imageUrl  a String url we want to display, pointing to the image resource
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String imageUrl, ImageTransformType imageTransformType, boolean withPlaceholder) {
        // Passing null here still ends up with the dark circle placeholder, because the
        // five-argument overload replaces null.
        populateRequest(imageUrl, imageView, imageTransformType, withPlaceholder, null);
    }

    /**
     * load an image into an ImageView
     *
     * @param imageView The ImageView we want to load our image to
     * @param imageUri  a Uri we want to display, pointing to the image resource
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull Uri imageUri, ImageTransformType imageTransformType, boolean withPlaceholder) {
        // String.valueOf turns the Uri into its string form, and the four-argument overload then
        // supplies the dark circle placeholder.
        populateRequest(String.valueOf(imageUri), imageView, imageTransformType, withPlaceholder);
    }

    /**
     * Helper method cause flexibility!
     *
     * @param imageUrl        The url to the image we are going to load
     * @param view            The ImageView where the image will be set into
     * @param imageType       The ImageView type, that we want our image to be transformed into
     * @param withPlaceholder For specifying a plachoder for the image
     */
    private static void populateRequest(String imageUrl, ImageView view, ImageTransformType imageType, boolean withPlaceholder) {
        populateRequest(imageUrl, view, imageType, withPlaceholder, R.drawable.shape_dark_circle);
    }

    private static void populateRequest(int resourceId, ImageView view, ImageTransformType imageType, boolean withPlaceholder) {
        populateRequest(resourceId, view, imageType, withPlaceholder, R.drawable.shape_dark_circle);
    }

    /**
     * Helper method cause flexibility!
     *
     * @param imageUrl                The url to the image we are going to load
     * @param view                    The ImageView where the image will be set into
     * @param imageType               The ImageView type, that we want our image to be transformed into
     * @param withPlaceholder         For specifying a plachoder for the image
     * @param placeholderResourcePath the R.drawable.placeholder id value
     */
    private static void populateRequest(String imageUrl, ImageView view, ImageTransformType imageType, boolean withPlaceholder, @Nullable Integer placeholderResourcePath) {
        // A null placeholder falls back to the dark circle shape, so placeholder() never gets a
        // null id.
        if (placeholderResourcePath == null) placeholderResourcePath = R.drawable.shape_dark_circle;
        // A null or empty URL is loaded as the dark circle drawable instead. The view still gets
        // the same transform and is never left showing an earlier image.
        if (TextUtils.isEmpty(imageUrl)) {
            populateRequest(R.drawable.shape_dark_circle, view, imageType, withPlaceholder, R.drawable.shape_dark_circle);
            return;
        }

        // Glide.with on a destroyed Activity throws, so the request is skipped and the view is
        // left unchanged.
        if (!isValidContextForGlide(view.getContext())) {
            return;
        }

        RequestBuilder<Drawable> request = Glide
                .with(view.getContext())
                .load(imageUrl);

        // The placeholder is shown only while loading. Without it, the view stays blank until the
        // image arrives.
        if (withPlaceholder) {
            request = request.placeholder(placeholderResourcePath);
        }

        RequestOptions options = new RequestOptions();

        if (imageType == ImageTransformType.CIRCLE) {
            options = options.circleCrop();
        } else if (imageType == ImageTransformType.ROUND_CORNERS) {
            // Twice the dimension is passed to RoundedCorners. For example, a 4px dimension gives
            // an 8px corner radius.
            int round = App.getInstance().getResources().getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2;
            options = options.transform(new RoundedCorners(round));
        } else if (imageType == ImageTransformType.ROUND_CORNERS_BIG) {
            int round = App.getInstance().getResources().getDimensionPixelSize(R.dimen.card_image_big_corner_radius) * 2;
            options = options.transform(new RoundedCorners(round));
        } else {
            // Any other type, including null, gets centerInside with no rounding.
            options = options.centerInside();
        }

        request.apply(options).into(view);
    }

    /**
     * Same steps as the String overload, except there is no empty check, because a resource id is
     * always loaded as given.
     */
    private static void populateRequest(int resourceId, ImageView view, ImageTransformType imageType, boolean withPlaceholder, @Nullable Integer placeholderResourcePath) {
        if (placeholderResourcePath == null) placeholderResourcePath = R.drawable.shape_dark_circle;

        if (!isValidContextForGlide(view.getContext())) {
            return;
        }

        RequestBuilder<Drawable> request = Glide
                .with(view.getContext())
                .load(resourceId);

        if (withPlaceholder) {
            request = request.placeholder(placeholderResourcePath);
        }

        RequestOptions options = new RequestOptions();

        if (imageType == ImageTransformType.CIRCLE) {
            options = options.circleCrop();
        } else if (imageType == ImageTransformType.ROUND_CORNERS) {
            int round = App.getInstance().getResources().getDimensionPixelSize(R.dimen.list_avatar_corner_radius) * 2;
            options = options.transform(new RoundedCorners(round));
        } else if (imageType == ImageTransformType.ROUND_CORNERS_BIG) {
            int round = App.getInstance().getResources().getDimensionPixelSize(R.dimen.card_image_big_corner_radius) * 2;
            options = options.transform(new RoundedCorners(round));
        } else {
            options = options.centerInside();
        }

        request.apply(options).into(view);
    }

    /**
     * Returns false for a null context or for an Activity that is finishing or destroyed. Any
     * context that is not an Activity passes.
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }
}
