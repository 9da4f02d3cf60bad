/*
 * Declares a single callback, loadNextData, with no arguments and no result.
 */
package com.cytelor.abm.adapter;

public interface MyAdapterListener {
	void loadNextData();
}
