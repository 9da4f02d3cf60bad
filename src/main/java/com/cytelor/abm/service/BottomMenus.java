/*
 * An enum with a single constant, News, and no fields or methods.
 */
package com.cytelor.abm.service;

public enum BottomMenus {
	News
}
