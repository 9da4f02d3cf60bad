/*
 * Base for the app's single-line list adapters: each row is the platform's simple_list_item_1
 * TextView, and its text comes from the subclass's text method rather than the item's toString.
 */
package com.cytelor.abm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

abstract class RowAdapter<T> extends ArrayAdapter<T> {

	RowAdapter(Context context) {
		// simple_list_item_1 is a single TextView, which is why getView can cast the row to
		// TextView.
		super(context, android.R.layout.simple_list_item_1);
	}

	/**
	 * Replaces the whole list with the given items, keeping their order.
	 */
	public void setData(List<T> data) {
		clear();
		addAll(data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base class has already set the row to the item's toString; this line overwrites that
		// text.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(text(getItem(position)));
		return view;
	}

	abstract String text(T item);
}
