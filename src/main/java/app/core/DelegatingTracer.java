package app.core;

import io.grpc.t;

/**
 * Each overridden call goes unchanged to whatever delegate() returns at that moment.
 */
public abstract class DelegatingTracer extends io.grpc.f {
  /**
   * Called on every forwarded call. This class keeps no reference of its own.
   */
  protected abstract io.grpc.f delegate();

  @Override
  public void a(int bytes) {
    delegate().a(bytes);
  }

  @Override
  public void b(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    delegate().b(seqNo, optionalWireSize, optionalUncompressedSize);
  }

  @Override
  public void c(long headerSize) {
    delegate().c(headerSize);
  }

  @Override
  public void d(long uncompressedMessageSize) {
    delegate().d(uncompressedMessageSize);
  }

  @Override
  public void e(int bytes) {
    delegate().e(bytes);
  }

  @Override
  public void f(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    delegate().f(seqNo, optionalWireSize, optionalUncompressedSize);
  }

  @Override
  public void g(long headerSize) {
    delegate().g(headerSize);
  }

  @Override
  public void h(long uncompressedMessageSize) {
    delegate().h(uncompressedMessageSize);
  }

  @Override
  public void j() {
    delegate().j();
  }

  @Override
  public void k() {
    delegate().k();
  }

  @Override
  public void l(t headers) {
    delegate().l(headers);
  }

  @Override
  public void m() {
    delegate().m();
  }

  @Override
  public void n(io.grpc.a transportAttrs, t headers) {
    delegate().n(transportAttrs, headers);
  }

  @Override
  public String toString() {
    // The string form includes the current delegate under the name "delegate".
    return com.google.common.base.d.c(this)
        .d("delegate", delegate())
        .toString();
  }
}
