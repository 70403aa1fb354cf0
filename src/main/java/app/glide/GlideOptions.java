/*
 * Narrows the return type of a chosen set of RequestOptions builder methods to GlideOptions, so
 * chained option calls keep this type. Each override calls the same method on super and casts the
 * result. No state is added: every setting lives in the inherited fields. The casts hold only
 * while super hands back an object whose runtime class is GlideOptions, meaning this instance or a
 * clone of it. GlideRequests.setRequestOptions turns any other RequestOptions into a GlideOptions
 * through apply.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Methods not overridden here still return the superclass type, so calling one of them ends the
 * GlideOptions typing of a chain.
 */
public final class GlideOptions extends RequestOptions {
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions circleCrop() {
        // If super ever returned a plain RequestOptions, this cast would throw ClassCastException;
        // the same holds for every cast in this class.
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        // The argument may be any BaseRequestOptions, not only a GlideOptions; its settings are
        // merged into this object.
        return (GlideOptions) super.apply(baseRequestOptions);
    }

    @Override
    @NonNull
    public final GlideOptions autoClone() {
        // Unlike most methods here, autoClone carries no @CheckResult, so its return value may be
        // ignored; lock below is the same.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public final GlideOptions clone() {
        // Carries no @NonNull; Object.clone keeps the runtime class, so the copy is a separate
        // GlideOptions and the cast holds.
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions placeholder(@DrawableRes int placeholderId) {
        // There are two overloads, one taking a resource id and one taking a Drawable that may be
        // null; error below follows the same pattern.
        return (GlideOptions) super.placeholder(placeholderId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (GlideOptions) super.placeholder(placeholderDrawable);
    }

    @Override
    @NonNull
    public final GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions error(@DrawableRes int errorId) {
        return (GlideOptions) super.error(errorId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions error(@Nullable Drawable errorDrawable) {
        return (GlideOptions) super.error(errorDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y ties the value's type to the Option's type, so a mismatched option and value pair
        // fails to compile.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transform) {
        // This is the single-transformation form only; GlideRequest adds a varargs form that this
        // class does not have.
        return (GlideOptions) super.transform(transform);
    }
}
