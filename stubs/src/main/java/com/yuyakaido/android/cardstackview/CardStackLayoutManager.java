// Stand-in for CardStackView (not served here): lays out the cards from topPosition as a stack
// (the top card drawn last, the ones under it shrunk), moves the top card with a drag, swipes it
// off (by drag past the threshold or by CardStackView.swipe()) and reports to the
// CardStackListener; topPosition moves past a swiped card before onCardSwiped. The translation
// interval is in dp, the swipe threshold a part of the width, the max degree the rotation of the
// dragged card; with canScrollVertical the card follows the finger vertically too.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float scaleInterval = 0.95f;
    private float maxDegree = 20f;
    private float translationInterval = 8f;
    private float swipeThreshold = 0.3f;
    private boolean canScrollVertical = true;
    private List<Direction> directions = Direction.HORIZONTAL;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private RecyclerView recyclerView;
    private int topPosition;
    private int appearedPosition = -1;
    private float dragX;
    private float dragY;
    private ValueAnimator animator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    /** The view of the card at topPosition, or null when no card is left. */
    public View getTopView() {
        return topPosition < getItemCount() ? findViewByPosition(topPosition) : null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        topPosition = Math.min(topPosition, count);
        int end = Math.min(count, topPosition + visibleCount);
        for (int i = end - 1; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        applyPositions();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int position = topPosition;
        if (appearedPosition == position || getTopView() == null || recyclerView == null) {
            return;
        }
        appearedPosition = position;
        recyclerView.post(() -> {
            View top = getTopView();
            if (topPosition == position && top != null) {
                listener.onCardAppeared(top, position);
            }
        });
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        topPosition = 0;
        appearedPosition = -1;
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart < topPosition) {
            topPosition = Math.max(positionStart, topPosition - itemCount);
        }
        if (positionStart <= topPosition) {
            appearedPosition = -1;
        }
    }

    boolean canDrag() {
        return swipeableMethod.manual() && animator == null && getTopView() != null;
    }

    boolean followsVertically() {
        return canScrollVertical;
    }

    void drag(float dx, float dy) {
        dragX = dx;
        dragY = canScrollVertical ? dy : 0f;
        applyPositions();
        listener.onCardDragging(direction(), ratio());
    }

    void release() {
        Direction direction = direction();
        if (Math.abs(dragX) > getWidth() * swipeThreshold && directions.contains(direction)) {
            swipeOff(direction, Duration.Normal.duration, new DecelerateInterpolator());
            return;
        }
        animate(dragX, 0f, dragY, 0f, Duration.Normal.duration, new DecelerateInterpolator(), null,
                () -> listener.onCardCanceled());
    }

    /** Swipes the top card as the current SwipeAnimationSetting says (CardStackView.swipe()). */
    void swipe() {
        SwipeAnimationSetting setting = swipeAnimationSetting;
        if (swipeableMethod.automatic() && animator == null && getTopView() != null
                && directions.contains(setting.direction)) {
            swipeOff(setting.direction, setting.duration, setting.interpolator);
        }
    }

    private void swipeOff(Direction direction, int duration, Interpolator interpolator) {
        float target = (direction == Direction.Left ? -1.5f : 1.5f) * getWidth();
        animate(dragX, target, dragY, dragY, duration, interpolator, direction, () -> {
            View top = getTopView();
            listener.onCardDisappeared(top, topPosition);
            dragX = 0f;
            dragY = 0f;
            topPosition++;
            listener.onCardSwiped(direction);
            requestLayout();
        });
    }

    private void animate(float fromX, float toX, float fromY, float toY, int duration, Interpolator interpolator,
                         Direction dragging, Runnable end) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            dragX = fromX + (toX - fromX) * f;
            dragY = fromY + (toY - fromY) * f;
            applyPositions();
            if (dragging != null) {
                listener.onCardDragging(dragging, ratio());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                end.run();
            }
        });
        animator.start();
    }

    private Direction direction() {
        return dragX < 0 ? Direction.Left : Direction.Right;
    }

    private float ratio() {
        float threshold = getWidth() * swipeThreshold;
        float raw = threshold <= 0 ? 1f : Math.min(1f, Math.abs(dragX) / threshold);
        return overlayInterpolator.getInterpolation(raw);
    }

    /** Places every card: the top one where the drag has it, the others shrunk (and offset) behind. */
    private void applyPositions() {
        float progress = getWidth() <= 0 ? 0f : Math.min(1f, Math.abs(dragX) / (getWidth() * Math.max(swipeThreshold, 0.01f)));
        float offsetPx = translationInterval * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int depth = getPosition(view) - topPosition;
            if (depth <= 0) {
                view.setTranslationX(dragX);
                view.setTranslationY(dragY);
                view.setRotation(getWidth() <= 0 ? 0f : maxDegree * dragX / getWidth());
                view.setScaleX(1f);
                view.setScaleY(1f);
                continue;
            }
            float step = depth - progress;
            float scale = 1f - step * (1f - scaleInterval);
            view.setTranslationX(0f);
            view.setRotation(0f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            float offset = stackFrom == StackFrom.Top ? -step * offsetPx : stackFrom == StackFrom.Bottom ? step * offsetPx : 0f;
            view.setTranslationY(offset);
        }
    }
}
