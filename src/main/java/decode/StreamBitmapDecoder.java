package decode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Decodes a bitmap from an InputStream. The stream is wrapped in a RecyclableBufferedInputStream
 * unless it already is one.
 */
public final class StreamBitmapDecoder implements e0.k {
    public final Downsampler downsampler;
    public final g0.b_2 byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, g0.b_2 byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean a(@NonNull Object obj, @NonNull e0.i_2 options) throws IOException {
        // Every source is accepted. No header or type check happens here.
        return true;
    }

    @Override
    public final f0.x_2 b(@NonNull Object obj, int width, int height, @NonNull e0.i_2 options) throws IOException {
        z0.c exceptionStream;
        RecyclableBufferedInputStream recyclableBufferedInputStream;
        InputStream streamObject = (InputStream) obj;
        boolean isRecyclableBufferedStream = false;
        // A stream that is already buffered is used as is and is not released here. Any other
        // stream gets a new wrapper backed by the byte array pool.
        if (streamObject instanceof RecyclableBufferedInputStream) {
            recyclableBufferedInputStream = (RecyclableBufferedInputStream) streamObject;
            isRecyclableBufferedStream = true;
        } else {
            g0.b_2 pool = this.byteArrayPool;
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(streamObject, pool);
        }
        // z0.c instances come from a shared static deque. Every poll and offer holds its lock.
        ArrayDeque arrayDeque = z0.c.c;
        synchronized (arrayDeque) {
            exceptionStream = (z0.c) arrayDeque.poll();
        }
        if (exceptionStream == null) {
            exceptionStream = new z0.c();
        }
        exceptionStream.a = recyclableBufferedInputStream;
        z0.i_2 mark = new z0.i_2(exceptionStream);
        a_2 callback = new a_2(recyclableBufferedInputStream, exceptionStream);
        try {
            return this.downsampler.a(new s_2.b_2(this.downsampler.c, mark, this.downsampler.d), width, height, options, callback);
        } finally {
            // Both fields are cleared before the object goes back to the pool, so the next decode
            // starts without this stream or a stale exception.
            exceptionStream.a = null;
            exceptionStream.b = null;
            ArrayDeque arrayDeque2 = z0.c.c;
            synchronized (arrayDeque2) {
                arrayDeque2.offer(exceptionStream);
            }
            // Only a buffered stream created here is released.
            if (!isRecyclableBufferedStream) {
                recyclableBufferedInputStream.b();
            }
        }
    }

    public static final class a_2 implements Downsampler.b_2 {
        public final RecyclableBufferedInputStream bufferedStream;
        public final z0.c exceptionStream;

        public a_2(RecyclableBufferedInputStream bufferedStream, z0.c exceptionStream) {
            this.bufferedStream = bufferedStream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public final void a(Bitmap bitmap, g0.d bitmapPool) throws IOException {
            // If an IOException was stored while reading, the decoded bitmap goes back to the
            // bitmap pool and the exception is rethrown instead of returning the bitmap.
            IOException exception = exceptionStream.b;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.d(bitmap);
                }
                throw exception;
            }
        }

        @Override
        public final void b() {
            RecyclableBufferedInputStream stream = bufferedStream;
            synchronized (stream) {
                stream.c = stream.a.length;
            }
        }
    }
}
