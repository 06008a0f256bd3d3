/*
 * Static helpers that bind images and HTML text into Android views and resize or hide views. Most
 * image methods follow one pattern. They return early on a null view or an empty source, then
 * build Glide RequestOptions: center crop, automatic disk cache, and sometimes a placeholder or
 * dontAnimate. They then create a request from a resource id, path string, File or byte array,
 * request a 0.1 thumbnail and load into the view. Every method catches exceptions and hands them
 * to MISACommon.handleException instead of throwing.
 */
package vn.com.cyretro.qlthoperate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;

import vn.com.cyretro.qlthoperate.R;

public class ViewUtils {

    // region Public Method
    /**
     * Xu ly anh dai dien
     */
    public static void getCircleImageFromDrawable(ImageView imageView, int resId) {
        try {
            if (imageView == null) {
                return;
            }
            // The application context ties the Glide request to the app's lifecycle rather than to
            // the screen that hosts the view.
            Context context = imageView.getContext().getApplicationContext();
            // The same resource serves as placeholder while the load runs; dontAnimate keeps Glide
            // from animating the change when the loaded image replaces it.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(resId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate();
            // The resource is decoded as a Bitmap rather than a Drawable before the options are
            // applied.
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(resId);
            // thumbnail(0.1f) asks Glide to show a copy at a tenth of the target size first, e.g.
            // 20x20 for a 200x200 view, while the full image loads.
            request.thumbnail(0.1f);
            request.apply(options).into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gan ảnh cho view từ drawable với ảnh gốc
     */
    public static void getImageFromDrawable(ImageView imageView, int drawableId) {
        try {
            if (imageView == null) return;
            Context context = imageView.getContext().getApplicationContext();
            // No placeholder is set here, so the view keeps what it showed until the decode
            // finishes.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(drawableId);
            request.thumbnail(0.1f);
            request.apply(options).into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * load anh co hieu ung mo anh
     */
    public static void setBlurImageUrl(ImageView imageView, String circleImagePath) {
        try {
            // A null or empty path returns before any Glide call and leaves the view's current
            // image untouched.
            if (imageView == null || MISACommon.isNullOrEmpty(circleImagePath)) {
                return;
            }
            Context context = imageView.getContext().getApplicationContext();
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(circleImagePath)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)));
            requestBuilder.thumbnail(0.1f);
            requestBuilder.into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gan anh tron cho imageview
     */
    public static void setCircleImage(ImageView imageView, String circleImagePath, int resId) {
        try {
            // Only a non-empty path reaches Glide; for an empty path the method returns before
            // resId is ever shown as a placeholder.
            if (imageView == null || MISACommon.isNullOrEmpty(circleImagePath)) {
                return;
            }
            Context context = imageView.getContext().getApplicationContext();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(resId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate();

            RequestBuilder<Drawable> request = Glide.with(context).load(circleImagePath);
            request.thumbnail(0.1f);
            request.apply(options).into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gan anh tron cho imageview
     */
    public static void setCircleImageFile(final ImageView imageView, String circleImagePath) {
        try {
            if (imageView == null || MISACommon.isNullOrEmpty(circleImagePath)) {
                return;
            }
            // Here the path names a local file; if the file is missing the method returns silently
            // and the previous image stays.
            File file = new File(circleImagePath);
            if (!file.exists()) {
                return;
            }

            Context context = imageView.getContext().getApplicationContext();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate();

            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(file)
                    .apply(options);
            request.thumbnail(0.1f);
            request.into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gan anh tron cho imageview
     */
    public static void setCircleImageFromLocal(ImageView imageView, byte[] data, int resId) {
        try {
            // Only null data is rejected; an empty array is passed on to Glide unchanged.
            if (imageView == null || data == null) {
                return;
            }
            Context context = imageView.getContext().getApplicationContext();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(resId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate();

            // Glide decodes the byte array as encoded image data, such as the bytes of a JPEG or
            // PNG file.
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(data);
            request.thumbnail(0.1f);
            request.apply(options)
                    .into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * gán text cho edittext
     * <p>
     * text hiển thị html
     */
    @SuppressWarnings("deprecation")
    public static void setHtmlHint(EditText editText, String text) {
        try {
            // A null text returns without touching the hint, so any existing hint stays; an empty
            // string clears it.
            if (text == null || editText == null) {
                return;
            }
            // FROM_HTML_MODE_COMPACT exists from API 24 (N); older devices use the one-argument
            // fromHtml, which is why deprecation warnings are suppressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                editText.setHint(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                editText.setHint(Html.fromHtml(text));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * gan text cho textView
     * <p>
     * text hiển thị html
     */
    @SuppressWarnings("deprecation")
    public static void setHtmlText(TextView textView, String text) {
        try {
            if (text == null || textView == null) {
                return;
            }
            // Same API-level split as setHtmlHint, applied to the displayed text instead of the
            // hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(text));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gan anh cho imageview
     */
    public static void setImageFile(final ImageView imageView, String circleImagePath) {
        try {
            if (imageView == null || MISACommon.isNullOrEmpty(circleImagePath)) {
                return;
            }
            File file = new File(circleImagePath);
            // Same missing-file check as setCircleImageFile; the options differ only by leaving
            // out dontAnimate.
            if (!file.exists()) {
                return;
            }
            Context context = imageView.getContext().getApplicationContext();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(file)
                    .apply(options);
            request.thumbnail(0.1f);
            request.into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gan anh cho imageview
     */
    public static void setImageUrl(ImageView imageView, String circleImagePath, int resId) {
        try {
            if (imageView == null || MISACommon.isNullOrEmpty(circleImagePath)) {
                return;
            }
            Context context = imageView.getContext().getApplicationContext();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(resId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // The path is loaded as a Bitmap, with resId shown as placeholder until the decode
            // finishes.
            RequestBuilder<Bitmap> bitmapRequest = Glide.with(context)
                    .asBitmap();
            bitmapRequest.load(circleImagePath);
            RequestBuilder<Bitmap> request = bitmapRequest.apply(options);
            request.thumbnail(0.1f);
            request.into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gan anh cho imageview
     */
    public static void setImageUrlLocal(ImageView imageView, byte[] data, int resId) {
        try {
            if (imageView == null || data == null) {
                return;
            }
            Context context = imageView.getContext().getApplicationContext();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(resId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // Byte-array counterpart of setImageUrl with the same center crop and placeholder,
            // loaded as a Drawable.
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(data).apply(options);
            request.thumbnail(0.1f);
            request.into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set chiều cao của một view
     */
    public static void setLayoutHeight(View view, float height) {
        try {
            if (view == null) {
                return;
            }
            // getLayoutParams may be null when the view has no layout params yet; the resulting
            // NullPointerException is caught below and the height stays unchanged.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The cast truncates toward zero, e.g. 120.9f becomes 120 pixels; -1 and -2 give
            // MATCH_PARENT and WRAP_CONTENT.
            params.height = (int) height; // in Pixels
            // Setting the params again makes the view request a new layout with the changed size.
            view.setLayoutParams(params);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set chiều rộng của một view
     */
    public static void setLayoutWidth(View view, float width) {
        try {
            if (view == null) {
                return;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Same truncation as setLayoutHeight: 48.5f gives a width of 48 pixels.
            params.width = (int) width; // in Pixels
            view.setLayoutParams(params);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind ảnh gốc cho imageview
     */
    public static void setOriginalImage(final ImageView imageView, String originalPath) {
        try {
            if (imageView == null || MISACommon.isNullOrEmpty(originalPath)) {
                return;
            }

            Context context = imageView.getContext().getApplicationContext();

            // The string is tried first as a local file path; when no such file exists, the same
            // string goes to Glide as its model, e.g. a URL.
            File originalFile = new File(originalPath);
            // The launcher background drawable is the placeholder for both branches while the load
            // runs.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_launcher_background);

            if (originalFile.exists()) {
                Glide.with(context).load(originalFile).apply(options).into(imageView);
            } else {
                Glide.with(context).load(originalPath).apply(options).into(imageView);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * load anh bo goc
     */
    public static void setRoundedImage(final ImageView imageView, String circleImagePath) {
        try {
            if (imageView == null || MISACommon.isNullOrEmpty(circleImagePath)) {
                return;
            }
            final Context context = imageView.getContext().getApplicationContext();

            // RoundedCornersTransformation(5, 0, ALL) rounds all four corners with radius 5 and no
            // margin, after a center crop so the corners follow the cropped bounds.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL))));

            // The string is loaded as a Drawable without any local file check, so it may be a URL
            // or any other model Glide accepts.
            RequestBuilder<Drawable> request = Glide.with(context).load(circleImagePath).apply(options);
            request.thumbnail(0.1f);
            request.into(imageView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * ẩn hiện một view
     */
    public static void setVisibility(View view, boolean isVisible) {
        try {
            // GONE also removes the view from layout so siblings take its space; a null view
            // throws, and the exception is only reported through handleException.
            if (isVisible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    // endregion
}
