/*
 * A consumer with two uses chosen by kind. With kind 0 it takes a Boolean and, when that is true,
 * starts the APK download at the update's URL. Any other kind copies a received InputStream into
 * the payload file and reports I/O failures to the downloader's listener. invoke calls m() and
 * then n() on a j5.t_2.
 */
package app.base;

import app.download.FileDownloader;

import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.data.bean.UpdateBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DownloadCallback implements io.reactivex.functions.Consumer, z6.o_2.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DownloadCallback(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final FileDownloader downloader = (FileDownloader)this.target;
                final File file = (File)this.payload;
                final InputStream inputStream = (InputStream)o;
                // The result of delete is not checked; FileOutputStream then creates the file or
                // truncates it.
                if (file.exists()) {
                    file.delete();
                }
                // Try-with-resources closes both the input and the output on every exit, errors
                // included.
                try (final InputStream source = inputStream;
                     final FileOutputStream outputStream = new FileOutputStream(file)) {
                    // Copies 1024 bytes at a time until read returns -1 at the end of the stream.
                    final byte[] array = new byte[1024];
                copyLoop:
                    while (true) {
                        final int read = inputStream.read(array);
                        if (read != -1) {
                            outputStream.write(array, 0, read);
                        }
                        else {
                            break copyLoop;
                        }
                    }
                }
                catch (FileNotFoundException ex2) {
                    // FileNotFoundException is caught before its superclass IOException; the
                    // listener gets the exception's class name as a string.
                    downloader.listener.onError("FileNotFoundException");
                }
                catch (IOException ex) {
                    downloader.listener.onError("IOException");
                }
                return;
            }
            case 0: {
                final BaseActivity baseActivity = (BaseActivity) this.target;
                final UpdateBean updateBean = (UpdateBean) this.payload;
                // Unboxing throws NullPointerException when o is null.
                if ((Boolean) o) {
                    baseActivity.downloadApk(updateBean.getUrl());
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(final Object o) {
        ((j5.t_2)o).m();
        ((j5.t_2)o).n();
    }
}
