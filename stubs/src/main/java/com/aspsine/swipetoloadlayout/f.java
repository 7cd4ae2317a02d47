// Stand-in for SwipeToLoadLayout (not served here): the trigger a header or footer view gets
// while it is pulled, under the shrunk names the program's views implement: a(int, boolean,
// boolean) = moved by the offset, b = prepare, c = release, d = complete, e = reset.
// Only the program's header and footer views use this package; its SwipeToLoadLayout host has
// no live caller, so it is not written here.
package com.aspsine.swipetoloadlayout;

public interface f {
    void a(int offset, boolean isComplete, boolean automatic);

    void b();

    void c();

    void d();

    void e();
}
