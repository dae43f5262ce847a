/*
 * Lets Glide reread a ByteBuffer: rewindAndGet moves the position back to 0 and returns the same
 * buffer with its limit unchanged, and cleanup has nothing to release.
 */
package app.databuffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        buffer.position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
    }

    /**
     * Factory that reports ByteBuffer as its data class; each build call wraps the given buffer in
     * a new rewinder.
     */
    public static class ByteBufferFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer buffer) {
            return new ByteBufferRewinder(buffer);
        }
    }
}
