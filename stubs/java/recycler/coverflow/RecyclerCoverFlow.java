// Stand-in for RecyclerCoverFlow (com.chenlittleping:recyclercoverflow, not served here): a
// horizontal RecyclerView that snaps one item to the centre and scales the side items down.
// getSelectedPos() is the adapter position of the centred item.
package recycler.coverflow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerCoverFlow extends RecyclerView {

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A stock horizontal LinearLayoutManager with a PagerSnapHelper does the layout here; the
        // real RecyclerCoverFlow installs its own cover-flow layout manager, so its overlapping
        // item spacing is not reproduced.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scaleChildren();
            }
        });
    }

    /**
     * 真实控件在两端首尾相接；这里两端停住，不循环
     */
    public void setLoop() {
    }

    public int getSelectedPos() {
        View center = centerChild();
        return center == null ? 0 : getChildAdapterPosition(center);
    }

    private View centerChild() {
        int center = getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void scaleChildren() {
        int center = getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            float scale = 1f - Math.min(1f, distance / Math.max(1, getWidth())) * 0.3f;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scaleChildren();
    }
}
