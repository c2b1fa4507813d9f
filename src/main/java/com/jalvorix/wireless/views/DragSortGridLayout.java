/*
 * Shows strings as a three-column grid of selectable text items, and lets the user reorder them by
 * long-press dragging when dragging is allowed. setItems rebuilds the children from a list and
 * stores each string in its view's tag. getSortItems reads those tags back in the current child
 * order, so it reports the order after any drags. A long click records draggedView and starts the
 * drag. The grid's own drag listener then caches child bounds and moves that view into whichever
 * slot the pointer is over. The LayoutTransition animates the other items as they shift.
 */
package com.jalvorix.wireless.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 可拖动的GridLayout
 * 
 */
public class DragSortGridLayout extends GridLayout {

	/**
	 * addItem reads this list's size, so it must be set before addItem is called directly.
	 */
	private List<String> items;
	boolean allowDrag;
	View draggedView;
	ItemClickListener itemClickListener;

    public DragSortGridLayout(Context context) {
        this(context, null);
    }

    public DragSortGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSortGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void initLayout() {
		// The column count of 3 also feeds the item width in addItem.
		setColumnCount(3);

		setOnDragListener(dragListener);

		// This transition makes the remove and re-add during a drag slide over 500 ms instead of
		// jumping.
		LayoutTransition transition = new LayoutTransition();
		transition.setDuration(500);
		setLayoutTransition(transition);
	}
	
	/**
	 * Each string's list index becomes its click position, and the first item starts selected. A
	 * null list just leaves the grid empty.
	 */
	public void setItems(List<String> items) {
		this.items = items;
		removeAllViews();
		if (items != null) {
			for (int i = 0; i < items.size(); i ++) {
				addItem(items.get(i), i);
			}
		}
	}
	
	/**
	 * The cast assumes every child was built by addItem, which stores the string as the tag.
	 */
	public List<String> getSortItems() {
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < getChildCount(); i ++) {
			TextView tv = (TextView) getChildAt(i);
			list.add((String) tv.getTag());
		}
		return list;
	}
	
	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}
	
	/**
	 * The click listener captures position at creation, so after a drag it still reports the
	 * item's original index.
	 */
	public void addItem(String text, final int position) {
		TextView tv = createItemView(text);
		if (position == 0) {
			tv.setSelected(true);
		}
		DisplayMetrics metrics = getResources().getDisplayMetrics();
	    int width = metrics.widthPixels;
	    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
	    LayoutParams lp = new LayoutParams();
	    // Items share half the screen width across the columns. For example, on a screen 1080 px
	    // wide at density 3, margin is 12 and the width is 1080/2/3 − 24 = 156 px.
	    lp.width = width / 2 / getColumnCount() - margin * 2;

        // The last item gets no right margin.
        if ((items.size() - 1) == position) {
            lp.setMargins(margin, margin, 0, margin);
        } else {
            lp.setMargins(margin, margin, margin, margin);
        }

        tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing every child first keeps exactly one item selected.
                for (int i = 0; i < getChildCount(); i ++) {
                    getChildAt(i).setSelected(false);
                }
                v.setSelected(true);

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (String) v.getTag(), position);
                }
            }
        });

		tv.setOnLongClickListener(longClickListener);
		tv.setPadding(0, margin, 0, margin);
		addView(tv, lp);
		tv.setTag(text);
	}

	private TextView createItemView(String text) {
		TextView tv = new TextView(getContext());
		tv.setText(text);
		tv.setTextSize(13);
		tv.setTextColor(getResources().getColorStateList(R.color.gridlayout_text));
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundResource(R.drawable.gridlayout_bg_sel);
		return tv;
	}

	/**
	 * This listener returns true even when dragging is off, so a long press never also fires the
	 * click.
	 */
	private OnLongClickListener longClickListener = new OnLongClickListener() {

		@Override
		public boolean onLongClick(View v) {
			if (allowDrag) {
				draggedView = v;
				DragShadowBuilder shadowBuilder = new DragShadowBuilder(v);
				// No clip data is attached. The drop itself does nothing, because reordering
				// happens live in the grid's listener.
				v.startDrag(null, shadowBuilder, null, 0);
			}
			return true;
		}
	};
	
	private OnDragListener dragListener = new OnDragListener() {
		// The rects are a snapshot taken at drag start, in the grid's coordinates. They are not
		// refreshed as views move, so slot indexes refer to the starting layout.
		Rect[] childRects;
		@Override
		public boolean onDrag(View v, DragEvent event) {
			// Returning true for ACTION_DRAG_STARTED keeps the grid receiving this drag's later
			// events.
			if (allowDrag) {
				switch (event.getAction()) {
				case DragEvent.ACTION_DRAG_STARTED:
					if (draggedView != null) {
					}
					cacheChildRects();
					break;
				case DragEvent.ACTION_DRAG_ENTERED:
					break;
				case DragEvent.ACTION_DRAG_LOCATION:
					int targetIndex = findChildAt((int) event.getX(), (int) event.getY());
					// The check against the view already at the slot stops repeated location
					// events from churning. For example, if the dragged child 0 hovers over slot
					// 2, it is removed and then inserted back at index 2.
					if (targetIndex >= 0 && draggedView != null & (draggedView != getChildAt(targetIndex))) {
						removeView(draggedView);
						addView(draggedView, targetIndex);
					}
					break;
				case DragEvent.ACTION_DRAG_EXITED:
					break;
				case DragEvent.ACTION_DROP:
					break;
				case DragEvent.ACTION_DRAG_ENDED:
					if (draggedView != null) {
					}
					break;
				default:
					break;
				}
			}
			return true;
		}
		
		// This returns the first cached rect that holds the point. It returns −1 over gaps and
		// margins, which leaves the order unchanged.
		private int findChildAt(int x, int y) {
			for (int i = 0; i < childRects.length; i ++) {
				if (childRects[i].contains(x,  y)) {
					return i;
				}
			}
			return -1;
		}
		
		private void cacheChildRects() {
			// getLeft/getTop are relative to this grid, which matches the drag event's
			// coordinates.
			childRects = new Rect[getChildCount()];
			for (int i = 0; i < childRects.length; i ++) {
				View child = getChildAt(i);
				Rect rect = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
				childRects[i] = rect;
			}
		}
	};

	public interface ItemClickListener {
		/**
		 * position is the index the item had when it was created, not its current index.
		 */
		void onItemClick(View view, String item, int position);
	}
}
