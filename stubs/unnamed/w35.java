// Stand-in for the audio player plugin (renamed): its player wrapper.
package unnamed;

public interface w35 {
  void a();

  void b();

  void d(boolean looping);

  void f(eq context);

  void g(int position);

  Integer getDuration();

  Integer h();

  void j(float left, float right);

  void k(xa6 source);

  boolean p();

  void q(float rate);

  void release();

  void reset();

  void start();

  void stop();
}
