/*
 * Makes the request manager hand out GlideRequest builders and hold GlideOptions as its stored
 * request options. as builds each GlideRequest directly from the inherited glide and context
 * fields. asBitmap, asDrawable and the load overloads delegate to super and cast, and those casts
 * hold only while super gets its builders through this as. Every load overload yields a Drawable
 * request.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide c, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode registry, @NonNull Context context) {
        super(c, lifecycle, registry, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Passes this as the owning RequestManager of the new builder.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable String str) {
        return (GlideRequest<Drawable>) super.load(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @Override
    protected final void setRequestOptions(@NonNull RequestOptions baseRequestOptions) {
        // Options that are not already GlideOptions are applied to a fresh GlideOptions through
        // apply, so super.setRequestOptions always receives a GlideOptions.
        if (baseRequestOptions instanceof GlideOptions) {
            // A GlideOptions argument is passed on as the same object, with no copy made.
            super.setRequestOptions(baseRequestOptions);
        } else {
            // The stored options begin from a default GlideOptions, with the argument's settings
            // merged on top by apply.
            super.setRequestOptions(new GlideOptions().apply(baseRequestOptions));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> load(@Nullable Object obj) {
        // Like the other load overloads, this yields GlideRequest<Drawable>; another resource type
        // needs as or asBitmap first.
        return (GlideRequest<Drawable>) super.load(obj);
    }
}
