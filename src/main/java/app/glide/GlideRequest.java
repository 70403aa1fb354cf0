package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.k;
import com.bumptech.glide.m_2;
import com.bumptech.glide.n_2;
import com.seldara.yedw.ui.widget.image.CoverImageView$ListenerHolder$Listener;

import e0.h_2;

import java.io.File;

import decode.l_2;

import app.request.coordinator.g_2;

/**
 * Request builder subclass. Like GlideOptions, each override forwards to the parent and casts the
 * result, so chained calls keep the GlideRequest type. The casts hold only while the parent
 * returns an object of this class.
 */
public final class GlideRequest<TranscodeType> extends m_2<TranscodeType> {
    public GlideRequest(@NonNull com.bumptech.glide.c c, @NonNull n_2 requestManager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        super(c, requestManager, cls, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 C(@NonNull e0.m_2[] transformations) {
        return (GlideRequest) super.C(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 D() {
        return (GlideRequest) super.D();
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 E(@Nullable g_2 requestListener) {
        return (GlideRequest) super.E(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 F_2(@NonNull v0.a_2 options) {
        return (GlideRequest) super.F_2(options);
    }

    @Override
    @CheckResult
    public final m_2 H_2() {
        return (GlideRequest) super.H_2();
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 K(@Nullable CoverImageView$ListenerHolder$Listener listener) {
        return (GlideRequest) super.K(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 L(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.L(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 M(@Nullable Drawable drawable) {
        return (GlideRequest) super.M(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 N(@Nullable Uri uri) {
        // The Uri, File, Object and String overloads all forward to the single S method rather
        // than to their own parent overloads, so these four source types share one path. The
        // byte[] overload R still calls its parent counterpart.
        return (GlideRequest) S(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 O(@Nullable File file) {
        return (GlideRequest) S(file);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 P(@Nullable Object obj) {
        return (GlideRequest) S(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 Q(@Nullable String str) {
        return (GlideRequest) S(str);
    }

    @Override
    @NonNull
    @CheckResult
    public final m_2 R(@Nullable byte[] bytes) {
        return (GlideRequest) super.R(bytes);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 a(@NonNull v0.a_2 baseRequestOptions) {
        // a delegates to F_2 rather than to super.a, so both entry points take the same path.
        return (GlideRequest) super.F_2(baseRequestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 c() {
        return (GlideRequest) super.c();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // clone and d_4 both delegate to H_2 and therefore give the same result.
        return (GlideRequest) super.H_2();
    }

    @Override
    @CheckResult
    public final v0.a_2 d_4() {
        return (GlideRequest) super.H_2();
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 e(@NonNull Class cls) {
        return (GlideRequest) super.e(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 f(@NonNull f0.m_2 downsampleStrategy) {
        return (GlideRequest) super.f(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 g(@NonNull l_2 decodeFormat) {
        return (GlideRequest) super.g(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 h(@DrawableRes int placeholderId) {
        return (GlideRequest) super.h(placeholderId);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 i(@Nullable Drawable placeholderDrawable) {
        return (GlideRequest) super.i(placeholderDrawable);
    }

    @Override
    @NonNull
    public final v0.a_2 k() {
        // As in GlideOptions, sets t on this instance and returns it without a parent call or a
        // copy.
        t = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 l() {
        return (GlideRequest) super.l();
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 m() {
        return (GlideRequest) super.m();
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 o() {
        return (GlideRequest) super.o();
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 q(int width, int height) {
        return (GlideRequest) super.q(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 r(@DrawableRes int errorId) {
        return (GlideRequest) super.r(errorId);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 s(@Nullable Drawable errorDrawable) {
        return (GlideRequest) super.s(errorDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 t(@NonNull k transform) {
        return (GlideRequest) super.t(transform);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 v(@NonNull h_2 option, @NonNull Object value) {
        return (GlideRequest) super.v(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 w(@NonNull y0.b_2 transitionOptions) {
        return (GlideRequest) super.w(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 x(boolean skip) {
        return (GlideRequest) super.x(true);
    }

    @Override
    @NonNull
    @CheckResult
    public final v0.a_2 y(@NonNull e0.m_2 transform) {
        return (GlideRequest) z(transform, true);
    }
}
