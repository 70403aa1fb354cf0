package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.m_2;
import com.bumptech.glide.n_2;

import java.io.File;

import s0.i_2;

import app.request.coordinator.h_2;

/**
 * Request manager subclass that hands out GlideRequest builders in place of the base request type.
 */
public final class GlideRequests extends n_2 {
    public GlideRequests(@NonNull com.bumptech.glide.c c, @NonNull i_2 lifecycle, @NonNull s0.n_2 registry, @NonNull Context context) {
        super(c, lifecycle, registry, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 e(@NonNull Class resourceClass) {
        // Builds a GlideRequest for the given resource class, passing this manager as its
        // requestManager.
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 i() {
        return (GlideRequest) super.i();
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 k() {
        return (GlideRequest) super.k();
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 m(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.m(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 n(@Nullable Drawable drawable) {
        return (GlideRequest) super.n(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 o(@Nullable Uri uri) {
        return (GlideRequest) super.o(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 p(@Nullable File file) {
        return (GlideRequest) super.p(file);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 r(@Nullable String str) {
        return (GlideRequest) super.r(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 s(@Nullable byte[] bytes) {
        return (GlideRequest) super.s(bytes);
    }

    @Override
    public final void v(@NonNull h_2 baseRequestOptions) {
        // Options that are not already GlideOptions are applied to a fresh GlideOptions through a,
        // so super.v always receives a GlideOptions.
        if (baseRequestOptions instanceof GlideOptions) {
            super.v(baseRequestOptions);
        } else {
            super.v(new GlideOptions().a(baseRequestOptions));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequest<Drawable> q(@Nullable Object obj) {
        // Narrows the return type to GlideRequest<Drawable>.
        return (GlideRequest) super.q(obj);
    }
}
