/**
 * Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served by any registry): a plain view, no page
 * renderer. load() reads the stream fully off the main thread, keeps the bytes and takes the page count from
 * android.graphics.pdf.PdfRenderer where that works (0 otherwise, and 0 for a null stream).
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Nothing is drawn and no load callbacks are made. The bytes and page count are set on the UI
 * thread through post after reading finishes, so getPageCount stays 0 until then.
 * enableAnnotationRendering ignores its flag.
 */
public class PDFView extends RelativeLayout {
    private byte[] bytes;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    private int countPages(byte[] data) {
        File file = null;
        try {
            file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            int count = renderer.getPageCount();
            renderer.close();
            return count;
        } catch (Throwable e) {
            return 0;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public void load() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    byte[] data = null;
                    int count = 0;
                    if (stream != null) {
                        try {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = stream.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                            stream.close();
                            data = out.toByteArray();
                            count = countPages(data);
                        } catch (Exception e) {
                            data = null;
                        }
                    }
                    final byte[] loaded = data;
                    final int pages = count;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            bytes = loaded;
                            pageCount = pages;
                        }
                    });
                }
            }).start();
        }
    }
}
