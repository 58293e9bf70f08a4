/*
 * Declares a read-side interface that extends both Source and ReadableByteChannel, so one object
 * serves both. Besides readByte, readShort, readInt, readLong and readFully, it has short-named
 * reads that return byte arrays, strings, ByteStrings and numbers. One method returns an
 * InputStream, and one takes Options and returns an int.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface e_2 extends Source, ReadableByteChannel {
  byte[] A() throws IOException;

  Buffer B();

  boolean C() throws IOException;

  void G(Buffer buffer, long count) throws IOException;

  long I() throws IOException;

  String J(long count) throws IOException;

  String M(Charset charset) throws IOException;

  boolean T(long count) throws IOException;

  String X() throws IOException;

  int Y() throws IOException;

  byte[] a0(long count) throws IOException;

  @Deprecated
  Buffer b();

  void g(long count) throws IOException;

  short g0() throws IOException;

  long h0(Sink sink) throws IOException;

  e_2 k0();

  void n0(long count) throws IOException;

  ByteString p(long count) throws IOException;

  long q0(byte value) throws IOException;

  byte readByte() throws IOException;

  void readFully(byte[] target) throws IOException;

  int readInt() throws IOException;

  long readLong() throws IOException;

  short readShort() throws IOException;

  long s0() throws IOException;

  InputStream t0();

  int u0(Options options) throws IOException;
}
