// Stand-in for XPopup (not served here): the popup callback, under the shrunk names the program
// implements: a = created, b = before show, c = shown, d = dismissed, e = before dismiss,
// f = back pressed (true keeps the popup open), a(view, int) = keyboard height change and
// a(view, int, float, boolean) = drag, which this stand-in never reports.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void a(BasePopupView popupView);

    void b(BasePopupView popupView);

    void c(BasePopupView popupView);

    void d(BasePopupView popupView);

    void e(BasePopupView popupView);

    boolean f(BasePopupView popupView);

    void a(BasePopupView popupView, int height);

    void a(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
