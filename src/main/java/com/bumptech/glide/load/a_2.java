/*
 * Asks a list of image header parsers, one by one, for an image's type or its orientation, and
 * returns the first definite answer. The stream variants mark the stream once and reset it after
 * every parser, so each parser reads from the same starting byte. A stream that cannot mark is
 * wrapped in a pooled buffered stream first.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers,
                                                final InputStream is,
                                                final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // The wrapper supports mark and reset and draws its buffers from the array pool.
        InputStream toRestore = is;
        if (!is.markSupported()) {
            toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Marks with a read limit of 5242880 bytes (5 * 1024 * 1024). A parser that reads further
        // than that makes reset fail.
        toRestore.mark(5242880);
        for (ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type;
            try {
                // Reset in finally rewinds the stream for the next parser even if getType throws.
                type = parser.getType(toRestore);
            } finally {
                // reset() can throw if the amount of data read exceeds the limit passed to mark()
                toRestore.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The ByteBuffer variant needs no mark or reset. A null buffer or an empty parser list returns
     * UNKNOWN.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers,
                                                final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (ImageHeaderParser parser : parsers) {
            final ImageHeaderParser.ImageType result = parser.getType(byteBuffer);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }


    /**
     * Same scheme for orientation, where -1 means the parser could not tell, so the next one is
     * tried. Null input, or no parser answering, gives -1.
     */
    public static int a(List<ImageHeaderParser> parsers,
                        final InputStream is,
                        final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        InputStream toRestore = is;
        if (!is.markSupported()) {
            toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        toRestore.mark(5242880);
        for (ImageHeaderParser parser : parsers) {
            try {
                int result = parser.getOrientation(toRestore, byteArrayPool);
                if (result != -1) {
                    // The finally block still rewinds the stream before this value is returned.
                    return result;
                }
            } finally {
                // reset() can throw if the amount of data read exceeds the limit passed to mark()
                toRestore.reset();
            }
        }
        return -1;
    }
}
