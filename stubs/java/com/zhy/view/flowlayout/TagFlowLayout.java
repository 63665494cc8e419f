// Stand-in for zhy flowlayout (not served here): a FlowLayout filled from a TagAdapter. Each tag
// view sits in a checkable container; a click toggles its selection and calls the tag listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * The views are built once per call; the real TagAdapter also has notifyDataChanged, which
     * makes the real layout rebuild, and this stub has no such path.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                container.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) lp));
            } else {
                MarginLayoutParams mlp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int m = (int) (5 * getResources().getDisplayMetrics().density);
                mlp.setMargins(m, m, m, m);
                container.setLayoutParams(mlp);
            }
            tagView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tagView.setDuplicateParentStateEnabled(true);
            container.addView(tagView);
            addView(container);
            final int position = i;
            container.setOnClickListener(v -> {
                // The toggle here has no cap, because the max_select attribute of the real
                // TagFlowLayout, which can limit or turn off selection, is never read.
                container.toggle();
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                }
            });
        }
    }

    /**
     * 包住标签的可选中容器
     */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
