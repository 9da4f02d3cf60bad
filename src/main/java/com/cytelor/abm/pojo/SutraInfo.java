/*
 * Mutable pair of an int sutraId and a name filled through setters; a new instance holds 0 and
 * null.
 */
package com.cytelor.abm.pojo;

public class SutraInfo {

	private int sutraId;
	private String name;

	public int getSutraId() { return sutraId; }
	public void setSutraId(int sutraId) { this.sutraId = sutraId; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
}
