/*
 * Header and footer are plain TextViews added as unselectable rows, so adapters report them as
 * disabled. Touch handling only tracks the pull distance and the header padding; the refresh and
 * load-more work belongs to the listener.
 */
package com.cytelor.abm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.cytelor.abm.R;

/**
 * A list with a header row that shows the refresh time: pulled down past it and let go, the list asks for a
 * refresh. A footer row, there while loading more is enabled, asks for more when tapped.
 */
public class PullToRefreshListView extends ListView {

	public interface PullToRefreshListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * Must be set before the first refreshing release or footer tap, since both call it without a
	 * null check.
	 */
	private PullToRefreshListViewListener listener;
	private final TextView header;
	private final TextView footer;
	private float downY;
	private int headerHeight;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new TextView(context);
		addHeaderView(header, null, false);
		footer = new TextView(context);
		footer.setText(R.string.load_more);
		footer.setOnClickListener(v -> {
			footer.setText(R.string.loading);
			listener.onLoadMore();
		});
	}

	public void setPullToRefreshListViewListener(PullToRefreshListViewListener listener) {
		this.listener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		// Removing first keeps repeated enable calls from adding a second footer.
		removeFooterView(footer);
		if (enable) {
			addFooterView(footer, null, false);
		}
	}

	public void setRefreshTime(String time) {
		header.setText(time);
	}

	public void stopRefresh() {
		header.setPadding(0, 0, 0, 0);
	}

	public void stopLoadMore() {
		footer.setText(R.string.load_more);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Read before downY is updated, which a press ignores, and 0 unless row 0 is showing. A
		// press at y 5 and release at y 500 gives 495, a refresh if the header was shorter than
		// 495 at the press.
		float pulled = getFirstVisiblePosition() == 0 ? ev.getY() - downY : 0;
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
			headerHeight = header.getHeight();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			header.setPadding(0, (int) Math.max(pulled, 0), 0, 0);
		} else if (ev.getAction() == MotionEvent.ACTION_UP && pulled > headerHeight) {
			// The header stays stretched until stopRefresh is called.
			listener.onRefresh();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			stopRefresh();
		}
		return super.onTouchEvent(ev);
	}
}
