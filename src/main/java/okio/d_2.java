/*
 * Declares a write-side interface that extends both Sink and WritableByteChannel, so one object
 * can serve as either. Most of its methods return the interface itself, which lets calls be
 * chained, and every method except b may throw IOException.
 */
package okio;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

public interface d_2 extends Sink, WritableByteChannel {
  d_2 D(int value) throws IOException;

  d_2 H() throws IOException;

  d_2 K(String string) throws IOException;

  d_2 N(byte[] bytes, int offset, int length) throws IOException;

  long O(Source source) throws IOException;

  d_2 P(long value) throws IOException;

  d_2 R(String string, Charset charset) throws IOException;

  Buffer b();

  d_2 d0(byte[] bytes) throws IOException;

  d_2 e0(ByteString byteString) throws IOException;

  @Override void flush() throws IOException;

  d_2 p0(long value) throws IOException;

  d_2 s() throws IOException;

  d_2 t(int value) throws IOException;

  d_2 w(int value) throws IOException;
}
