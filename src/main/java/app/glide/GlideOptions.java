package app.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.k;

import f0.m_2;

import decode.l_2;

import app.request.coordinator.h_2;

/**
 * Options subclass whose overrides only narrow the returned type, so call chains keep a
 * GlideOptions. Each cast assumes the parent hands back an object of this class; any other return
 * type would throw ClassCastException here.
 */
public final class GlideOptions extends h_2 {
    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 D() {
        return (GlideOptions) super.D();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull v0.a_2<?> baseRequestOptions) {
        // This is the only override declared to return GlideOptions; the others return v0.a_2 and
        // rely on the runtime type.
        return (GlideOptions) super.a(baseRequestOptions);
    }

    @Override
    @NonNull
    public final v0.a_2 b() {
        return (GlideOptions) super.b();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through d_4, so both give the same result.
        return (GlideOptions) super.d_4();
    }

    @Override
    @CheckResult
    public final v0.a_2 d_4() {
        return (GlideOptions) super.d_4();
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 e(@NonNull Class resourceClass) {
        return (GlideOptions) super.e(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 f(@NonNull m_2 downsampleStrategy) {
        return (GlideOptions) super.f(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 g(@NonNull l_2 decodeFormat) {
        return (GlideOptions) super.g(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 h(@DrawableRes int placeholderId) {
        return (GlideOptions) super.h(placeholderId);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 i(@Nullable Drawable placeholderDrawable) {
        return (GlideOptions) super.i(placeholderDrawable);
    }

    @Override
    @NonNull
    public final v0.a_2 k() {
        // Sets flag t on this instance and returns it directly, with no call into the parent and
        // no copy, unlike every other override here.
        t = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 l() {
        return (GlideOptions) super.l();
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 m() {
        return (GlideOptions) super.m();
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 o() {
        return (GlideOptions) super.o();
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 q(int width, int height) {
        return (GlideOptions) super.q(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 r(@DrawableRes int errorId) {
        return (GlideOptions) super.r(errorId);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 s(@Nullable Drawable errorDrawable) {
        return (GlideOptions) super.s(errorDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 t(@NonNull k transform) {
        return (GlideOptions) super.t(transform);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 v(@NonNull e0.h_2 option, @NonNull Object value) {
        return (GlideOptions) super.v(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 w(@NonNull y0.b_2 transitionOptions) {
        return (GlideOptions) super.w(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 x(boolean skip) {
        return (GlideOptions) super.x(true);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 y(@NonNull e0.m_2 transform) {
        return (GlideOptions) z(transform, true);
    }
}
