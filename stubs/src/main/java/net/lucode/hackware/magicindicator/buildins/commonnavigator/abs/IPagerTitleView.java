// Stand-in for MagicIndicator (not served here): a tab title, told about page changes under the
// shrunk names the program implements: a(index, count) = selected, b(index, count) = deselected,
// a(index, count, percent, leftToRight) = leaving, b(index, count, percent, leftToRight) = entering.
// The title itself must be a View.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void a(int index, int totalCount);

    void b(int index, int totalCount);

    void a(int index, int totalCount, float leavePercent, boolean leftToRight);

    void b(int index, int totalCount, float enterPercent, boolean leftToRight);
}
