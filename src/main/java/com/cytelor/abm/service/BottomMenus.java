package com.cytelor.abm.service;

/**
 * The bottom menu entries a screen belongs to.
 */
public enum BottomMenus {
	News
}
