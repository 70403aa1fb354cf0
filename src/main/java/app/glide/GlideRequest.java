/*
 * Narrows the return type of the RequestBuilder methods used by the app to
 * GlideRequest<TranscodeType>, so a chain started from GlideRequests keeps this type through
 * model, option, listener and transformation calls. Each override delegates to super and casts the
 * result. The request state lives in the inherited builder. GlideRequests.as creates the instances
 * and passes the Glide instance, the owning manager, the transcode class and the context to the
 * constructor. The casts hold only while super returns this builder or a clone of it, and both
 * keep the runtime class GlideRequest.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * TranscodeType is the resource type the request delivers, for example Drawable for every builder
 * returned by GlideRequests.load.
 */
public final class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * All four arguments go unchanged to RequestBuilder, and the class argument is the one given
     * to GlideRequests.as.
     */
    public GlideRequest(@NonNull Glide c, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        super(c, requestManager, cls, context);
    }

    @Override
    @NonNull
    @CheckResult
    @SafeVarargs
    public final GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // addListener adds to the listeners already set, while listener below replaces them; both
        // are marked @Nullable.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> clone() {
        // Carries no @NonNull; the result is a separate GlideRequest object whose later changes do
        // not touch this builder.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // The seven load overloads differ only in the model type they accept, and load(Object)
        // covers any model without its own overload.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable Object obj) {
        return (GlideRequest<TranscodeType>) super.load(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable String str) {
        return (GlideRequest<TranscodeType>) super.load(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> centerCrop() {
        // centerCrop is overridden here but not in GlideOptions, so on a GlideOptions chain it
        // returns the superclass type.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> decode(@NonNull Class<?> cls) {
        return (GlideRequest<TranscodeType>) super.decode(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> placeholder(@DrawableRes int placeholderId) {
        return (GlideRequest<TranscodeType>) super.placeholder(placeholderId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> placeholder(@Nullable Drawable placeholderDrawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(placeholderDrawable);
    }

    @Override
    @NonNull
    public final GlideRequest<TranscodeType> lock() {
        // Has no @CheckResult, so it may be called only for its effect on this builder.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> error(@DrawableRes int errorId) {
        return (GlideRequest<TranscodeType>) super.error(errorId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> error(@Nullable Drawable errorDrawable) {
        return (GlideRequest<TranscodeType>) super.error(errorDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y binds the value to the option's type at compile time.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transform) {
        // Takes a single transformation; the varargs overload at the top of the class accepts
        // several.
        return (GlideRequest<TranscodeType>) super.transform(transform);
    }
}
