/*
 * Wraps an InputStream and forwards every call to it, remembering the last IOException thrown by a
 * read or skip. obtain takes an instance from a shared static queue or makes a new one, and
 * recycle clears it and puts it back. A caller must stop using an instance once it has recycled
 * it.
 */
package app.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
   @GuardedBy("POOL")
   private static final Queue<PooledInputStream> POOL;
   /**
    * Set by each failing read or skip before the exception is rethrown, and cleared only by
    * recycle. close, available, mark and reset never set it.
    */
   private IOException exception;
   private InputStream wrapped;

   PooledInputStream() {
   }

   @NonNull
   public static PooledInputStream obtain(@NonNull InputStream stream) {
      Queue<PooledInputStream> pool = POOL;
      PooledInputStream pooled;
      synchronized(pool) {
         pooled = pool.poll();
      }

      // The polled instance has already left the queue, so init can run outside the lock.
      if (pooled == null) {
         pooled = new PooledInputStream();
      }

      pooled.init(stream);
      return pooled;
   }

   @Nullable
   public IOException getException() {
      return this.exception;
   }

   @Override
   public int available() throws IOException {
      return this.wrapped.available();
   }

   @Override
   public void close() throws IOException {
      // Closes the wrapped stream but does not return this wrapper to the pool; recycle is a
      // separate call.
      this.wrapped.close();
   }

   void init(@NonNull InputStream stream) {
      this.wrapped = stream;
   }

   @Override
   public void mark(int readLimit) {
      this.wrapped.mark(readLimit);
   }

   @Override
   public boolean markSupported() {
      return this.wrapped.markSupported();
   }

   @Override
   public int read() throws IOException {
      try {
         return this.wrapped.read();
      } catch (IOException e) {
         this.exception = e;
         throw e;
      }
   }

   @Override
   public int read(byte[] buffer) throws IOException {
      try {
         return this.wrapped.read(buffer);
      } catch (IOException e) {
         this.exception = e;
         throw e;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      try {
         return this.wrapped.read(buffer, offset, length);
      } catch (IOException e) {
         this.exception = e;
         throw e;
      }
   }

   public void recycle() {
      this.exception = null;
      // After this, every forwarding method would dereference a null stream until obtain calls
      // init again.
      this.wrapped = null;
      Queue<PooledInputStream> pool = POOL;
      synchronized(pool) {
         pool.offer(this);
      }
   }

   @Override
   public synchronized void reset() throws IOException {
      this.wrapped.reset();
   }

   @Override
   public long skip(long count) throws IOException {
      try {
         return this.wrapped.skip(count);
      } catch (IOException e) {
         this.exception = e;
         throw e;
      }
   }

   static {
      POOL = com.bumptech.glide.util.Util.createQueue(0);
   }
}
