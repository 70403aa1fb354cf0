/*
 * Decodes an InputStream into a Bitmap for Glide, with the Downsampler doing the actual decode.
 * The incoming stream is given a pooled buffer (unless it already is one), then an
 * exception-recording wrapper from a pool, then a mark-enforcing wrapper. The a_2 callback uses
 * the first two: it fixes the buffer's mark limit once bounds are read, and after decoding it
 * rethrows any read error it recorded. A finally block releases both wrappers in every case, but
 * frees the buffer only when it was created here.
 */
package decode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    /**
     * Runs the decode itself: sizing, sampling and Bitmap creation.
     */
    public final Downsampler downsampler;
    /**
     * Supplies byte arrays for the buffered wrapper made when the caller's stream is not already
     * buffered.
     */
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean handles(@NonNull InputStream obj, @NonNull Options options) throws IOException {
        // Accepts every stream regardless of options.
        return true;
    }

    @Override
    public final Resource<Bitmap> decode(@NonNull InputStream streamObject, int width, int height, @NonNull Options options) throws IOException {
        ExceptionPassthroughInputStream exceptionStream;
        RecyclableBufferedInputStream recyclableBufferedInputStream;
        boolean isRecyclableBufferedStream = false;
        // A stream that is already buffered is reused as it is, and it stays owned by the caller.
        if (streamObject instanceof RecyclableBufferedInputStream) {
            recyclableBufferedInputStream = (RecyclableBufferedInputStream) streamObject;
            isRecyclableBufferedStream = true;
        } else {
            ArrayPool pool = this.byteArrayPool;
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(streamObject, pool);
        }
        // Exception streams come from a shared pool.
        exceptionStream = ExceptionPassthroughInputStream.obtain(recyclableBufferedInputStream);
        // Keeps reads within the active mark limit, so the Downsampler can reset to the mark after
        // reading the header.
        MarkEnforcingInputStream mark = new MarkEnforcingInputStream(exceptionStream);
        a_2 callback = new a_2(recyclableBufferedInputStream, exceptionStream);
        try {
            // The finally block below runs whether this returns a Bitmap resource or throws.
            return this.downsampler.decode(mark, width, height, options, callback);
        } finally {
            // The stream and any stored exception are cleared before the object goes back to the
            // pool, so the next decode starts without this stream or a stale exception.
            exceptionStream.release();
            // Only a buffered stream created here is released.
            if (!isRecyclableBufferedStream) {
                recyclableBufferedInputStream.release();
            }
        }
    }

    /**
     * Downsampler callbacks that tie the decode to this decode's two stream wrappers.
     */
    public static final class a_2 implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream bufferedStream;
        public final ExceptionPassthroughInputStream exceptionStream;

        public a_2(RecyclableBufferedInputStream bufferedStream, ExceptionPassthroughInputStream exceptionStream) {
            this.bufferedStream = bufferedStream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public final void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {
            // A recorded IOException means the stream failed partway, so any Bitmap produced may
            // be incomplete. That Bitmap goes back to the pool for reuse, and the exception is
            // rethrown to fail the decode.
            IOException exception = exceptionStream.getException();
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        }

        @Override
        public final void onObtainBounds() {
            // Lets the mark cover the whole buffer read so far.
            bufferedStream.fixMarkLimit();
        }
    }
}
