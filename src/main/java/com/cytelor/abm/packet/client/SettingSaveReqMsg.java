/*
 * Immutable request bundling a byte sex, an int categoryId and eight profile strings, all fixed at
 * construction; nothing here checks them for null or length.
 */
package com.cytelor.abm.packet.client;

public class SettingSaveReqMsg {

	/**
	 * A byte here, while UserInfo keeps sex as an int; AndroidUtil.getUserSex narrows one to the
	 * other by cast.
	 */
	private final byte sex;
	private final int categoryId;
	private final String name;
	private final String birthday;
	private final String signature;
	private final String state;
	private final String school;
	private final String favorite;
	private final String job;
	private final String haunt;

	public SettingSaveReqMsg(byte sex, int categoryId, String name, String birthday, String signature, String state,
			String school, String favorite, String job, String haunt) {
		this.sex = sex;
		this.categoryId = categoryId;
		this.name = name;
		this.birthday = birthday;
		this.signature = signature;
		this.state = state;
		this.school = school;
		this.favorite = favorite;
		this.job = job;
		this.haunt = haunt;
	}

	@Override
	public String toString() {
		// Every field appears, so the text holds all the profile strings, and a null one prints as
		// null.
		return "SettingSaveReqMsg{sex=" + sex + ", categoryId=" + categoryId + ", name=" + name + ", birthday=" + birthday
				+ ", signature=" + signature + ", state=" + state + ", school=" + school + ", favorite=" + favorite
				+ ", job=" + job + ", haunt=" + haunt + "}";
	}
}
