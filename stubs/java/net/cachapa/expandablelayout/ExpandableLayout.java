package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for cachapa's ExpandableLayout (net.cachapa:expandablelayout, not served here). Starts
 * collapsed (GONE, height 0); expand/collapse change the shown height, animated over 300 ms when asked.
 */
public class ExpandableLayout extends FrameLayout {

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private static final int COLLAPSED = 0, COLLAPSING = 1, EXPANDING = 2, EXPANDED = 3;

    private float expansion = 0f;
    private int state = COLLAPSED;
    private OnExpansionUpdateListener listener;
    private ValueAnimator animator;

    /**
     * The layout's XML attributes are handed only to FrameLayout, so el_expanded and el_duration
     * are not read: a layout marked expanded still starts collapsed and the duration stays 300 ms,
     * unlike the library, which reads both from attrs.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        if (animator != null) animator.cancel();
        int endState = expand ? EXPANDED : COLLAPSED;
        if (!animate) {
            update(expand ? 1f : 0f, endState);
            return;
        }
        int movingState = expand ? EXPANDING : COLLAPSING;
        update(expansion, movingState);
        animator = ValueAnimator.ofFloat(expansion, expand ? 1f : 0f).setDuration(300);
        animator.addUpdateListener(a -> update((float) a.getAnimatedValue(), a.getAnimatedFraction() < 1f ? movingState : endState));
        animator.start();
    }

    private void update(float expansion, int state) {
        this.expansion = expansion;
        this.state = state;
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (expansion < 1f) setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
