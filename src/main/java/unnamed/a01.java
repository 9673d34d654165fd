/*
 * Abstract base whose methods all do nothing by default, so subclasses override only the events
 * they need; c is the exception, since it forwards to b.
 */
package unnamed;

public abstract class a01 {
    public static final pm3 a = new pm3("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", (byte) 5);

    public void a() {
    }

    public void b() {
    }

    public void c(rg5 value) {
        // A subclass that overrides b but not c still runs its b code when c is called.
        b();
    }

    public void d(int index) {
    }

    public void e(long first, int index, long second) {
    }

    public void f(rg5 value) {
    }

    public void g(long size) {
    }

    public void h(long size) {
    }

    public void i() {
    }

    public void j(int index) {
    }

    public void k(long first, int index, long second) {
    }

    public void l(long size) {
    }

    public void m(long size) {
    }

    public void n() {
    }

    public void o(String text) {
    }

    public void p(String key, String text) {
    }

    public void q(pg8 result) {
    }

    public void r(a00 map, rg5 value) {
    }
}
